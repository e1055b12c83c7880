/*
 * Robolectric tests for the location flow that MainActivity runs after its permission request.
 * With location granted and GPS enabled, the app reverse-geocodes a fix and stores the locality in
 * the static TaxMessages.currentCity. GivenGeocoder answers every look-up from a fixed address
 * list. deviceWithGps resets that list and currentCity before each test, because both are static.
 * Fixes are fed either as the last known location or as a simulated update, and
 * onRequestPermissionsResult is called directly with request code 1000.
 */
package com.teldatro.hslu.incometax;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.teldatro.hslu.incometax.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.LocationHelper;
import app.build.TaxMessages;

import static com.teldatro.hslu.incometax.AppTestSupport.latestToastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A granted location permission leads to the city of the device's location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.GivenGeocoder.class)
public class LocationTest {
    /**
     * The same permission array is granted to the application and passed to every permission
     * callback.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};

    private MainActivity main;
    private ShadowLocationManager locations;

    @Before
    public void deviceWithGps() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted at the system level too, matching the GRANTED result the tests
        // pass to the callback.
        shadowOf(app).grantPermissions(LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // currentCity is static and would otherwise carry a city over from an earlier test, making
        // the null checks meaningless.
        TaxMessages.currentCity = null;
        GivenGeocoder.addresses = new ArrayList<>();
        GivenGeocoder.addresses.add(address("杭州市"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionResolvesTheCity() {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());

        // The fix is set before the callback, so the city is resolved from the last known location
        // without waiting for an update.
        main.onRequestPermissionsResult(1000, LOCATION, GRANTED);

        assertEquals("杭州市", TaxMessages.currentCity);
    }

    /** Without a last known fix, the city comes with the next location update. */
    @Test
    public void withoutAFixTheNextUpdateResolvesTheCity() {
        // With no last known fix, the callback alone resolves nothing; the city arrives only with
        // the simulated update below.
        main.onRequestPermissionsResult(1000, LOCATION, GRANTED);
        assertNull(TaxMessages.currentCity);

        locations.simulateLocation(fix());
        // Idling lets the delivered update and its geocoder look-up run.
        AppTestSupport.idle(10);

        assertEquals("杭州市", TaxMessages.currentCity);
    }

    /** A denial only tells the user; a place the geocoder does not know stores nothing and does not crash. */
    @Test
    public void denialOrAnUnknownPlaceStoresNoCity() {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        // A denial shows the toast and leaves currentCity null, even though a fix exists.
        main.onRequestPermissionsResult(1000, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("定位权限被拒绝", latestToastText());
        assertNull(TaxMessages.currentCity);

        // An empty geocoder answer means the granted path stores no city, and
        // getAddressFromLocation returns an empty string rather than throwing.
        GivenGeocoder.addresses.clear();
        main.onRequestPermissionsResult(1000, LOCATION, GRANTED);
        assertNull(TaxMessages.currentCity);
        assertEquals("", LocationHelper.getAddressFromLocation(fix()));
    }

    private static Location fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.27);
        location.setLongitude(120.15);
        location.setAccuracy(5);
        // A current time and elapsed-realtime stamp make the fix recent.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static Address address(String city) {
        // Locality is the field the tests assert on; the address lines only complete the address.
        Address address = new Address(Locale.CHINESE);
        address.setAddressLine(0, "中国");
        address.setAddressLine(1, "浙江省" + city);
        address.setAddressLine(2, "西湖区");
        address.setLocality(city);
        return address;
    }

    /** The app makes a new Geocoder for each look-up: this shadow answers every one with the given addresses. */
    @Implements(Geocoder.class)
    public static class GivenGeocoder {
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Copies at most maxResults entries, so an empty list gives an empty result and
            // callers cannot change the shared list through it.
            return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }
    }
}
