package com.zentetec.app.way.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zentetec.app.way.callback.PayResultListener;

import java.util.Map;

/**
 * Payment helpers.
 */
public class PayUtil {

    /** resultStatus of a paid order. */
    private static final String PAY_SUCCESS = "9000";

    /**
     * Hands the order sign from the server to the Alipay SDK. The SDK call blocks, so it runs on
     * its own thread; the listener is told on the main thread: onSuccess when resultStatus is
     * "9000", otherwise onFail with the SDK's memo (or "支付失败" when it has none).
     */
    public static void zhifubaoPay(final Activity activity, final String sign, final PayResultListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(sign, true);
                final String resultStatus = result == null ? null : result.get("resultStatus");
                final String memo = result == null ? null : result.get("memo");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (PAY_SUCCESS.equals(resultStatus)) {
                            listener.onSuccess();
                        } else {
                            listener.onFail(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                        }
                    }
                });
            }
        }, "zhifubaoPay").start();
    }
}
