/*
 * Holds one extra hygiene category: an optional title plus lists of badge icon URLs and text
 * lines.
 */
package com.valteria.android.data.hotel.hygiene.model

import java.io.Serializable

data class AdditionalHygieneCategoryResponse (
    val title: String?,
    val badgeIconUrlList: List<String>,
    val contentList: List<String>): Serializable
