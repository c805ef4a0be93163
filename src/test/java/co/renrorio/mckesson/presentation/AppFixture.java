package co.renrorio.mckesson.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * What the areas' test fixtures share (each extends it, and their tests reach these through it):
 * the stub server in-process with the app pointed at it, the seed user's credentials, the app's
 * Dagger graph, a wait that runs the main looper while the app's background threads work, the next
 * screen started, and typing into and reading the error of the app's Input fields.
 */
public class AppFixture {

    public static final String EMAIL = "jane.doe@example.com";
    public static final String PASSWORD = "Secret123";

    protected AppFixture() {
    }

    public static void startServer() throws IOException {
        // Each test gets new storage directories, but FileProvider keeps the roots it first read in
        // a static cache: forget them, as a fresh process would.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StubServer.start(0);
        System.setProperty(ApiUrls.PROPERTY, StubServer.baseUrl());
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(ApiUrls.PROPERTY);
    }

    public static ApplicationComponent component() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Types into one of the app's Input fields (the id of the Input). */
    public static void type(Activity activity, int inputId, String text) {
        ((Input) activity.findViewById(inputId)).setValue(text);
    }

    /** The error an Input field shows, or null. */
    public static String error(Activity activity, int inputId) {
        CharSequence error = ((EditText) activity.findViewById(inputId).findViewById(R.id.input_value)).getError();
        return error == null ? null : error.toString();
    }

    /** Waits for the activity to start another, and answers that one's intent. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Runs the main looper while the background threads work, until the condition holds, at most
     * 10 s; the clock moves on as it waits (handler threads' delayed messages follow it).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
