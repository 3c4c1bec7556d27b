// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

public final class Priority {
    /**
     * The only priority defined here, unlike in Play services.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {}
}
