package com.alrofen.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device position that the network provider last knew. Callers must hold a location
 * permission.
 */
public class LocationUtil {

    /**
     * Returns {latitude, longitude}, or null when there is no context or no known position.
     */
    @SuppressLint("MissingPermission")
    public double[] getLocationByNet(Context context) {
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            return null;
        }
        return new double[]{location.getLatitude(), location.getLongitude()};
    }
}
