package com.zentetec.app.way.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The stack of open activities. An activity is added when it is created and removed when it is
 * destroyed; finishAllActivity closes every one still open, e.g. on logout before the login
 * screen starts.
 */
public class AtyContainer {

    private static AtyContainer instance;

    private final List<Activity> activityStack = new LinkedList<>();

    private AtyContainer() {
    }

    public static synchronized AtyContainer getInstance() {
        if (instance == null) {
            instance = new AtyContainer();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every held activity, the newest first, and empties the stack. The caller may still
     * start a new activity from one of them, since finish only takes effect afterwards.
     */
    public void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
