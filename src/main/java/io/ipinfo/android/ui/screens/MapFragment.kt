/*
 * Shows a Google map with a single custom marker at an IP's location. onCreate reads the
 * arguments, and onViewCreated then sets up the toolbar, requests the map asynchronously and wires
 * up the back button. When the map arrives, onMapReady stores it, turns off some controls and, if
 * a location string is present, places the marker and moves the camera. In full-screen mode the ip
 * becomes the toolbar title; otherwise the whole toolbar is hidden.
 */
package io.ipinfo.android.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.ipinfo.android.R
import io.ipinfo.android.databinding.FragmentMapBinding
import io.ipinfo.android.utils.toastShort
import io.ipinfo.android_datasdk.utils.LocationUtils

class MapFragment : BaseFragment<FragmentMapBinding>(), OnMapReadyCallback {

    companion object {
        private const val ARG_IS_FULL_SCREEN = "isFullScreen"
        private const val ARG_IP = "ip"
        private const val ARG_LOCATION = "location"
        /**
         * Uses the same keys as the navigation Bundle, so onCreate reads the arguments the same
         * way whether the fragment was created here or through navigation.
         */
        fun newInstance(isFullScreen: Boolean, ip: String, location: String?): MapFragment {
            val args = Bundle()
            args.putBoolean(ARG_IS_FULL_SCREEN, isFullScreen)
            args.putString(ARG_IP, ip)
            args.putString(ARG_LOCATION, location)
            val fragment = MapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mapFragment: SupportMapFragment
    /**
     * Stays null until onMapReady runs, which is why navigateToLocation uses safe calls.
     */
    private var googleMap: GoogleMap? = null
    private var isFullScreen = true
    private var ip: String? = null
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep their defaults; with arguments, getBoolean returns
        // false if isFullScreen was never put.
        arguments?.let { bundle ->
            isFullScreen = bundle.getBoolean(ARG_IS_FULL_SCREEN)
            ip = bundle.getString(ARG_IP)
            location = bundle.getString(ARG_LOCATION)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMapBinding =
        FragmentMapBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupMap()
        setOnClickListeners()
    }

    private fun setupToolbar() {
        isFullScreen.let { fullScreen ->
            if (fullScreen) {
                binding.toolbar.apply {
                    ivHamburger.visibility = View.GONE
                    tvTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
                    tvTitle.text = ip
                }
            } else binding.toolbar.toolbar.visibility = View.GONE
        }
    }

    private fun setupMap() {
        // The map is a child fragment of this layout, so it is looked up in childFragmentManager;
        // the cast throws if that id holds a fragment of any other type.
        mapFragment = childFragmentManager.findFragmentById(binding.mapFragment.id) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        configureMap(map)

        // A null or blank location skips the marker and calls toastShort instead; any other string
        // is handed to LocationUtils.toLatLng.
        location?.takeUnless(String?::isNullOrBlank)?.let {
            navigateToLocation(LocationUtils.toLatLng(it))
        } ?: toastShort("Latitude/Longitude not available!")
    }

    private fun configureMap(googleMap: GoogleMap) {
        with(googleMap) {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
    }

    private fun navigateToLocation(latlong: LatLng) {
        val smallMarkerIcon = generateSmallIcon(context = requireContext())
        val options = MarkerOptions().position(latlong)
            .title(getString(R.string.marker_title))
            .icon(smallMarkerIcon)

        // Clearing first leaves at most one marker; the camera then jumps to zoom 12 on the point
        // and is scrolled by 0.5 pixels on each axis.
        googleMap?.clear()
        googleMap?.addMarker(options)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlong, 12f))
        googleMap?.moveCamera(CameraUpdateFactory.scrollBy(0.5f, 0.5f));
    }

    private fun generateSmallIcon(context: Context): BitmapDescriptor {
        val height = 100
        val width = 73
        val markerBitmap = BitmapFactory.decodeResource(resources, R.drawable.marker_ipinfo)
        // The marker image is scaled to 73 by 100 pixels without filtering before it is wrapped as
        // the marker icon.
        val smallMarker = Bitmap.createScaledBitmap(markerBitmap, width, height, false)
        return BitmapDescriptorFactory.fromBitmap(smallMarker);
    }

    private fun setOnClickListeners() {
        binding.toolbar.ivLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }


}
