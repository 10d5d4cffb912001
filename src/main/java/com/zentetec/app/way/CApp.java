/*
 * Sets up process-wide state in onCreate: the static instance, the server root and the app
 * component. All three stay null until onCreate has run.
 */
package com.zentetec.app.way;

import android.app.Application;

import com.zentetec.app.way.di.component.AppComponent;
import com.zentetec.app.way.di.component.DaggerAppComponent;
import com.zentetec.app.way.di.module.AppModule;

/**
 * The application. It keeps itself as a static singleton for code without a Context, reads the
 * server root once and builds the AppComponent that the activity and fragment components depend on.
 */
public class CApp extends Application {

    /**
     * Server root, ending in "/". The api paths (index.php?s=...) and the image paths in the beans
     * are appended to it. It comes from one setting: the system property "way.host" when set,
     * otherwise the string resource host_name.
     */
    public static String HOST_NAME;

    private static CApp instance;

    private static AppComponent appComponent;

    public static CApp getContext() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext returns this application from here on.
        instance = this;
        // The resource is read even when the property is set, because the default argument is
        // evaluated before the call.
        HOST_NAME = System.getProperty("way.host", getString(R.string.host_name));
        // Paths are appended to the root, so it must end in "/".
        if (!HOST_NAME.endsWith("/")) {
            // Example: a root of "host" becomes "host/".
            HOST_NAME += "/";
        }
        // Built last, once HOST_NAME is final; the activity and fragment components take this one
        // as their parent.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }
}
