/*
 * Queues an HTTP or HTTPS download with the platform DownloadManager into the Downloads
 * subdirectory of the app's external files directory, replacing any file of the same name. A URL
 * with any other scheme is not queued: a local broadcast reports failure instead, under an id
 * taken from the current time, and that id is returned. A request whose URL has the same scheme,
 * host and port as the Retrofit base URL gets the stored session token as a bearer header.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import preferences.Preferences;

import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;

import okhttp3.HttpUrl;
import org.koin.java.KoinJavaComponent;
import retrofit2.Retrofit;

public final class SystemDownloader implements Downloader {
    public final Context context;
    public final Preferences preferences;
    public final DownloadManager downloadManager;
    public final String destinationDirectory;

    public SystemDownloader(Context context, Preferences preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.context = context;
        this.preferences = preferences;
        this.downloadManager = context.getSystemService(DownloadManager.class);
        // DIRECTORY_DOWNLOADS is used here only as a subdirectory name, resolved under the app's
        // external files directory both when the old file is deleted and when the request's
        // destination is set.
        this.destinationDirectory = Environment.DIRECTORY_DOWNLOADS;
    }

    @Override
    public long enqueue(String downloadUrl, String outputName, boolean showNotification) {
        Intrinsics.checkNotNullParameter(downloadUrl, "url");
        Intrinsics.checkNotNullParameter(outputName, "fileName");
        boolean invalidUrl = !URLUtil.isHttpUrl(downloadUrl) && !URLUtil.isHttpsUrl(downloadUrl);
        if (invalidUrl) {
            // No DownloadManager entry exists for this id; receivers of the result broadcast match
            // it through the download_id extra.
            long id = System.currentTimeMillis();
            // 16 is DownloadManager.STATUS_FAILED
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("file.download.result")
                            .putExtra("download_id", id)
                            .putExtra("status", 16)
            );
            return id;
        }
        File destinationDir = context.getExternalFilesDir(destinationDirectory);
        File outputFile = new File(destinationDir, outputName);
        // Any earlier file with this name is removed before queuing. The boolean returned by
        // delete is not checked.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        Uri uri = Uri.parse(downloadUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        // Mobile and Wi-Fi networks; a notice on completion when a notification is wanted, else none.
        DownloadManager.Request request = new DownloadManager.Request(uri).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).
                setNotificationVisibility(!showNotification ? DownloadManager.Request.VISIBILITY_HIDDEN : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).
                setTitle(outputName)
                .setDestinationInExternalFilesDir(context, destinationDirectory, outputName);
        // The session token goes only to the app's own server (same scheme, host and port).
        HttpUrl api = KoinJavaComponent.<Retrofit>get(Retrofit.class).baseUrl();
        HttpUrl url = HttpUrl.parse(downloadUrl);
        if (url != null && url.scheme().equals(api.scheme()) && url.host().equals(api.host()) && url.port() == api.port()) {
            request.addRequestHeader("Authorization", "Bearer " + preferences.get("sessionToken"));
        }
        // The id returned is the one DownloadManager assigns to the queued request.
        return downloadManager.enqueue(request);
    }
}
