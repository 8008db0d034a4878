/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.calnoria.android;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.calnoria.android.permission.C2D_MESSAGE";
    }
}
