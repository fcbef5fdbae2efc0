/*
 * Returns the current place as country, province and city from the last known location. Without
 * coarse location permission, a cached fix or a geocoder result, it returns null.
 */
package com.org.kexun.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.support.v4.content.ContextCompat
import java.util.Locale

/** 当前所在地，格式 "国家·省·市"；取不到时返回 null */
class LocationUtil private constructor() {

    companion object {
        /**
         * Built eagerly; getInstance always returns this one object.
         */
        private val instance = LocationUtil()

        @JvmStatic
        fun getInstance(): LocationUtil = instance
    }

    fun getAddress(context: Context): String? {
        // Needs coarse location permission, else null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Uses the first enabled provider that has a cached fix; no new fix is requested.
        val location = manager.getProviders(true).mapNotNull {
            try {
                manager.getLastKnownLocation(it)
            } catch (e: SecurityException) {
                null
            }
        }.firstOrNull() ?: return null
        val address = try {
            // Locale.CHINA returns place names in Chinese; geocoder errors give null.
            Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return null
        // The city falls back to subAdminArea, then adminArea, so a missing locality can repeat
        // the province.
        return "${address.countryName}·${address.adminArea}·${address.locality ?: address.subAdminArea ?: address.adminArea}"
    }
}
