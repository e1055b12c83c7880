package app.tax.income.core.location;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import app.ads.LocationHelper;

/**
 * Receives the fix asked for by LocationHelper.requestLocation and resolves it to an address;
 * LocationHelper stores the locality in TaxMessages.currentCity as it does so.
 */
public class LocationListener implements android.location.LocationListener {

    public LocationListener() {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Some providers can deliver a null fix; there is nothing to resolve then.
        if (location == null) return;
        // Should the look-up throw, the location is simply not used.
        try {
            String address = LocationHelper.getAddressFromLocation(location);
            // Only logged here; the locality reaches TaxMessages inside getAddressFromLocation.
            Log.i("tag", "onLocationChanged: address = " + address);
        } catch (RuntimeException e) {
            Log.d("tag", "---location--- address : " + e.getMessage());
        }
    }

    /**
     * Status and provider changes are ignored; only fixes are used.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
