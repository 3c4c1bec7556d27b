/*
 * Holds app-wide settings, the service base address and the access token sent with each API call,
 * plus a small timer that logs elapsed milliseconds at verbose level.
 */
package io.ipinfo.android.app;

import android.app.Application;
import android.util.Log;

public class IpInfoApp extends Application {


    public static final String API_URL = "https://ipinfo.io";

    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    public static class PerformanceTimer {

        private String message;
        private long startTime;

        public PerformanceTimer(String message, boolean autoStart) {
            this.message = message;

            if (autoStart) {
                go();
            }
        }

        public void go(){
            startTime = System.currentTimeMillis();
        }

        public void check(){
            check("");
        }

        public void check(String checkMessage){
            // Measures time since the last go(); if go() was never called, startTime is still 0
            // and the logged figure is the current epoch time.
            long dt = System.currentTimeMillis() - startTime;
            Log.v("PerformanceTimer ", dt + " ms - " + message + " " + checkMessage);
        }

    }

}
