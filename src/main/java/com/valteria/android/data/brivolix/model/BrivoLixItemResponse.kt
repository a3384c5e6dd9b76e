package com.valteria.android.data.brivolix.model

import ia.c_2

/**
 * All fields are mutable and nullable. category defaults to 0 rather than null.
 */
data class BrivoLixItemResponse(
        var title: String? = null,
        @c_2("url_detail")
        var urlDetail: String? = null,
        var image: String? = null,
        var category: Int? = 0,
        var categoryName: String? = null
)
