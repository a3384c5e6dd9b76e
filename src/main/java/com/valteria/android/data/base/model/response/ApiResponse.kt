package com.valteria.android.data.base.model.response

sealed class ApiResponse<out R> {
    data class Success<T>(
        val data: T
    ): ApiResponse<T>()

    /**
     * R is covariant, so Error, an ApiResponse<Nothing>, is a subtype of any ApiResponse<R>.
     */
    data class Error(val throwable: Throwable): ApiResponse<Nothing>()
}
