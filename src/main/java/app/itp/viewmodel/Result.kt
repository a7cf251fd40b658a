package app.itp.viewmodel

/**
 * Outcome of an ITP search: Success carries the data, Failure the error.
 */
sealed class Result<out T, out E> {
    class Success<out T, out E>(val data: T) : Result<T, E>()

    class Failure<out T, out E>(val error: E) : Result<T, E>()
}
