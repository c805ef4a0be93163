// Stand-in for play-services-maps' SupportMapFragment (com.google.android.gms.maps): an empty view holding a GoogleMap stand-in, handed to getMapAsync callbacks (on the main thread) once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        // Only the options' camera is kept, unlike play services, which also applies the other
        // options such as map type and UI settings.
        CameraPosition camera = options == null ? null : options.getCamera();
        if (camera != null) {
            Bundle args = new Bundle();
            args.putDouble("camera.latitude", camera.target.latitude);
            args.putDouble("camera.longitude", camera.target.longitude);
            args.putFloat("camera.zoom", camera.zoom);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        CameraPosition camera = args == null ? null : new CameraPosition(
                new LatLng(args.getDouble("camera.latitude"), args.getDouble("camera.longitude")), args.getFloat("camera.zoom"));
        map = new GoogleMap(view, camera);
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        handler.post(() -> {
            if (map == ready) {
                callback.onMapReady(ready);
            }
        });
    }
}
