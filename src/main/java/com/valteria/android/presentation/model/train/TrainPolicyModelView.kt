/*
 * Holds one policy entry's title, body text and list items, and can be stored or passed in
 * serialized form.
 */
package com.valteria.android.presentation.model.train

import java.io.Serializable

class TrainPolicyModelView(
        val title: String? = "",
        val body: String? = "",
        val listContent: List<String>? = arrayListOf()) : Serializable
