package com.app.microleasing.network.exceptions

/**
 * Исключение, пробрасываемое при HTTP ошибке
 */
class HttpException(
    val statusCode: Int,
    val statusMessage: String? = null,
    val body: String? = null,
    cause: Throwable? = null
) : Exception(null, cause)
