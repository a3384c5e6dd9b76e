/*
 * Describes one link: tag, address parts, HTTP method, schema and text labels.
 */
package com.valteria.android.data.base.model.response

/**
 * All fields default to empty strings but stay nullable and mutable.
 */
data class HypermediaResponse (
    var tag : String? = "",
    var baseURI : String? = "",
    var uri : String? = "",
    var method : String? = "",
    var schema : String? = "",
    var description : String? = "",
    var label : String? = ""
)
