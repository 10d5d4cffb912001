package com.zentetec.app.way;

import android.app.Activity;

import com.zentetec.app.way.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the replacement server, then the app as Android starts it (CApp, the
 * manifest's launcher activity), and follows the screens the app opens, printing each one and its texts.
 * With -Dphone=… -Dpassword=… it logs in on the login screen. Not a test: run it by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Runs before Robolectric creates CApp, so that the app reads the server's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("replacement server: " + AppDriver.server().baseUrl());
    }

    @Test
    public void run() throws Exception {
        AppDriver.freshApp();
        String phone = System.getProperty("phone");
        String password = System.getProperty("password");
        boolean loggedIn = false;
        Activity screen = AppDriver.startApp();
        while (screen != null) {
            System.out.println("screen: " + screen.getClass().getSimpleName() + " "
                    + AppDriver.texts(screen).toString().replace('\n', ' '));
            if (screen instanceof LoginActivity && phone != null && password != null && !loggedIn) {
                AppDriver.type(screen, R.id.phoneEt_login, phone);
                AppDriver.type(screen, R.id.pwdEt_login, password);
                AppDriver.click(screen, R.id.loginBtn_login);
                loggedIn = true;
                String msg = AppDriver.snackbar(screen);
                if (msg != null) {
                    System.out.println("message: " + msg);
                }
            }
            screen = AppDriver.follow();
        }
    }
}
