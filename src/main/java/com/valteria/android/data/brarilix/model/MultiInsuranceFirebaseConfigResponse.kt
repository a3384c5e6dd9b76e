/*
 * Holds one optional string, empty by default, that supports Java serialization.
 */
package com.valteria.android.data.brarilix.model

import java.io.Serializable

class MultiInsuranceFirebaseConfigResponse (
    val value: String? = ""
) : Serializable
