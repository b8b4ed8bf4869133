/*
 * Queues a URL for download under a given file name and returns an id.
 */
package app.download;

public interface Downloader {
    long enqueue(String url, String fileName, boolean showNotification);
}
