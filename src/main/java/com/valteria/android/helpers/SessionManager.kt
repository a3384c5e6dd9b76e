/*
 * Downloads a file through the system DownloadManager into the app's external Downloads directory
 * and reports the outcome to a listener. download() answers at once when the URL is empty or the
 * target file already exists. Otherwise it registers a completion receiver, enqueues the request
 * and tracks the returned id. The receiver queries that id's status and, on success, drops it from
 * the tracking lists before notifying. cancelAll() removes tracked downloads, unregisters the
 * receiver and releases the activity and listener.
 */
package com.valteria.android.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class SessionManager(private var activity: Activity?, private var listener: DownloadListener?) {

    interface DownloadListener {
        fun onDownloadSucceeded()
        fun onDownloadFailed()
    }

    /**
     * Set whenever download registers the receiver, so cancelAll unregisters only then;
     * unregistering a receiver that is not registered throws.
     */
    private var receiverRegistered = false
    private val downloadIds = mutableListOf<Long>()
    /**
     * Pairs each enqueued id with the relative file name it is saved under.
     */
    private val pendingDownloads = mutableListOf<Pair<Long, String>>()
    private val defaultExtension = ".pdf"

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 is used when the intent carries no id.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                checkDownloadStatus(context, id, listener)
            }
        }
    }

    private fun buildFilePath(fileName: String, extensionFile: String): String {
        // The string template writes a null activity or directory as the text null.
        return "${activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/$fileName$extensionFile"
    }

    private fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        // Null when the extension has no known MIME type.
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    private fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    private fun checkDownloadStatus(context: Context, id: Long, listener: DownloadListener?) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().apply { setFilterById(id) }
        val cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (columnIndex >= 0) {
                // Only success and failure are acted on; pending, running or paused statuses
                // change nothing, and a missing row or column just leads to closing the cursor.
                when (val status = cursor.getInt(columnIndex)) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        downloadIds.remove(id)
                        pendingDownloads.find { download -> download.first == id }?.let(pendingDownloads::remove)
                        listener?.onDownloadSucceeded()
                    }
                    DownloadManager.STATUS_FAILED -> listener?.onDownloadFailed()
                }
            }
        }
        cursor.close()
    }

    private fun enqueueDownload(uri: Uri, fileName: String, extensionFile: String) {
        try {
            val filePath = "$fileName$extensionFile"
            val request = DownloadManager.Request(uri).apply {
                setMimeType(getMimeType(uri.toString()))
                allowScanningByMediaScanner()
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                // Saves under the same directory and name that buildFilePath computes, so
                // fileExists and getFile find the finished file.
                setDestinationInExternalFilesDir(activity!!, Environment.DIRECTORY_DOWNLOADS, filePath)
            }
            val downloadManager = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val id = downloadManager.enqueue(request)
            pendingDownloads.add(Pair(id, filePath))
            downloadIds.add(id)
        } catch (e: Exception) {
            // Any failure here, including a missing activity, is recorded and reported as a failed
            // download.
            receiverRegistered = false
            FirebaseCrashlytics.getInstance().recordException(e)
            listener?.onDownloadFailed()
        }
    }

    fun cancelAll() {
        val downloadManager = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Ids reported as successful have already left this list, so only unfinished or failed
        // downloads are removed.
        downloadIds.forEach(downloadManager::remove)
        pendingDownloads.clear()
        if (receiverRegistered) {
            activity?.unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
        // After this the manager holds no reference to either.
        activity = null
        listener = null
    }

    /**
     * extensionFile is appended as given, so it needs its leading dot, as the .pdf default has.
     */
    fun download(url: String, fileName: String, extensionFile: String = defaultExtension) {
        try {
            val uri = Uri.parse(url)
            val file = File(buildFilePath(fileName, extensionFile))
            // An empty URL fails at once; an existing file counts as success without a second
            // download.
            if (url.isEmpty()) {
                listener?.onDownloadFailed()
            } else {
                if (!fileExists(file.path)) {
                    receiverRegistered = true
                    activity?.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                    enqueueDownload(uri, fileName, extensionFile)
                } else listener?.onDownloadSucceeded()
            }
        } catch (e: Exception) {
            receiverRegistered = false
            FirebaseCrashlytics.getInstance().recordException(e)
            listener?.onDownloadFailed()
        }
    }

    fun getFile(fileName: String, extensionFile: String = defaultExtension): File? {
        return try {
            // Returns the File for the path whether or not a download has written it yet.
            File(buildFilePath(fileName, extensionFile))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
