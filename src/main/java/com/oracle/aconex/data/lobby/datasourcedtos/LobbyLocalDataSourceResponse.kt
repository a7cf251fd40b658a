/*
 * Wraps a value read from local storage, where success means the stored value is non-null.
 */
package com.oracle.aconex.data.lobby.datasourcedtos

class LobbyLocalDataSourceResponse<T>(private val storedData: T? = null,
                                      private var dataDoesntExist: Boolean = false,
                                      private var errorMessage: String? = null) {

    val isSuccess get() = storedData != null

    /**
     * Reading this getter when the value is null marks the data as missing and sets the message
     * used by exception, so dataDoesNotExistOnDb reports true only after data has been read.
     */
    val data
        get() = storedData.apply {
            if (this == null) {
                dataDoesntExist = true
                errorMessage = "Data does not exist on Db"
            }
        }

    fun dataDoesNotExistOnDb() = dataDoesntExist

    val exception: Exception get() = Exception(errorMessage)
}
