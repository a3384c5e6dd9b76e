/*
 * Serializable link record of tag, base URI, URI and label, each defaulting to an empty string.
 */
package com.valteria.android.presentation.model.common

import java.io.Serializable

class HypermediaModelView(var tag: String = "",
                          var baseUri: String = "",
                          var uri: String = "",
                          var label: String = "") : Serializable
