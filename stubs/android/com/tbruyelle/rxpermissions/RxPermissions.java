// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions), which no registry here
// serves; written from the app's calls: new RxPermissions(Activity) and request(String...).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func0;

/**
 * Answers permission requests from the activity's real permission state. It shows no system
 * dialog: a permission counts as granted only when the system already holds it for the app.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits one Boolean when subscribed: true only when every given permission is granted, then
     * completes. The state is read at subscription time, not when this method is called.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(isGranted(permissions));
            }
        });
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            // The library would ask the user for each permission not yet held and wait for the
            // answer; here the first one not already held makes the result false without asking.
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
