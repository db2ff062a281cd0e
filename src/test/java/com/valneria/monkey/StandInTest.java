package com.valneria.monkey;

import app.cache.KvStore;
import org.junit.Before;
import org.junit.BeforeClass;
import server.ApiServer;

/** Tests against the stand-in API server: started once; each test begins logged out, with no users at the stand-in. */
public abstract class StandInTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start();
    }

    @Before
    public void loggedOut() {
        KvStore.INSTANCE.clear(); // the store outlives a test in this JVM
        ApiServer.get().reset();
    }
}
