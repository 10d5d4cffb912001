/*
 * The check is a self-rescheduling chain on the main-thread handler. onCreate posts the first run,
 * and each answer or error posts the next, so only one request is in flight at a time. onDestroy
 * breaks the chain by removing the pending run and unsubscribing.
 */
package com.zentetec.app.way.component;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.model.bean.CheckTokenBean;
import com.zentetec.app.way.ui.login.LoginActivity;
import com.zentetec.app.way.utils.PreferenceUtil;
import com.zentetec.app.way.utils.RxUtil;
import com.zentetec.app.way.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Watches the session while the user is logged in: started after login, stopped when the login
 * screen opens. Every CHECK_INTERVAL_MS it asks the server (checkToken) whether the stored token is
 * still accepted. Once the server answers with anything but "success" (the account was logged in
 * elsewhere, the token expired), the token is cleared and the login screen opens in a new task.
 * A failed request (no network) is not a rejection: the check is simply repeated later.
 */
public class ForceLoginService extends Service {

    /**
     * One minute, in milliseconds.
     */
    public static final long CHECK_INTERVAL_MS = 60 * 1000;

    /**
     * Runs the checks on the main thread's looper.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Subscription mSubscription;

    private final Runnable mCheckRunnable = new Runnable() {
        @Override
        public void run() {
            checkToken();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The first check comes one interval after start, not at once.
        mHandler.postDelayed(mCheckRunnable, CHECK_INTERVAL_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after killing it; onCreate then starts a new
        // chain.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Both steps are needed: the first stops a waiting check, and the second drops an answer
        // still on its way.
        mHandler.removeCallbacks(mCheckRunnable);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void checkToken() {
        mSubscription = CApp.getAppComponent().retrofitHelper().fetchTokenState()
                .compose(RxUtil.<CheckTokenBean>rxSchedulerHelper())
                .subscribe(new Action1<CheckTokenBean>() {
                    @Override
                    public void call(CheckTokenBean bean) {
                        // Any other code, null included, counts as a rejection.
                        if ("success".equals(bean.getCode())) {
                            // Scheduled only after the answer arrives, so checks never overlap.
                            mHandler.postDelayed(mCheckRunnable, CHECK_INTERVAL_MS);
                        } else {
                            forceLogin(bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The chain continues after any error, however many errors come in a row.
                        mHandler.postDelayed(mCheckRunnable, CHECK_INTERVAL_MS);
                    }
                });
    }

    private void forceLogin(String msg) {
        PreferenceUtil.getInstance().setToken("");
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        }
        // NEW_TASK is required to start an activity from a service; CLEAR_TASK removes the screens
        // already in that task.
        startActivity(new Intent(this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Ends the chain; onDestroy then clears the handler and the subscription.
        stopSelf();
    }
}
