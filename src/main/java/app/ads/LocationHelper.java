/*
 * Gets the device's location and turns it into an address string in the Chinese locale.
 * requestLocation picks a provider, passes the last known fix straight to the listener, and
 * otherwise subscribes the listener to updates. getAddressFromLocation can then take that
 * location, and as it resolves it also records the city in TaxMessages.currentCity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.teldatro.hslu.incometax.MyApplication;

import app.build.TaxMessages;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    // 将经纬度转换为地址信息
    public static String getAddressFromLocation(Location location) {
        // An empty string is returned when the geocoder throws IOException or finds no address.
        String address = "";
        Geocoder geocoder = new Geocoder(MyApplication.getApplication().getApplicationContext(), Locale.CHINESE);
        try {
            // Asks for one result. When the geocoder finds no address, get(0) throws
            // IndexOutOfBoundsException, which is caught below with IOException.
            Address locationAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
            if (locationAddress != null ) {
                // As a side effect, the locality is stored in TaxMessages.currentCity.
                TaxMessages.currentCity = locationAddress.getLocality();
            }
            address = locationAddress.getMaxAddressLineIndex() >= 2 ? locationAddress.getAddressLine(1) + locationAddress.getAddressLine(2) : locationAddress.getAddressLine(1);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return address;
    }

    // 获取手机当前位置信息
    @SuppressLint("MissingPermission")
    public static void requestLocation(Context context, LocationListener listener) {
        try {
            LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度模式
            criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗模式
            criteria.setAltitudeRequired(false); // 不需要海拔信息
            criteria.setSpeedRequired(false); // 不需要速度信息
            criteria.setCostAllowed(false); // 不允许产生费用
            // Asks for the best enabled provider that matches the criteria. If none matches, it
            // falls back to the first enabled provider, and it returns quietly when no provider is
            // enabled at all.
            String provider = locationManager.getBestProvider(criteria, true);
            if (provider == null) {
                List<String> providers = locationManager.getProviders(true);
                if (providers != null && providers.size() > 0) {
                    provider = providers.get(0);
                }
            }
            if (TextUtils.isEmpty(provider)) {
                return;
            }

            // A cached fix goes to the listener at once, with no update request.
            Location location = locationManager.getLastKnownLocation(provider);
            Log.i("tag", "requestLatitudeAndLongtitude: location 1 =" + location);
            if (location != null) {
                listener.onLocationChanged(location);

            } else {
                // Updates come at most every 3600000 ms (one hour) and every 1000 m. The listener
                // stays registered, since this method does not remove it.
                locationManager.requestLocationUpdates(provider, 3600 * 1000, 1000, listener);
            }
        } catch (Exception e) {

            Log.d("tag", "---location--- location : " + e.getMessage());
        }

    }

}
