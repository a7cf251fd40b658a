/*
 * Repository result that combines data, an optional exception and an error code, where -1 means
 * the code is unset. A null data read flags missing data only when fromDb is true.
 */
package com.oracle.aconex.data.lobby.datasourcedtos

class LobbyRepoResponse<T>(private val storedData: T? = null,
                           private val storedException: Exception? = null,
                           private var dataDoesntExist: Boolean = false,
                           var errorMessage: String? = null,
                           private val fromDb: Boolean = false,
                           var errorCode: Int = -1) {

    val isSuccess get() = storedData != null

    val isErrorCodeDefault get() = errorCode == -1

    val data
        get() = storedData.apply {

            if (this == null && fromDb) {
                dataDoesntExist = true
            }
        }

    fun dataDoesNotExistOnDb() = dataDoesntExist

    /**
     * A stored exception takes precedence over wrapping errorMessage.
     */
    val exception: Exception get() = storedException ?: Exception(errorMessage)
}
