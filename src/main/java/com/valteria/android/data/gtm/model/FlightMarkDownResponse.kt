package com.valteria.android.data.gtm.model

/**
 * Flight markdown config parsed from the "flight_markdown_config_rc" remote-config value. It is
 * only parsed and passed on; no code reads a field of it, so it declares none.
 */
class FlightMarkDownResponse
