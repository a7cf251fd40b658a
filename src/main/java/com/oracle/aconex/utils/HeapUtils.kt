/*
 * Holds one shared SessionBridge and forwards session events to it. getInstance creates
 * HeapUtilsImpl on its first call and stores it in heapUtilsImpl. The facade functions,
 * flushHeapData and releaseHeapData all read that field directly, so getInstance must run first or
 * they throw UninitializedPropertyAccessException.
 */
package com.oracle.aconex.utils

import app.common.SessionBridge
import com.oracle.aconex.data.auth.model.LoginBuildSource
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.User

object HeapUtils {

    lateinit var heapUtilsImpl: SessionBridge

    /**
     * The Heap-backed implementation, made on first use.
     */
    fun getInstance(): SessionBridge {
        if (!::heapUtilsImpl.isInitialized) heapUtilsImpl = HeapUtilsImpl()
        return heapUtilsImpl
    }

    fun flushHeapData() = HeapUtilsFacade.flushHeapData()

    fun releaseHeapData() = HeapUtilsFacade.releaseHeapData()

    object HeapUtilsFacade {
        fun flushHeapData() {
            heapUtilsImpl.logout()
        }

        fun releaseHeapData() {
            heapUtilsImpl.clearLoginState()
        }

        fun startHeapSampling() {
            heapUtilsImpl.resetSession()
        }

        fun setPlayStoreLoginSource() {
            val source = LoginBuildSource.PLAYSTORE
            heapUtilsImpl.setLoginBuildSource(source)
        }

        /**
         * Saves the logged-in user with its login type and sets the source as PLAYSTORE.
         */
        fun onUserLogin(user: User?, type: LoginType) {
            // A null user throws NullPointerException before anything is saved or the source is
            // set.
            heapUtilsImpl.saveUserLogin(user!!, type)

            setPlayStoreLoginSource()
        }
    }
}
