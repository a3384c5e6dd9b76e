package com.valteria.android.data.gtm.model

/**
 * Train markdown config parsed from the "train_markdown_config_rc" remote-config value. It is only
 * parsed and passed on; no code reads a field of it, so it declares none.
 */
class TrainMarkDownResponse
