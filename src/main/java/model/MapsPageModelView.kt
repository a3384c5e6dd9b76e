/*
 * Serializable map page data: a title, an optional subtitle and a coordinate pair.
 */
package model

import java.io.Serializable

data class MapsPageModelView(
    var title: String,
    var subtitle: String?,
    var long: Double,
    var lat: Double
) : Serializable
