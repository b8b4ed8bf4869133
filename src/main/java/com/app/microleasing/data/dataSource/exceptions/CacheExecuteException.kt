/*
 * Exception with a message, returned inside a failure by the local data sources when they hold
 * nothing.
 */
package com.app.microleasing.data.dataSource.exceptions

class CacheExecuteException(message: String) : Exception(message)
