/*
 * Builds a carrier header of query-style key=value pairs describing the SIM, the carrier, the
 * connection type and the VPN state, followed by a ten-character SHA-1 tag from HashUtils. The
 * constructor reads the connectivity and telephony services once and decides whether telephony
 * data can be used. getInformation then emits either the full set of pairs or only the connection
 * type.
 */
package io.ipinfo.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

/**
 * Contains telephony carrier details.
 */
public class CarrierDetails {

    public static final String TAG = "CarrierDetails";

    private ConnectivityManager mConnectivityManager;

    private TelephonyManager mTelephonyManager;

    /**
     * Stays true unless the constructor finds no phone radio or an empty SIM operator. When false,
     * the header holds only the cs pair.
     */
    private boolean serviceAvailable = true;

    public CarrierDetails(Context context) {
        if (context != null) {
            mConnectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            mTelephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);

            int phoneType = mTelephonyManager.getPhoneType();
            if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                serviceAvailable = false;
                Toast.makeText(context, "Telephone module is absent", Toast.LENGTH_SHORT).show();
            }

            final String simOperator = mTelephonyManager.getSimOperator();
            // An empty operator code means there is no usable SIM data, so the SIM-based pairs are
            // left out of the header.
            if (simOperator.contentEquals("")) {
                serviceAvailable = false;
            }
        }
    }

    /**
     * Builds the telephone carrier header with carrier details and a short hash of them
     *
     * @return String which contains telephone carrier header details, or null if hashing fails
     */
    public String buildCarrierDetailsHeader() {

        try {
            String carrierDetailsHeader = getInformation();
            // The tag hashes the details plus a fixed suffix and keeps the first 10 hex
            // characters, so a change to any value changes the tag. A hashing failure yields null
            // instead of a header.
            String h = HashUtils.subStringSHA1(carrierDetailsHeader + "ACCESS_TOKEN_PLACEHOLDER", 10);
            Log.v(TAG, "CarrierDetailsHeader :" + carrierDetailsHeader + "&h=" + h);
            return carrierDetailsHeader + "&h=" + h;
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    private String getInformation() {
        if (serviceAvailable) {
            // The carrier name is passed through Uri.encode so that spaces or "&" in it cannot
            // break the pair list. An example result is
            // "cc=us&mnc=01&mcc=001&cn=Example%20Mobile&cs=w&v=0".
            return "cc=" + getIsoCountryCode() +
                    "&mnc=" + getMobileNetworkCode() +
                    "&mcc=" + getMobileCountryCode() +
                    "&cn=" + (getCarrierName() != null ? Uri.encode(getCarrierName()) : "") +
                    "&cs=" + getConnectionType() +
                    "&v=" + getVPNStatus();
        }
        return "cs=" + getConnectionType();
    }

    private String getIsoCountryCode() {
        return mTelephonyManager.getSimCountryIso();
    }

    private String getMobileNetworkCode() {
        // The SIM operator code is the three-digit MCC followed by the MNC. For example, "00101"
        // gives MNC "01" here and MCC "001" below.
        return mTelephonyManager.getSimOperator().substring(3);
    }

    private String getMobileCountryCode() {
        return mTelephonyManager.getSimOperator().substring(0, 3);
    }

    private String getCarrierName() {
        return mTelephonyManager.getNetworkOperatorName();
    }

    private String getConnectionType() {
        NetworkInfo wifiInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Returns "w" only for a connected Wi-Fi network. Anything else, including no connection
        // at all, reports "c".
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return "w";
        } else {
            return "c";
        }
    }

    /**
     * Checks for VPN
     *
     * @return "1" if a tun0 or ppp0 interface is up with addresses, otherwise "0"
     */
    private String getVPNStatus() {
        String status = "0";
        try {
            if (NetworkInterface.getNetworkInterfaces().hasMoreElements()) {
                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    // Only interfaces that are up and hold at least one address are checked. The
                    // match uses contains, so a longer name that includes "tun0" or "ppp0" also
                    // counts, and the first match ends the scan.
                    if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                        if (intf.getName().contains("tun0") || intf.getName().contains("ppp0")) {
                            status = "1";
                            break;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // If the interfaces cannot be listed, the status stays "0".
            Log.e(TAG, e.getMessage());
        }
        return status;
    }
}
