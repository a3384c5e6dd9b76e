/*
 * Pairs each share destination's Android package name with a display label; several labels repeat,
 * such as "Facebook" for two packages and "Email" for two mail apps. @JvmField exposes each pair
 * as a plain static field to Java callers.
 */
package com.valteria.android.helpers

import android.util.Pair

object ShareTargets {
    @JvmField
    val WHATSAPP = Pair("com.whatsapp", "Whatsapp")
    @JvmField
    val TWITTER = Pair("com.twitter.android", "Twitter")
    @JvmField
    val FACEBOOK = Pair("com.facebook.katana", "Facebook")
    @JvmField
    val FACEBOOK_MESSENGER = Pair("com.facebook.orca", "Facebook")
    @JvmField
    val LINE = Pair("jp.naver.line.android", "Line")
    @JvmField
    val BBM = Pair("com.bbm", "BBM")
    @JvmField
    val SAMSUNG_EMAIL = Pair("com.samsung.android.email.provider", "Email")
    @JvmField
    val GMAIL = Pair("com.google.android.gm", "Email")
    @JvmField
    val GOOGLE_MESSAGES = Pair("com.google.android.apps.messaging", "Message")
}
