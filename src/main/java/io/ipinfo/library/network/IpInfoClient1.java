/*
 * Wraps a Retrofit 1 REST adapter that asks the lookup service for details of the caller's own
 * address or of a given address and hands the outcome to one listener fixed at construction.
 * Replies are parsed by PairsListConverter into an InfoPairsList rather than bound as JSON
 * objects. Both request methods share one callback, so the listener cannot tell which call a
 * result answers. Requests run asynchronously, since the interface methods return void and take a
 * Callback.
 */
package io.ipinfo.library.network;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Client for ipinfo.io service
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public class IpInfoClient1 {
    public final static String TAG = "IpInfoClient1";

    private final IpInfoAPI mServer;
    private final Callback<InfoPairsList> mCallback;

    public IpInfoClient1(final OnIpInfoRequestListener listener) {
        // The endpoint can be overridden through the ipinfo.api.url system property, read once
        // here; otherwise the public service URL is used.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("ipinfo.api.url", "https://ipinfo.io"))
                .setConverter(new PairsListConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        mServer = restAdapter.create(IpInfoAPI.class);
        // The list passed on can be null, because PairsListConverter.fromBody returns null when
        // reading the body throws an IOException.
        mCallback = new Callback<InfoPairsList>() {
            @Override
            public void success(InfoPairsList list, Response response) {
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (listener != null) {
                    // Network failures get a fixed message; other errors are forwarded only when
                    // they carry a message, so one with a null message never reaches the listener.
                    if (error.isNetworkError()) {
                        listener.onError("Network error. Please, ensure that connection is stable");
                    } else {
                        if (error.getMessage() != null) {
                            listener.onError(error.getMessage());
                        }
                    }
                }
            }
        };

    }

    public void getMyIpDetails() {
        mServer.getMyIpDetails("YOUR_IPINFO_TOKEN", mCallback);
    }

    // ipAddress fills the path segment of the request URL, so the service receives it as part of
    // the path.
    public void getIpDetails(String ipAddress) {
        mServer.getIpDetails(ipAddress, "YOUR_IPINFO_TOKEN", mCallback);
    }

    public interface OnIpInfoRequestListener {
        void onSuccess(InfoPairsList list);

        void onError(int code);

        void onError(String message);
    }

    private interface IpInfoAPI {
        @GET("/json")
        void getMyIpDetails(@Query("token") String token,
                            Callback<InfoPairsList> response);

        @GET("/{ip_address}/json")
        void getIpDetails(@Path("ip_address") String ipAddress,
                          @Query("token") String token,
                          Callback<InfoPairsList> response);
    }
}
