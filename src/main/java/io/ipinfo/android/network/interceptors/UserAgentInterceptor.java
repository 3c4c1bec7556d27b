/*
 * Adds a fixed User-Agent header made of platform, app name and version, joined by slashes, to
 * every request the adapter sends.
 */
package io.ipinfo.android.network.interceptors;

import retrofit.RequestInterceptor;

public class UserAgentInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade requestFacade) {

        final String userAgent =
                String.format("%s/%s/%s",
                        "android",
                        "ipinfo",
                        "1.9.0");

        requestFacade.addHeader("User-Agent", userAgent);
    }
}
