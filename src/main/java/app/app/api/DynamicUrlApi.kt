package app.api

import pc.a0_2
import rd.s_2
import app.network.annotation.f_2
import app.network.annotation.i_2
import app.network.annotation.y_2

interface DynamicUrlApi {
    /**
     * The full address and the Authorization value come from each call, and the reply comes back
     * raw rather than in Result.
     */
    @f_2
    suspend fun fetchByUrl(
        @y_2 url: String,
        @i_2("Authorization") authToken: String
    ): s_2<a0_2>
}
