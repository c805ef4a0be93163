package co.renrorio.mckesson.data.helper;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public final class Closeables {

    private Closeables() {
    }

    /**
     * Closes the given resource, if any, logging instead of throwing when closing fails.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.w(e, "Failed to close %s", closeable);
        }
    }
}
