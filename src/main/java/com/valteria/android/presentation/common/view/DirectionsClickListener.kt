/*
 * Opens an external map view of the place held in the MapsActivity's mapsPageModel, and ignores
 * taps that come within debounceMillis of the last handled one.
 */
package com.valteria.android.presentation.common.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.valteria.android.helpers.TextFormatter

class DirectionsClickListener(
    private val debounceMillis: Long,
    private val activity: MapsActivity
) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    // Ignores clicks that come within debounceMillis of the previous one.
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
    try {
      // buildMapsUri receives the longitude first, then the latitude, then the title, each read
      // through the nullable mapsPageModel at the moment of the tap.
      val mapIntent =
          Intent(
              Intent.ACTION_VIEW,
              TextFormatter.buildMapsUri(
                  activity.mapsPageModel?.long.toString(),
                  activity.mapsPageModel?.lat.toString(),
                  activity.mapsPageModel?.title))
      activity.startActivity(mapIntent)
    } catch (ex: ActivityNotFoundException) {}
    // Set after the attempt, even when no app could handle the intent, so with 1000 ms a second
    // tap 500 ms later still returns early.
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
