/*
 * Turns any failure from a Retrofit call into one RuntimeException that carries a user-facing
 * message and an ErrorKind. Callers pass the raw throwable to create, which picks one of three
 * private builders by its type. HTTP errors keep the request URL and Response, I/O errors become
 * NETWORK, and every other error becomes UNEXPECTED and is reported to Firebase Crashlytics.
 * Messages are read from string resources through AppController.instance, so the application
 * instance must exist before create runs.
 */
package com.valteria.android.data.base.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.NetworkHelper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.HttpUrl
import retrofit2.HttpException
import retrofit2.Response

class RetrofitException private constructor(
    message: String?,
    private val url: String?, // Failing request
    val response: Response<*>?, // Response object
    val kind: ErrorKind,
    cause: Throwable?
) : RuntimeException(message, cause) {

    /** Identifies the event kind which triggered a [RetrofitException].  */
    enum class ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    override fun toString(): String {
        // The error body is read through a peek, so it stays available to later readers.
        return super.toString() + " : " + kind + " : " + url + " : " +
            response?.errorBody()?.source()?.peek()?.readUtf8()
    }

    companion object {

        private fun httpError(
            url: String,
            response: Response<*>?,
            e: HttpException
        ): RetrofitException {
            val message = AppController.instance.getString(R.string.common_error_system_error_v4)
            return RetrofitException(message, url, response, ErrorKind.HTTP, e)
        }

        /**
         * The no-internet text is shown when there is no connection or the error is an
         * unknown-host, connect or timeout failure. Any other IOException keeps its own message,
         * which may be null.
         */
        private fun networkError(e: IOException): RetrofitException {
            val message = e.message
            val isNetworkConnected = NetworkHelper.isNetworkConnected()
            val isUnknownHostException = e is UnknownHostException
            val isException = e is ConnectException
            val isSocketTimeout = e is SocketTimeoutException

            val newMessage = if (
                !isNetworkConnected ||
                isUnknownHostException ||
                isException ||
                isSocketTimeout
            ) {
                AppController.instance.getString(R.string.common_error_no_internet_error_v1)
            } else {
                message
            }

            return RetrofitException(newMessage, null, null, ErrorKind.NETWORK, e)
        }

        /**
         * Only this path records to Crashlytics, so known HTTP and network failures are not
         * reported.
         */
        private fun unexpectedError(e: Throwable): RetrofitException {
            // 1. record exception to firebase crashlytics
            FirebaseCrashlytics.getInstance().recordException(e)

            // 2. response
            val message = AppController.instance.getString(R.string.common_error_system_error_v4)
            return RetrofitException(message, null, null, ErrorKind.UNEXPECTED, e)
        }

        fun create(throwable: Throwable): RetrofitException {
            // An exception that is already wrapped is returned unchanged, so calling create again
            // neither wraps it twice nor records it again.
            if (throwable is RetrofitException) {
                return throwable
            }
            if (throwable is HttpException) {
                var url: HttpUrl? = null
                val response = throwable.response()

                response?.let {
                    url = response.raw()?.request?.url
                }
                // With a null response the url stays null, and toString() turns it into the text
                // "null".
                return httpError(url.toString(), response, throwable)
            }
            return if (throwable is IOException) {
                networkError(throwable)
            } else unexpectedError(throwable)
        }
    }
}
