package com.seltero.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.seltero.app.allpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here (README: "Start the app"): the backend stand-in,
 * CaApplication, the launcher activity, its hand-over to MainActivity and the home tab loading goods.
 * Writes target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppRun.backend().port());
        MainActivity main = AppRun.startApp();
        View screen = main.getWindow().getDecorView();
        AppRun.waitFor("the home tab's goods", () -> AppRun.texts(screen).stream().anyMatch(t -> t.contains("¥")));
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + main.getClass().getSimpleName() + " -> " + System.getProperty("screen", "target/screen.png"));
        for (String text : AppRun.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
