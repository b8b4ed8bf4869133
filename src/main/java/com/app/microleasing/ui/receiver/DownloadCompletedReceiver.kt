/*
 * Turns the system's download-complete broadcast into an in-process broadcast with the action
 * "file.download.result", carrying the download id, its status and the file Uri. onReceive looks
 * the id up through DownloadManager and then sends the result with LocalBroadcastManager, so only
 * receivers registered in this app's process get it.
 */
package com.app.microleasing.ui.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DownloadCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // Stays STATUS_FAILED when the query returns no row for the id, as happens for the -1
            // default when the id extra is missing.
            var downloadStatus = DownloadManager.STATUS_FAILED
            var uri: Uri? = null

            val downloadManager = context?.getSystemService(DownloadManager::class.java)
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (context != null && downloadManager != null) {
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)

                val data = Intent("file.download.result")
                data.putExtra("download_id", downloadId)

                downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                    .use { cursor ->
                        if (cursor.moveToNext()) {
                            downloadStatus = cursor.getInt(
                                cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                            )
                        }
                    }
                data.putExtra("status", downloadStatus)

                // Can be null when the download did not succeed, so listeners must accept a null
                // "uri" extra.
                uri = downloadManager.getUriForDownloadedFile(downloadId)
                data.putExtra("uri", uri)

                localBroadcastManager.sendBroadcast(data)
            }
        }
    }
}
