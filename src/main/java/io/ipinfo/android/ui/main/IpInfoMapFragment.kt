/*
 * Map fragment that shows a single marked location. When the view is created it asks for the
 * GoogleMap asynchronously. onMapReady then stores the map and applies the UI settings, and it
 * turns on the my-location layer only when a location permission is granted. navigateToLocation
 * clears the map, drops a marker and moves the camera to it. If navigateToLocation is called
 * before onMapReady, nothing is drawn.
 */
package io.ipinfo.android.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.ipinfo.android.R
import io.ipinfo.android.utils.Utils

class IpInfoMapFragment : SupportMapFragment(), OnMapReadyCallback {

    private var mMap: GoogleMap? = null
    val ZOOM_LEVEL = 12


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpMapIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMap?.clear()
    }

    private fun setUpMapIfNeeded() {
        // getMapAsync hands the map over later through onMapReady, which applies the settings. Until
        // then mMap stays null and every mMap?. call is skipped.
        if (mMap == null) {
            (Utils.getFragmentByTag(
                requireActivity().supportFragmentManager,
                IpInfoMapFragment::class.java
            ) as SupportMapFragment).getMapAsync(this)

            // This runs setUpMap only if the map was already stored when getMapAsync returned.
            // Otherwise onMapReady does it.
            if (mMap != null) {
                setUpMap()
            }
        }
    }


    private fun setUpMap() {
        setMapSettings()
    }

    private fun setMapSettings() {
        mMap?.uiSettings?.isZoomControlsEnabled = false
        mMap?.uiSettings?.isRotateGesturesEnabled = false
        mMap?.uiSettings?.isMyLocationButtonEnabled = true

        // the my-location layer needs at least one location permission
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If neither permission is granted, the settings above still apply, but the
            // my-location layer stays off.
            return
        }
        // Reached only with fine or coarse location granted. mMap is non-null here because both
        // callers of setUpMap run it only after mMap is set.
        mMap!!.isMyLocationEnabled = true
    }

    fun navigateToLocation(location: LatLng) {

        // Clearing first leaves at most one marker on the map after each call.
        mMap?.clear()

        mMap?.addMarker(MarkerOptions().position(location).title(getString(R.string.marker_title)))

        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location,
                ZOOM_LEVEL.toFloat()
            )
        )

        // After centring on the location at ZOOM_LEVEL, the camera shifts 300 pixels down, so the
        // marker sits higher on screen.
        mMap?.moveCamera(CameraUpdateFactory.scrollBy(0F, 300F))
    }

    /**
     * Stores the map and applies its settings through setUpMap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        setUpMap()
    }

    /**
     * Hands each touch event to FrameLayout's normal dispatch and returns its result.
     */
    class TouchableWrapper(context: Context?) : FrameLayout(context!!) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }

}
