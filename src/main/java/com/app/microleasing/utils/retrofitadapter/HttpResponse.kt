/*
 * Common view of an HTTP outcome's status code, message and url.
 */
package com.app.microleasing.utils.retrofitadapter

interface HttpResponse {
    val statusCode: Int
    val statusMessage: String?
    val url: String?
}
