/*
 * Calls MobileApi through Retrofit, with ResultAdapterFactory and Moshi, against a local JDK
 * HttpServer, and checks how each outcome maps onto Result: a 2xx reply becomes
 * Success.HttpResponse with the parsed body, an error status becomes Failure.HttpError, and a
 * dropped connection becomes Failure.Error wrapping an IOException. The server binds a free port
 * (0) when the test instance is created and is stopped in stop.
 */
package com.app.microleasing.utils.retrofitadapter

import app.api.MobileApi
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.net.InetSocketAddress

class ResultCallTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addCallAdapterFactory(ResultAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(MobileApi::class.java)

    @After
    fun stop() = server.stop(0)

    /**
     * The handler at "/" answers every path with the same code and body, so it does not matter
     * which endpoint createMciPerson calls.
     */
    private fun reply(code: Int, body: String) = server.createContext("/") { exchange ->
        val bytes = body.toByteArray()
        // Passing the exact length makes the body go out with a Content-Length header.
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Test
    fun successfulReplyIsSuccess() = runBlocking {
        reply(200, """{"link":"http://127.0.0.1/msi"}""")
        val result = api.createMciPerson()
        assertTrue(result is Result.Success.HttpResponse)
        assertEquals("http://127.0.0.1/msi", (result as Result.Success).value.link)
    }

    @Test
    fun errorReplyIsHttpErrorWithTheServersMessage() = runBlocking {
        reply(401, """{"message":"Unauthenticated."}""")
        val result = api.createMciPerson() as Result.Failure.HttpError
        assertEquals(401, result.statusCode)
        // The JDK server sends the standard reason phrase for 401, so this checks the status line
        // rather than the body's message.
        assertEquals("Unauthorized", result.statusMessage)
    }

    @Test
    fun lostConnectionIsError() = runBlocking {
        // The exchange is closed before any headers are sent, so the client sees the connection
        // end and fails with an IOException.
        server.createContext("/") { exchange -> exchange.close() }
        val result = api.createMciPerson()
        assertTrue((result as Result.Failure.Error).error is IOException)
    }
}
