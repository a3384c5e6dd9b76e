package com.valteria.android.helpers

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.valteria.android.AppController
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Downloads files (tickets, vouchers, invoices) into the app's own download folder and tells the
 * listener on the main thread. A file is moved to its final name only once it is complete, so
 * getFile(...).exists() never sees a half-written file.
 */
class DownloadHelper(private val context: Context, private val activity: DownloadListener) {

    interface DownloadListener {
        fun onDownloadSucceeded()
        fun onDownloadFailed()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val calls = mutableListOf<Call>()

    /** The app's own client, so downloads go where its other requests go (the setting app.server). */
    @Inject
    lateinit var client: OkHttpClient

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Where fileName is (or will be) saved. Null when the app's external files folder is not
     * available, for example with the storage unmounted.
     */
    fun getFile(fileName: String): File? {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { File(it, fileName) }
    }

    /**
     * Replaces any earlier file of the same name. Exactly one listener call follows, unless
     * cancelAll runs first.
     */
    fun download(url: String, fileName: String) {
        val target = getFile(fileName)
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (target == null || request == null) {
            mainHandler.post { activity.onDownloadFailed() }
            return
        }

        val call = client.newCall(request)
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish(call, false)
            }

            override fun onResponse(call: Call, response: Response) {
                val succeeded = response.use { saveBody(it, target) }
                finish(call, succeeded)
            }
        })
    }

    /**
     * Cancels every download still running. None of them calls the listener afterwards.
     */
    fun cancelAll() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    private fun saveBody(response: Response, target: File): Boolean {
        val body = response.body
        if (!response.isSuccessful || body == null) return false
        val partFile = File(target.parentFile, target.name + ".part")
        return try {
            body.byteStream().use { input ->
                partFile.outputStream().use { output -> input.copyTo(output) }
            }
            target.delete()
            partFile.renameTo(target)
        } catch (e: IOException) {
            partFile.delete()
            false
        }
    }

    private fun finish(call: Call, succeeded: Boolean) {
        synchronized(calls) { calls.remove(call) }
        mainHandler.post {
            if (call.isCanceled()) return@post
            if (succeeded) activity.onDownloadSucceeded() else activity.onDownloadFailed()
        }
    }
}
