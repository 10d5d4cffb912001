package com.zentetec.app.way;

import android.app.Activity;

import com.zentetec.app.way.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J1–J6: the app's start, login, registration, password reset and the merchant onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @Before
    public void setUp() throws Exception {
        AppDriver.freshApp();
    }

    @Test
    public void firstLaunchGoesFromSplashToLogin() throws Exception {
        Activity splash = AppDriver.startApp();
        Activity next = AppDriver.follow();
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }
}
