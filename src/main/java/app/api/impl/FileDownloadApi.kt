package app.api.impl

import app.api.DynamicUrlApi

/**
 * Holds the API that fetches a file by its full address.
 */
class FileDownloadApi(val service: DynamicUrlApi)
