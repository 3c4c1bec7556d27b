// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final float minUpdateDistanceMeters;

    private LocationRequest(int priority, long intervalMillis, float minUpdateDistanceMeters) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
    }

    public int getPriority() { return priority; }

    public long getIntervalMillis() { return intervalMillis; }

    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }

    public static final class Builder {
        private final int priority;
        private long intervalMillis;
        private float minUpdateDistanceMeters;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        /** LocationManager takes one interval: the shortest of the two wins. */
        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            // So getIntervalMillis may report the shorter value, whereas Play services keeps the
            // interval as given and reports the minimum through getMinUpdateIntervalMillis.
            intervalMillis = Math.min(intervalMillis, minUpdateIntervalMillis);
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            minUpdateDistanceMeters = meters;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority, intervalMillis, minUpdateDistanceMeters);
        }
    }
}
