/*
 * Inflates every view-binding class compiled into the databinding package, plus a few layouts
 * looked up by name, inside a bare AppCompatActivity. The binding classes are found by listing
 * that package's directory on the test classpath. A failure is recorded instead of thrown, so one
 * run reports every broken layout. The final count pins how many bindings exist.
 */
package com.seltero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, and each binding class binds its layout: a screen that can't open is a broken job. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // new File(URI) needs a file: URI; if the package sat inside a jar, this line would throw.
        File dir = new File(LayoutsTest.class.getResource("/com/seltero/app/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // Other class files in the package are skipped; only names ending in Binding.class are
            // loaded.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.seltero.app.databinding." + file.replace(".class", ""));
            try {
                FrameLayout parent = new FrameLayout(activity);
                Object result;
                try {
                    // The three-argument inflate is tried first; a binding for a layout whose root
                    // is <merge> has only the two-argument form, which attaches to parent.
                    result = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    result = binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(((androidx.viewbinding.ViewBinding) result).getRoot());
                bound++;
            } catch (Exception e) {
                // Method.invoke wraps an inflation error in InvocationTargetException, so its
                // cause is the one reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // These layouts are inflated by resource name; an unknown name makes getIdentifier return
        // 0, and inflating 0 throws.
        for (String name : new String[]{"act_about_us", "act_acountsafety", "act_address", "agentweb_error_page"}) {
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            View view = inflater.inflate(id, new FrameLayout(activity), false);
            assertNotNull(name, view);
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The expected number of bindings; adding or removing a layout with a binding changes it.
        assertEquals(275, bound);
    }
}
