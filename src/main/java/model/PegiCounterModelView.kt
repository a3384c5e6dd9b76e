/*
 * One counter's labels, allowed range and default, with a current value that may be null.
 */
package model

import java.io.Serializable

data class PegiCounterModelView(
    val title: String,
    val description: String,
    val currentValue: Int?,
    val minValue: Int,
    val maxValue: Int,
    val defaultValue: Int
) : Serializable
