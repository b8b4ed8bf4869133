/*
 * An IOException that carries an HTTP status code and the response headers as name-value pairs.
 */
package com.app.microleasing.network.exceptions

import java.io.IOException

/**
 * Исключение, пробрасываемое по типу [IOException]
 */
class ResponseException(
    var statusCode: Int,
    message: String?,
    var headers: List<Header>
) : IOException(message) {

    class Header constructor(val name: String, val value: String)
}
