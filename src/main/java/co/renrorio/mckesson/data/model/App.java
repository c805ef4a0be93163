package co.renrorio.mckesson.data.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The running application's context, for code that has no other way to it.
 */
public final class App {

    private App() {
    }

    /**
     * The application that Android started (as android.app.ActivityThread knows it).
     */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}
