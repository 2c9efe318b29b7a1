// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): on
// subscription, emits true at once when every permission is already granted; otherwise asks the
// user through the activity's ActivityResultRegistry (AndroidX activity) and emits whether all were
// granted. An activity without that registry gets false.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static int sNextKey;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            if (isGranted(permissions)) {
                return Observable.just(true);
            }
            if (!(mActivity instanceof ComponentActivity)) {
                return Observable.just(false);
            }
            AsyncSubject<Boolean> result = AsyncSubject.create();
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) mActivity).getActivityResultRegistry().register(
                    "rxpermissions#" + sNextKey++, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> grants) -> {
                        launcher[0].unregister();
                        result.onNext(isGranted(permissions));
                        result.onComplete();
                    });
            launcher[0].launch(permissions);
            return result;
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
