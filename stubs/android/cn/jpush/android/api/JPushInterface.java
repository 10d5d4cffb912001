// Stand-in for the JPush push SDK (cn.jpush.android.api), which no registry here serves; written
// from the app's calls (ui/main/activity/MainActivity): init(Context),
// setAliasAndTags(Context, String, Set<String>, TagAliasCallback) and getRegistrationID(Context);
// and the message action that component/PushReceiver is registered for.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.Set;
import java.util.UUID;

/**
 * A plain stand-in: no push service is reached and nothing is registered anywhere. The
 * registration id is a stable local value made from the device's ANDROID_ID (or, without one, from
 * an id kept in the app's own preferences) and the package name.
 */
public class JPushInterface {

    /** The action of the push service's broadcast that carries a message to the app. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_LOCAL_ID = "local_id";

    private JPushInterface() {
    }

    /**
     * Nothing to start: there is no push service.
     */
    public static void init(Context context) {
    }

    /**
     * Registers nothing. A given callback is answered on the main thread with success (code 0)
     * and the alias and tags it was given.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        // The library reports the outcome after a round trip to the push server, with nonzero
        // codes on failure or on a bad alias or tags; here success comes back on the next
        // main-loop turn whatever was passed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }

    /**
     * A 19-character hex id, the same on every call on this device for this app.
     */
    public static String getRegistrationID(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = localId(context);
        }
        // The library's id is assigned by the push server and stays empty until registration
        // succeeds; this one is computed locally and is never empty.
        String seed = context.getPackageName() + ":" + deviceId;
        UUID uuid = UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8")));
        return uuid.toString().replace("-", "").substring(0, 19);
    }

    private static String localId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_LOCAL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_LOCAL_ID, id).apply();
        }
        return id;
    }
}
