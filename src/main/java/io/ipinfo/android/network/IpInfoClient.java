package io.ipinfo.android.network;

import io.ipinfo.android.R;
import io.ipinfo.android.app.IpInfoApp;
import io.ipinfo.android.network.interceptors.UserAgentInterceptor;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Wraps the Retrofit API. All requests share one callback, so every result reaches the single
 * listener given at construction, in whatever order responses arrive.
 */
public class IpInfoClient {

    public interface OnIpInfoRequestListener {
        void onSuccess(InfoPairsList infoPairsList);

        void onError(int messageId);

        void onError(String message);
    }

    /**
     * Every endpoint sends the access token as the "token" query parameter.
     */
    private interface IpInfoAPI {

        /**
         *
         * @param carrierDetailsHeader  X-Carrier-Details: MCC-MNC-MNO
         * @param locationDetails       X-Location-Details header value
         * @param accessToken           API access token
         * @param callback
         */
        @GET("/json")
        void getMyIpDetails(@Header("X-Carrier-Details") String carrierDetailsHeader,
                            @Header("X-Location-Details") String locationDetails,
                            @Query("token") String accessToken,
                            Callback<InfoPairsList> callback);

        /**
         * Same endpoint as getMyIpDetails, but sends only the location header.
         */
        @GET("/json")
        void sentMyLocation(@Header("X-Location-Details") String locationDetails,
                            @Query("token") String accessToken,
                            Callback<InfoPairsList> callback);

        @GET("/{ip_address}/json")
        void getIpDetails(@Path("ip_address") String ipAddress,
                        @Query("token") String accessToken,
                        Callback<InfoPairsList> callback);
    }


    public static final String TAG = IpInfoClient.class.getSimpleName();

    private Callback<InfoPairsList> mCallback;
    private IpInfoAPI mServer;

    public IpInfoClient(final OnIpInfoRequestListener listener) {

        // PairsListConverter builds the InfoPairsList from the response body. UserAgentInterceptor
        // sets the User-Agent on each request. Nothing is logged, so the token in the query, the
        // carrier and location headers and the bodies stay out of the system log.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(IpInfoApp.API_URL)
                .setConverter(new PairsListConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new UserAgentInterceptor())
                .build();

        mServer = restAdapter.create(IpInfoAPI.class);

        // Built once and reused by all three requests; a null listener means results are silently
        // dropped.
        mCallback = new Callback<InfoPairsList>() {
            @Override
            public void success(InfoPairsList infoPairsList, Response response) {
                if (listener != null) {
                    listener.onSuccess(infoPairsList);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (listener != null) {
                    // Network failures become a string resource id. HTTP and conversion failures
                    // pass Retrofit's message text, so listeners must handle both onError
                    // overloads.
                    if (error.isNetworkError()) {
                        listener.onError(R.string.network_error_message);
                    } else {
                        // Passes the API error message on to the user
                        listener.onError(error.getMessage());
                    }
                }
            }
        };

    }

    /**
     *
     * @param carrierDetailsHeader  X-Carrier-Details: MCC-MNC-MNO
     * @param locationDetailHeader  X-Location-Details header value
     */
    public void getMyIpDetails(String carrierDetailsHeader, String locationDetailHeader) {
        // Returns immediately; the outcome arrives later through mCallback.
        mServer.getMyIpDetails(carrierDetailsHeader, locationDetailHeader, IpInfoApp.ACCESS_TOKEN, mCallback);
    }

    public void sentMyLocation(String locationDetailHeader) {
        mServer.sentMyLocation(locationDetailHeader, IpInfoApp.ACCESS_TOKEN, mCallback);
    }

    public void getIpDetails(String ipAddress) {
        mServer.getIpDetails(ipAddress, IpInfoApp.ACCESS_TOKEN, mCallback);
    }

}
