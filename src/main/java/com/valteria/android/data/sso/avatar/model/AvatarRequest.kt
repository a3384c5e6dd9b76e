package com.valteria.android.data.sso.avatar.model

import ia.c_2
import java.io.File
import java.io.Serializable

/**
 * avatar has no default, so a File is always required; fileName defaults empty.
 */
class AvatarRequest(
    @c_2("filename")
    var fileName: String? = "",

    @c_2("avatar")
    var avatar: File

) : Serializable
