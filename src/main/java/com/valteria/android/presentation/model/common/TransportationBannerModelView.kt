/*
 * Pairs banner text with a list of hypermedia items, both empty by default.
 */
package com.valteria.android.presentation.model.common

class TransportationBannerModelView(
    var content: String = "",
    var hypermedia: List<HypermediaModelView> = emptyList())
