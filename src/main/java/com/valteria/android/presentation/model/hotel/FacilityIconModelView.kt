/*
 * Serializable image URL and wording pair; as a plain class, two instances are equal only if they
 * are the same object.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

class FacilityIconModelView(val imageUrl: String,
                            val wording: String) : Serializable
