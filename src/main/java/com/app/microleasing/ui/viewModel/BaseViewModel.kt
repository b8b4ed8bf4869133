/*
 * Gives every screen ViewModel shared plumbing: injected preferences and resource providers, plus
 * LiveData for errors, loading state and downloads. Downloads are enqueued through the injected
 * Downloader, and each returned id is mapped to a caller payload until onDownloadComplete removes
 * it. Errors from coroutines on the private scope reach handleError through the custom exception
 * handler, which logs them and wraps them in a ConsumableEvent.
 */
package com.app.microleasing.ui.viewModel

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.microleasing.network.exceptions.FileDownloadException
import app.dispatch.DispatcherProvider
import app.download.Downloader
import app.ui.event.ConsumableEvent
import app.forms.ResourceProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import preferences.Preferences
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), KoinComponent {

    private val dispatcherProvider: DispatcherProvider by inject()
    private val job = Job()

    /**
     * Sends uncaught exceptions from coroutines launched on the private scope to handleError
     * instead of letting them crash the app.
     */
    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    private val exceptionHandler = ExceptionHandler()

    private val scope = CoroutineScope(job + dispatcherProvider.dispatcher + exceptionHandler)

    val storage: Preferences by inject()
    val preferences: ResourceProvider by inject()

    private val downloader: Downloader by inject()

    /**
     * Final, so subclasses cannot skip cancelling the scope and dropping tracked payloads when the
     * ViewModel is destroyed.
     */
    final override fun onCleared() {
        scope.cancel()
        pendingPayloads.clear()
    }

    private val errorEvent = MutableLiveData<ConsumableEvent<Throwable>>()
    val error = errorEvent

    private val loadingEvent = MutableLiveData<Boolean>()
    val loading = loadingEvent

    // Posted, so coroutines on any dispatcher may call it.
    fun setLoading(value: Boolean) {
        loadingEvent.postValue(value)
    }

    private val downloadEvent = MutableLiveData<ConsumableEvent<Uri?>>()
    val download = downloadEvent

    val pendingPayloads = HashMap<Long, Any>()

    fun downloadFile(url: String, fileName: String, payload: Any, overwrite: Boolean = true): Long {
        val downloadId = downloader.enqueue(url, fileName, overwrite)
        pendingPayloads[downloadId] = payload
        return downloadId
    }

    /**
     * Posted, so coroutines on any dispatcher may report errors.
     */
    fun handleError(exception: Throwable) {
        Timber.e(exception)
        errorEvent.postValue(ConsumableEvent(exception))
    }

    open fun onDownloadComplete(id: Long, status: Int, uri: Uri?) {
        setLoading(false)
        // Ids with no tracked payload, such as ones already completed, stop here, but the loading
        // state has still been cleared above.
        pendingPayloads.remove(id) ?: return
        // A failed download with a tracked payload is reported as a FileDownloadException. Any
        // other status only removes the payload.
        if (status == DownloadManager.STATUS_FAILED) {
            return handleError(FileDownloadException())
        }
    }

    suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T) {
        withContext(Dispatchers.Main, block)
    }
}
