/*
 * Holds a nullable permission code that defaults to 0 when built without arguments.
 */
package com.valteria.android.data.rating.model.response

import java.io.Serializable

class RatingPermissionResponse(
    var permission: Int? = 0
) : Serializable
