package com.valteria.android.data.base.model.response

sealed class ApiResponse<R> {
    data class Success<T>(
        val data: T
    ): ApiResponse<T>()

    /**
     * R has no out variance, so Error is only an ApiResponse<Nothing>.
     */
    data class Error(val throwable: Throwable): ApiResponse<Nothing>()
}
