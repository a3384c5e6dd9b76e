/*
 * Gives each page source a fixed string label, held in source.
 */
package com.valteria.android.presentation.constant

enum class PageSource(
    val source : String
){
    PICK_SEAT("trainSeat"),
    COMPLETE_DATA("Complete Data"),
    PAYMENT_WEBVIEW("webview payment first page")
}
