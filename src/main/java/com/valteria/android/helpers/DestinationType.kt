/*
 * Enumerates two destination categories as plain constants with no attached data.
 */
package com.valteria.android.helpers

enum class DestinationType {
  FLIGHT_INTERNATIONAL,
  EXOTIC_DESTINATION
}
