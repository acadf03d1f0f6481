/*
 * Keeps one process-wide location source on top of the system LocationManager. showLocation checks
 * the GPS and network providers, asks each enabled one for periodic updates and keeps whichever
 * fix is newest. The listener then overwrites that fix as updates arrive, until
 * removeLocationUpdatesListener stops them.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/** The device location for the Discover tab: the newest fix of the GPS or network provider, kept fresh by updates. */
public class LocationHelper {
    private static LocationHelper instance;
    private final LocationManager manager;
    /**
     * Written both by showLocation and by the listener on the main looper.
     */
    private Location last;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            last = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationHelper(Context context) {
        // Uses the application context, so the singleton holds no activity.
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument.
     */
    public static synchronized LocationHelper getInstance(Context context) {
        if (instance == null) instance = new LocationHelper(context);
        return instance;
    }

    /** The newest known location, or null when no provider has one yet; asks for updates meanwhile. */
    public Location showLocation() {
        try {
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(p)) continue;
                // Updates come at most every 60000 ms and only after a move of 100 metres, and are
                // delivered on the main thread.
                manager.requestLocationUpdates(p, 60000, 100, listener, Looper.getMainLooper());
                Location l = manager.getLastKnownLocation(p);
                // The newest fix by time wins: a GPS fix at time 2000 and a network fix at 3000
                // leave the network fix.
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
        } catch (SecurityException e) {
            return last;
        }
        return last;
    }

    public void removeLocationUpdatesListener() {
        manager.removeUpdates(listener);
    }
}
