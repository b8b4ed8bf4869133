/*
 * Deletes one order file through MobileApi. fetch casts its request to a String, passes it to
 * deleteOrderFile and returns that Result; nothing is kept afterwards.
 */
package app.api.impl

import api.DeleteOrderFileService
import app.api.MobileApi
import com.app.microleasing.utils.retrofitadapter.Result

internal class DeleteOrderFileHandler(private val api: MobileApi): DeleteOrderFileService {
    override suspend fun fetch(request: Any?): Result<Unit> = api.deleteOrderFile(request as String)

    override suspend fun store(result: Result<Unit>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
