// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
package com.appboy.enums;

public enum Channel {
    PUSH,
    IN_APP_MESSAGE,
    NEWS_FEED,
    CONTENT_CARD,
    UNKNOWN
}
