package com.garnodor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Shared by the tests: a fresh stand-in API server (seeded state) on the port that the native
 * library's base URL names, and a wait on the main looper for the app's callbacks.
 */
public abstract class AppTestSupport {

    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(Integer.getInteger("app.port", 18080));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds, failing after timeoutMs. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
