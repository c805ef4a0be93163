package co.renrorio.mckesson.presentation.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import co.renrorio.mckesson.data.api.ApiUrls;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The stub server for the core screens' tests, and waiting for the use cases' background work. */
public final class CoreFixture {

    private CoreFixture() {
    }

    public static void startServer() throws IOException {
        StubServer.start(0);
        System.setProperty(ApiUrls.PROPERTY, StubServer.baseUrl());
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(ApiUrls.PROPERTY);
    }

    /** The next activity the given one started, once its background work brought it. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds (the use cases answer on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
