// Stand-in for play-services-maps' MapsInitializer (com.google.android.gms.maps): grants the renderer asked for, at once.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public enum Renderer {
        LEGACY,
        LATEST
    }

    /** Returns 0, success. */
    public static int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            callback.onMapsSdkInitialized(preferredRenderer == null ? Renderer.LATEST : preferredRenderer);
        }
        return 0;
    }
}
