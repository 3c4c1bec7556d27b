/*
 * Converts between location forms and builds a location header for requests. toLatLng parses
 * "lat,lng" text, and getAddress reverse-geocodes a Location to its first Address.
 * buildLocationDetailsHeader combines both into key=value pairs with the same ten-character SHA-1
 * tag scheme used for the carrier header. calculateDistance gives the distance between two LatLng
 * points using Location.
 */
package io.ipinfo.android.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

/**
 * Contains constant values and methods for location based computations and conversions.
 */
public final class LocationUtils {

    public static final String APPTAG = "IpInfoTAG";

    public static String TAG = "LocationUtils";

    // Request code for connection failure resolution
    public static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

    public static LatLng toLatLng(String location) {
        String[] latLongArray = location.split(",");
        // Input without a comma falls back to (0,0), which buildLocationDetailsHeader also treats
        // as no location. Extra comma parts are ignored and non-numeric parts throw
        // NumberFormatException; for example, "12.5,-3.25" gives (12.5, -3.25).
        if (latLongArray.length < 2) {
            return new LatLng(0, 0);
        }
        return new LatLng(Double.parseDouble(latLongArray[0]), Double.parseDouble(latLongArray[1]));
    }

    public static Address getAddress(Context context, Location location) {
        // Asks the geocoder for names in English and requests at most one result.
        Geocoder geocoder = new Geocoder(context, new Locale("en"));
        Address address = null;
        List<Address> addresses = null;

        // Both failures are only logged and leave addresses null. The method therefore returns
        // null when the lookup fails as well as when nothing is found.
        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ioException) {
            Log.e("LocationSampleActivity",
                    "IO Exception in getFromLocation()");
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.e("LocationSampleActivity",
                    "Illegal arguments " +
                            location.getLatitude() +
                            " , " +
                            location.getLongitude() +
                            " passed to address service");
        }

        if (addresses != null && addresses.size() > 0) {
            address = addresses.get(0);
        }

        return address;
    }

    public static String buildLocationDetailsHeader(Location location, Address address) {
        // Location details plus a short hash of them; null without a usable location.
        if (location != null
                && (location.getLatitude() != 0
                || location.getLongitude() != 0)) {

            try {
                String locationDetails = getAddressInformation(location, address);
                // Uses the same tag scheme as the carrier header: the details plus a fixed suffix,
                // hashed, cut to the first 10 hex characters. A hashing failure also returns null.
                String h = HashUtils.subStringSHA1(locationDetails + "ACCESS_TOKEN_PLACEHOLDER", 10);
                Log.v(TAG, "locationDetails : " + locationDetails);
                return locationDetails + "&h=" + h;
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                Log.w(TAG, e);
            }
            return null;
        }
        return null;
    }

    private static String getAddressInformation(Location location, Address addressValue) {

        StringBuilder addressInformation = new StringBuilder();
        // When called from buildLocationDetailsHeader the location is never null here. Doubles and
        // floats append in Java's default form, for example "lat=12.5&lng=-3.25&a=20.0".
        if (location != null) {
            addressInformation.append("lat=");
            addressInformation.append(location.getLatitude());
            addressInformation.append("&lng=");
            addressInformation.append(location.getLongitude());
            addressInformation.append("&a=");
            addressInformation.append(location.getAccuracy());
        }

        // With an address, every key is written in this fixed order even when its value is
        // missing, so null fields become empty values, as in "&s=&c=Example%20Town". Non-null
        // values are percent-encoded so that separators inside names cannot split the pairs.
        if (addressValue != null) {
            addressInformation.append("&s=");

            addressInformation.append(
                    addressValue.getThoroughfare() != null
                            ? Uri.encode(addressValue.getThoroughfare()) : "");

            addressInformation.append("&c=");
            addressInformation.append(addressValue.getLocality() != null
                    ? Uri.encode(addressValue.getLocality()) : "");
            addressInformation.append("&sr=");
            addressInformation.append(addressValue.getSubAdminArea() != null
                    ? Uri.encode(addressValue.getSubAdminArea()) : "");
            addressInformation.append("&r=");
            addressInformation.append(addressValue.getAdminArea() != null
                    ? Uri.encode(addressValue.getAdminArea()) : "");
            addressInformation.append("&cc=");
            addressInformation.append(addressValue.getCountryCode() != null
                    ? Uri.encode(addressValue.getCountryCode()) : "");
            addressInformation.append("&z=");
            addressInformation.append(addressValue.getPostalCode() != null
                    ? Uri.encode(addressValue.getPostalCode()) : "");
            addressInformation.append("&i=");
            addressInformation.append(addressValue.getFeatureName() != null
                    ? Uri.encode(addressValue.getFeatureName()) : "");
        }

        return addressInformation.toString();
    }

    public static float calculateDistance(LatLng startPoint, LatLng endPoint) {
        // The provider names only label the temporary Location objects. distanceTo returns the
        // result in metres.
        Location startLocation = new Location("start");
        startLocation.setLatitude(startPoint.latitude);
        startLocation.setLongitude(startPoint.longitude);

        Location endLocation = new Location("end");
        endLocation.setLatitude(endPoint.latitude);
        endLocation.setLongitude(endPoint.longitude);

        return startLocation.distanceTo(endLocation);
    }

}
