/*
 * Maps two tab kinds to the lowercase strings held in value.
 */
package com.valteria.android.helpers

enum class TabType(val value: String) {
    INDEX("index"),
    RESULT("result")
}
