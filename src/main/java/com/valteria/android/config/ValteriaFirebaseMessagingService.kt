/*
 * Forwards every incoming Firebase Cloud Messaging message to Braze's push handler and every
 * refreshed registration token to AppsFlyer for uninstall tracking.
 */
package com.valteria.android.config

import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class ValteriaFirebaseMessagingService : FirebaseMessagingService() {
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    super.onMessageReceived(remoteMessage)
    // The Boolean result from Braze is not used, so nothing else runs for non-Braze messages.
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
  }
}
