package com.app.microleasing.network.exceptions

import java.io.IOException

/**
 * Исключение, пробрасываемое при невозможности соединиться с сервером
 */
class ConnectionException(message: String) : IOException(message)
