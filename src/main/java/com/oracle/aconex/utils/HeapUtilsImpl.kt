/*
 * Implements SessionBridge by forwarding to the Heap analytics SDK: it tracks events, adds event
 * and user properties, identifies users and switches tracking on or off. getAuthHeaders gathers
 * five device-state values from the helper methods below into a labelled map, and refreshSession
 * applies that map as event properties. Methods call one another through HeapUtils.heapUtilsImpl
 * rather than this, so they act on whatever instance that field holds.
 */
package com.oracle.aconex.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.LocaleList
import com.heapanalytics.android.Heap
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.LoginBuildSource
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.User
import app.common.SessionBridge
import java.util.Locale
import androidx.core.os.LocaleListCompat

class HeapUtilsImpl : SessionBridge {

    override fun setSessionToken(token: String) {
        // Sends the token as the value of a one-property event.
        Heap.track("AddRequestExceptionEvent", mapOf("ADD_REQUEST_EXCEPTION" to token))
    }

    override fun getSessionToken(): String {
        val localeList: LocaleList = Resources.getSystem().configuration.locales
        val sharedLocales = LocaleListCompat.getEmptyLocaleList()
        // Uses the system-wide locale list, not the app's configuration, and the first entry wins:
        // a list of [fr-FR, en-US] gives fr. An empty list gives null and falls back to the JVM
        // default locale's language.
        val locale: Locale? = LocaleListCompat.wrap(localeList).get(0)
        return locale?.language ?: Locale.getDefault().language
    }

    override fun clearCache(context: Context) {
        // Initializes Heap with the given context and a fixed ID string.
        Heap.init(context, "HEAP_APP_ID")
    }

    override fun applyParams(params: Map<String, String>) {
        Heap.addEventProperties(params)
    }

    override fun resetSession() {
        // Enables tracking; logout below disables it again.
        Heap.setTrackingEnabled(true)
    }

    override fun updateUser(user: User) {
        Heap.identify(user.userId)
        Heap.addUserProperties(HeapUtils.heapUtilsImpl.buildUserParams(user))
    }

    override fun logout() {
        Heap.setTrackingEnabled(false)
    }

    override fun clearLoginState() {
        // Flushing is called before the identity is reset.
        HeapUtils.HeapUtilsFacade.flushHeapData()
        Heap.resetIdentity()
    }

    override fun getAuthHeaders(context: Context): Map<String, String> {
        // Each label is paired with the helper whose result matches it: orientation from
        // getLanguageCode, language from getSessionToken, connectivity from getAppVersion, night
        // mode from getDeviceId and font scale from getDeviceModel. The values are read fresh on
        // every call.
        val items: Map<String, String> = mapOf(
            "Device Orientation" to HeapUtils.heapUtilsImpl.getLanguageCode(context),
            "Device Language" to HeapUtils.heapUtilsImpl.getSessionToken(),
            "Network Connectivity" to HeapUtils.heapUtilsImpl.getAppVersion(context),
            "Dark Mode" to HeapUtils.heapUtilsImpl.getDeviceId(context),
            "Font size" to HeapUtils.heapUtilsImpl.getDeviceModel(context)
        )
        return items
    }

    override fun getDeviceId(context: Context): String {
        // Masks out the night bits; only UI_MODE_NIGHT_YES gives ON, while NO or UNDEFINED both
        // give OFF.
        val currentNightMode: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            return "ON"
        } else {
            return "OFF"
        }
    }

    override fun getLanguageCode(context: Context): String {
        // The result follows the is_landscape boolean resource for the current configuration.
        val isLandscape = context.resources.getBoolean(R.bool.is_landscape)
        return if (isLandscape ) "Landscape" else "Portrait"
    }

    override fun getAppVersion(context: Context): String {
        // There are three outcomes. With no cellular or Wi-Fi transport the result is Offline;
        // otherwise a metered network gives Online Data and an unmetered one gives Online WiFi, so
        // a metered cellular link reports Online Data.
        if(HeapUtils.heapUtilsImpl.isRememberMeEnabled(context)){
            if (HeapUtils.heapUtilsImpl.hasCachedCredentials(context)){
               return "Online Data"
            }else{
               return "Online WiFi"
            }
        }else{
            return "Offline"
        }
    }

    override fun getDeviceModel(context: Context): String {
        val currentFontScale = context.resources.configuration.fontScale
        return currentFontScale.toString()
    }

   override fun isRememberMeEnabled(context: Context): Boolean {
        // True only when an active network exists and has cellular, Wi-Fi or Wi-Fi Aware
        // transport; a network with only ethernet counts as false.
        var isInternetAvailable = false
        val cm = context.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if(cm.activeNetwork != null) {
            val nc = cm.getNetworkCapabilities(cm.activeNetwork)
            isInternetAvailable =
                (nc!=null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)))
        }
        return isInternetAvailable
    }

    override fun hasCachedCredentials(context: Context): Boolean {
         // Reports whether the active network is metered; getAppVersion calls it only after a
         // matching transport was found.
         return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
             .isActiveNetworkMetered
    }

    override fun trackEvent(eventType: String, params: Map<String,String>) {
        // Does the same forwarding as storeParams, which is the method HeapLogSender uses.
        Heap.track(eventType, params)
    }

    override fun setLoginAttempts(count: Int) {
        // The count is stored as a decimal string under the Unpublished Mail Count key.
        Heap.addEventProperties(mapOf("Unpublished Mail Count" to count.toString()))
    }

    override fun setLoginBuildSource(loginSource: LoginBuildSource) {
        val label = loginSource.stringLabel
        Heap.track("AppSourceEvent", mapOf("AppSource" to label))
    }

    override fun setSessionVersion(count: Int) {
        // Stored under Erred Issue Count, the same key that buildFilterParams uses for issues.
        Heap.addEventProperties(mapOf("Erred Issue Count" to count.toString()))
    }

    override fun setUser(user: User) {
        Heap.addEventProperties(HeapUtils.heapUtilsImpl.buildUserParams(user))
    }

    override fun storeParams(eventType: String, params: Map<String,String>) {
        Heap.track(eventType, params)
    }

    override fun saveUserLogin(user: User, loginType: LoginType) {
        // The order is: sampling starts, then identify and user properties, then the Login event,
        // then the user values as event properties.
        HeapUtils.HeapUtilsFacade.startHeapSampling()
        val userId = user.userId
        HeapUtils.heapUtilsImpl.updateUser(user)
        HeapUtils.heapUtilsImpl.saveLogin(userId, loginType)
        HeapUtils.heapUtilsImpl.setUser(user)

    }

    override fun saveLogin(userId: String, loginType: LoginType) {
        Heap.track("Login", mapOf(Pair("userId", userId), Pair("LoginType", loginType.stringLabel)))
    }

    override fun buildFilterParams(unpublishedIssues: Int, unpublishedInspections: Int, unpublishedMail: Int, unpublishedAttachments: Int): Map<String, String> {
        // Counts become decimal strings, so 3 unpublished issues gives Erred Issue Count = 3.
        return mapOf(
            "Erred Issue Count" to unpublishedIssues.toString(),
            "Erred Inspection Count" to unpublishedInspections.toString(),
            "Erred Mail Count" to unpublishedMail.toString(),
            "Erred Documents Count" to unpublishedAttachments.toString()
        )
    }

    override fun buildQueryParams(isAuthtoSyncing: Boolean, unpublishedIssues: Int, unpublishedInspections: Int, unpublishedMail: Int, unpublishedAttachments: Int): Map<String, String> {
        // AUTHORISED_TO_SYNC holds true or false as text.
        return mapOf(
            "Unpublished Issue Count" to unpublishedIssues.toString(),
            "Unpublished Inspection Count" to unpublishedInspections.toString(),
            "Unpublished Mail Count" to unpublishedMail.toString(),
            "Unpublished Documents Count" to unpublishedAttachments.toString(),
            "AUTHORISED_TO_SYNC" to isAuthtoSyncing.toString()
        )
    }

    override fun buildUserParams(user: User): Map<String, String> {
        // Null position or organization values become empty strings; userType reads isScp : true
        // when the user's loginType equals LoginType.SCP.loginType.
        val items: Map<String, String> = mapOf(
            "position" to (user.position ?: ""),
            "orgName" to (user.organizationName ?: ""),
            "orgId" to (user.organizationId ?: ""),
            "userType" to "isScp : " + (user.loginType == LoginType.SCP.loginType)
        )
        return items
    }

    override fun refreshSession(context: Context) {
        // Builds the device-state map and adds it as event properties.
        val authHeaders = HeapUtils.heapUtilsImpl.getAuthHeaders(context)
        authHeaders.toString()
        HeapUtils.heapUtilsImpl.applyParams(authHeaders)
    }

}
