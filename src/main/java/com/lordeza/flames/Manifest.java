/*
 * Holds the INTERNET permission name as a constant string.
 */
package com.lordeza.flames;

public final class Manifest {
    public static final class permission {
        public static final String INTERNET="android.permission.INTERNET";
    }
}
