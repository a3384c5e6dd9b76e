// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
package com.appboy.models.outgoing;

import com.braze.models.outgoing.BrazeProperties;

public class AppboyProperties extends BrazeProperties {
}
