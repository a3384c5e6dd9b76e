/*
 * Holds one document section: a title, a description and item strings.
 */
package com.valteria.android.data.brarilix.model

data class MultiInsuranceDetailDocumentResponse(
    val description: String,
    val title: String,
    val items: List<String>
)
