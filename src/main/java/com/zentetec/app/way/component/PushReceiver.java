/*
 * Relays push-service message broadcasts to MainActivity over the app-local broadcast bus. Every
 * extra of the incoming intent is copied onto a new MESSAGE_RECEIVED_ACTION intent, and intents
 * with any other action are ignored.
 */
package com.zentetec.app.way.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zentetec.app.way.ui.main.activity.MainActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands each message of the push service on to MainActivity as MESSAGE_RECEIVED_ACTION, with the
 * message's extras, so the home figures reload.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a null action from throwing.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtras(intent));
        }
    }
}
