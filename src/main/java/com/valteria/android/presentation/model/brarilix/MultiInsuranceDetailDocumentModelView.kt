/*
 * Serializable holder of a document's title, description and items, which default to empty.
 */
package com.valteria.android.presentation.model.brarilix

import java.io.Serializable

class MultiInsuranceDetailDocumentModelView(
    var description: String,
    var title: String,
    var items: List<String> = emptyList()
) : Serializable
