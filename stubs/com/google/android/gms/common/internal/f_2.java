// Stand-in for the ad SDK (ads are not rebuilt here): no network; the SDK's argument check.
package com.google.android.gms.common.internal;

public final class f_2 {
    private f_2() {
    }

    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
