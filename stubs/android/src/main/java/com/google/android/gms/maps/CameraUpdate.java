// Stand-in for play-services-maps' CameraUpdate (com.google.android.gms.maps): a camera move, applied by GoogleMap.moveCamera/animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private static final double TILE = 256;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    /** A NaN zoom keeps the current one; width and height 0 use the map's size. */
    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
        if (bounds == null) {
            return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        return new CameraPosition(bounds.getCenter(), zoomToFit(width > 0 ? width : mapWidth, height > 0 ? height : mapHeight));
    }

    /** The largest zoom (2 to 21) at which the bounds fit the view less its padding (Mercator, 256 px tiles). */
    private float zoomToFit(int viewWidth, int viewHeight) {
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = log2(Math.max(1, viewWidth - 2 * padding) / (TILE * lngFraction));
        double zoomY = log2(Math.max(1, viewHeight - 2 * padding) / (TILE * latFraction));
        return (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
