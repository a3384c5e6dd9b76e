package com.valteria.android.helpers

/**
 * Each constant carries a lowercase text label in value, e.g. FLIGHT is "pesawat".
 */
enum class ProductType(val value: String) {
  TRAIN("kereta api"),
  FLIGHT("pesawat"),
  HOTEL("hotel"),
  BUS("bus")
}
