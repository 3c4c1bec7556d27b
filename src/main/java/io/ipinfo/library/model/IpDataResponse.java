/*
 * Holds the fields of a JSON lookup reply that Gson fills through the @SerializedName keys; any
 * key absent from the reply leaves its field null. There are no setters, so values come only from
 * deserialization.
 */
package io.ipinfo.library.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ip Data Response
 */

public class IpDataResponse {
    @SerializedName("hostname")
    private String hostname;

    @SerializedName("city")
    private String city;

    @SerializedName("region")
    private String region;

    /**
     * loc is kept as the raw string from the reply; nothing here splits it into latitude and
     * longitude.
     */
    @SerializedName("loc")
    private String loc;

    @SerializedName("org")
    private String org;

    @SerializedName("postal")
    private String postal;

    /**
     * JSON "timezone" maps to timeZone, read through getTimeZone().
     */
    @SerializedName("timezone")
    private String timeZone;

    @SerializedName("country")
    private String country;

    @SerializedName("ip")
    private String ip;

    public String getCountry() {
        return country;
    }

    public String getLoc() {
        return loc;
    }

    public String getHostname() {
        return hostname;
    }

    public String getCity() {
        return city;
    }

    public String getOrg() {
        return org;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getIp() {
        return ip;
    }

    public String getPostal() {
        return postal;
    }
    public String getRegion(){
        return region;
    }


}
