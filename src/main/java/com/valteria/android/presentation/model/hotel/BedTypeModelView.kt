/*
 * Serializable, mutable bed-type id and description, both defaulting to null.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class BedTypeModelView(var id: String? = null,
                            var description: String? = null) : Serializable
