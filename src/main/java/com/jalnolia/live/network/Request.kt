/*
 * Runs a suspending call that yields a Response and reports its outcome through callbacks: success
 * receives the data when isSuccess holds, while a failed or null response goes to error, with null
 * reported as ERROR_CODE_EMPTY (1001).
 */
package com.jalnolia.live.network

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

object Request {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(
        block: suspend () -> Response<T>?,
        success: (T) -> Unit,
        error: (Int, String) -> Unit
    ) {
        try {
            val response = block.invoke()
            if (response != null) {
                if (response.isSuccess) {
                    // An exception thrown inside success is also caught below and reported through
                    // error.
                    success.invoke(response.data as T)
                } else {
                    // A business failure forwards the server's own code and text, for example 500
                    // with its msg.
                    error.invoke(response.statusCode, response.message)
                }
            } else {
                error.invoke(ErrorCode.ERROR_CODE_EMPTY, "request error!")
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown; HTTP failures keep their status code; any other throwable reports DEFAULT (-1).
            when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    error.invoke(e.code(), "network exception e = ${e.message()}")
                }
                else -> {
                    error.invoke(ErrorCode.DEFAULT, "other exception e = ${e.message}")
                }
            }
        }
    }
}
