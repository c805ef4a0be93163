/*
 * Static location helpers. One checks whether the GPS or network provider is enabled. Another
 * opens the system location settings and notifies a listener once the satellite engine starts. A
 * third formats a distance in metres as a metre or kilometre string.
 */
package co.renrorio.mckesson.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.remedysrxstore.android.R;

public class Location {

  /**
   * Four corner points, in the order southeast, southwest, northwest, northeast as labelled.
   */
  public static final LatLng[] CANADA_BOUNDS = new LatLng[] {
      new LatLng(47.523472, -52.619503),//southeastern : newFoundLand
      new LatLng(40.006506, -82.981934),//southwestern : ontario
      new LatLng(66.586036, -141.001163),//northwestern : yukon
      new LatLng(73.937348, -93.325305) // northeastern : nunavut
  };

    /**
     * Cette méthode verifie si les services de localisation de l'appareil sont activés.
     *
     * @param mContext context of this activity
     */
    public static boolean isLocationServicesEnabled(Context mContext) {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            // A provider that throws when queried is treated as disabled, so the result is true
            // only if at least one of the two checks succeeds and reports enabled.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gps_enabled || network_enabled;
    }


    /**
     * Cette methode demande à l'utilisateur d'activer ses services de localisation.
     *
     * @param mContext context of this activity
     * @param listener listen to services activation
     */
    public static void requestLocationServices(Context mContext, OnLocationServicesActivatedListener listener) {
        Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen is opened first; the listener is only registered afterwards and
        // fires when location hardware starts, not when this method returns.
        mContext.startActivity(callGPSSettingIntent);


        //Notify the listener once the location services start
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Android 7.0 and later use GnssStatus.Callback; older versions fall back to
            // GpsStatus.Listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                lm.registerGnssStatusCallback(new GnssStatus.Callback() {
                    @Override
                    public void onStarted() {
                        super.onStarted();
                        listener.onLocationServicesActivated();
                        // The callback unregisters itself, so the listener is notified at most
                        // once per call.
                        lm.unregisterGnssStatusCallback(this);
                    }
                });

            } else {
                //for those that below android 7.0
                lm.addGpsStatusListener(new GpsStatus.Listener() {
                    @Override
                    public void onGpsStatusChanged(int gpsStatus) {
                        if (gpsStatus == GpsStatus.GPS_EVENT_STARTED) {
                            listener.onLocationServicesActivated();
                            lm.removeGpsStatusListener(this);
                        }
                    }
                });
            }
        } catch (SecurityException e) {

        }
    }


    public interface OnLocationServicesActivatedListener {
        void onLocationServicesActivated();
    }

    public static String getDistanceFormated(Context context, double distance) {
        // Below 1000 the value is shown in whole metres, e.g. 850.7 becomes 850.
        if (distance < 1000) {
            return context.getString(R.string.pharmacy_search_distance_m, (int) distance);
        } else {
            // The cast applies before the division, so this is integer division that truncates,
            // e.g. 1999.0 gives 1 km and 2500.0 gives 2 km.
            return context.getString(R.string.pharmacy_search_distance_km, (int) distance / 1000);
        }
    }
}
