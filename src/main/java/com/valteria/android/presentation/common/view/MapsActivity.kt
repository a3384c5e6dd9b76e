/*
 * Shows one hotel's location on a Google map, using a MapsPageModelView passed through
 * Launcher.start. onCreate reads the model into mapsPageModel, requests the map asynchronously and
 * attaches the directions and close listeners; those listeners read that field and finish this
 * activity. When the map is ready, onMapReady clears it, adds a marker whose icon is a bitmap of
 * an inflated label view, and moves the camera to that point.
 */
package com.valteria.android.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.ViewBitmapHelper
import com.valteria.android.helpers.doubleOrZero
import app.core.BindingActivity
import app.databinding.FragmentHostBinding
import app.databinding.HotelMapMarkerBinding
import model.MapsPageModelView
import app.ui2.SystemUiHelper

class MapsActivity : BindingActivity<FragmentHostBinding>(), OnMapReadyCallback {

  /**
   * Internal so that DirectionsClickListener can read it; it stays null when the extra is missing
   * or of another type.
   */
  internal var mapsPageModel: MapsPageModelView? = null

  companion object Launcher {
    private const val EXTRA_MAPS_PAGE = "maps_page_extra"

    fun start(context: Activity, mapsPageModelView: MapsPageModelView) {
      val intent =
          Intent(context, MapsActivity::class.java).apply {
            putExtra(EXTRA_MAPS_PAGE, mapsPageModelView)
          }
      context.startActivity(intent)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_maps
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupSystemBars()

    mapsPageModel = intent.getSerializableExtra(EXTRA_MAPS_PAGE) as? MapsPageModelView
    loadMapFragment()
    setupClickListeners()
  }

  private fun setupSystemBars() {
    val rootView = binding.root
    SystemUiHelper.setEdgeToEdge(activityRootLayout = rootView, activity = this, edgeToEdge = true)
    SystemUiHelper.applyStatusBarColor(
        R.color.black_transparent_20, R.color.transparent, this.window)
    SystemUiHelper.setStatusBarAppearance(ThemeMode.DARK, this)
  }

  private fun loadMapFragment() {
    val mapFragment = supportFragmentManager.findFragmentById(R.id.fragment_map)

    // A missing map fragment is only reported, the screen stays open.
    (mapFragment as? SupportMapFragment)?.getMapAsync(this)
        ?: FirebaseCrashlytics.getInstance().recordException(NullPointerException())
  }

  private fun setupClickListeners() {
    binding.run {
      // Both listeners use a 1000 ms debounce, so a tap less than one second after the last
      // handled tap is dropped.
      logoImage.setOnClickListener(DirectionsClickListener(1000, this@MapsActivity))
      closeButton.setOnClickListener(CloseClickListener(1000, this@MapsActivity))
    }
  }

  override fun onMapReady(googleMap: GoogleMap) {
    // Clearing first means each ready callback leaves a single hotel marker.
    googleMap.clear()
    addHotelMarker(map = googleMap)
  }

  private fun addHotelMarker(map: GoogleMap) {
    val hotelMarker = MarkerOptions()
    // LatLng takes latitude first, while the directions intent passes longitude first.
    val latLng =
        LatLng(mapsPageModel?.lat.doubleOrZero(), mapsPageModel?.long.doubleOrZero())

    // The view is inflated with no parent, and its label is set before the view is captured,
    // because the marker icon is a fixed bitmap.
    val hotelMarkerView = HotelMapMarkerBinding.inflate(LayoutInflater.from(this))
    hotelMarkerView.label.text = mapsPageModel?.title.orEmpty()
    hotelMarker
        .position(latLng)
        .icon(
            BitmapDescriptorFactory.fromBitmap(
                ViewBitmapHelper.captureViewBitmap(hotelMarkerView.root)))

    map.run {
      uiSettings.isMapToolbarEnabled = false
      // Returning true consumes the click, so the map's default marker handling is skipped and
      // only the info window opens.
      setOnMarkerClickListener { marker ->
        marker.showInfoWindow()
        true
      }
      // The camera moves at once, without animation, before the marker is added and its info
      // window is shown.
      moveCameraTo(latLng, map)
      addMarker(hotelMarker)?.showInfoWindow()
    }
  }

  private fun moveCameraTo(latLng: LatLng, map: GoogleMap) {
    val cameraPosition = CameraPosition.Builder().target(latLng).zoom(17F).build()
    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }
}
