package com.zentetec.app.way;

import org.junit.Before;
import org.junit.BeforeClass;

/** What every job test does first: the replacement server up before Robolectric creates CApp, and a fresh app per test. */
public abstract class AppTestBase {

    /** Runs before Robolectric creates CApp, so that the app reads the server's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @Before
    public void freshApp() throws Exception {
        AppDriver.freshApp();
    }
}
