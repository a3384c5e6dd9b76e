/*
 * Holds an icon, title, body and cta as nullable, mutable strings in a holder that can be
 * serialized.
 */
package com.valteria.android.presentation.model.train

import java.io.Serializable

class TrainWordingModelView(var icon: String?,
                            var title: String?,
                            var body: String?,
                            var cta: String?) : Serializable
