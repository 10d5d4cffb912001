// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), which no registry here
// serves; written for the app's utils.PayUtil.zhifubaoPay: new PayTask(Activity) and
// payV2(String orderInfo, boolean showPayLoading).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain stand-in: no payment service is reached and nobody pays. payV2 answers that the user
 * cancelled (resultStatus "6001"); only a test's own call to answerPaidForTest(true) makes it
 * answer paid ("9000") until the test calls answerPaidForTest(false).
 */
public class PayTask {

    private static volatile boolean sAnswerPaid;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /**
     * For tests only: while set, payV2 answers paid.
     */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    /**
     * Answers the order at once, with the keys "resultStatus", "result" and "memo". "result" is
     * empty: there is no payment service to sign a response.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Unlike the library's payV2, which blocks while the Alipay app or page takes the payment,
        // this returns at once, shows nothing and ignores showPayLoading.
        Map<String, String> result = new HashMap<>();
        if (sAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消");
        }
        result.put("result", "");
        return result;
    }
}
