/*
 * Wraps an operation's outcome as one of four states, each carrying optional data; only Error also
 * carries a Throwable, left null elsewhere.
 */
package com.dallelia.egyguide.domain.model

sealed class Resource<T>(
    val data: T? = null,
    val error: Throwable? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(error: Throwable, data: T? = null) : Resource<T>(data, error)
    class Unspecified<T>(data: T? = null) : Resource<T>(data) // default state when nothing happened
}
