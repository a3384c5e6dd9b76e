/*
 * Avatar request pairing a file name, serialized by Gson as filename, with the avatar File.
 */
package com.valteria.android.data.sso.avatar.model

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

class AvatarRequest(
    @SerializedName("filename")
    var fileName: String? = "",

    @SerializedName("avatar")
    var avatar: File

) : Serializable
