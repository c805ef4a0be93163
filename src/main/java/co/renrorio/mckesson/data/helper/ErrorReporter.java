package co.renrorio.mckesson.data.helper;

import timber.log.Timber;

/**
 * Reports a state that should never happen without crashing the app: it is logged as an error of
 * the class that met it.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void illegalArgument(Class<?> clazz, String message) {
        Timber.tag(clazz.getSimpleName()).e(new IllegalArgumentException(message));
    }

    public static void illegalState(Class<?> clazz, String message) {
        Timber.tag(clazz.getSimpleName()).e(new IllegalStateException(message));
    }
}
