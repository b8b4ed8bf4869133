package com.app.microleasing.network.exceptions

/**
 * Исключение, пробрасываемое при ошибке сохранения файла
 */
class FileDownloadException : Exception()
