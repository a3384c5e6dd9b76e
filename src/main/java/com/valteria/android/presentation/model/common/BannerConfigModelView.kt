/*
 * Banner settings whose nullable fields start at zero or empty, not null.
 */
package com.valteria.android.presentation.model.common

class BannerConfigModelView {
    var active: Int? = 0

    var value: Int? = 0

    var type: String? = ""
}
