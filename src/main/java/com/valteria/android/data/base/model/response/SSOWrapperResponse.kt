/*
 * SSO envelope carrying either a DATA payload or an SSOErrorResponse, both nullable.
 */
package com.valteria.android.data.base.model.response

import java.io.Serializable

class SSOWrapperResponse<DATA>(
		val id: String?,
		val program: String?,
		val version: String?,
		val build: String?,
		val dateTime: String?,
		val data: DATA?,
		val error: SSOErrorResponse?
) : Serializable
