/*
 * Wraps a payload of type DATA in an envelope of string metadata, with JSON keys fixed by
 * @SerializedName.
 */
package com.valteria.android.data.base.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization fails unless the runtime DATA value is also Serializable.
 */
class BannerWrapperResponse<DATA>(
		@SerializedName("id")
		val id: String?,
		@SerializedName("program")
		val program: String?,
		@SerializedName("version")
		val version: String?,
		@SerializedName("build")
		val build: String?,
		@SerializedName("datetime")
		val datetime: String?,
		@SerializedName("data")
		val data: DATA?,
) : Serializable
