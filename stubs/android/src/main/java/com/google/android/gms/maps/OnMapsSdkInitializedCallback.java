// Stand-in for play-services-maps' OnMapsSdkInitializedCallback (com.google.android.gms.maps).
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {

    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
