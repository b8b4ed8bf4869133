package remote

import api.CarMarkService
import app.api.MobileApi
import com.app.microleasing.data.dto.CarMarkResponse
import com.app.microleasing.utils.retrofitadapter.Result

/**
 * Reads the models of a car mark; the request is the mark id. Network only, so nothing is kept.
 */
class CarMarkHandler(private val api: MobileApi) : CarMarkService {
    override suspend fun fetch(request: Any?): Result<CarMarkResponse> = api.getCarMark(request.toString())

    override suspend fun store(result: Result<CarMarkResponse>) {}

    override fun clear() = Unit

    override fun isEmpty() = false
}
