/*
 * Contract for turning a stored link into a URL, with optional template expansion from a context
 * map.
 */
package com.oracle.aconex.data.gson.interfaces

interface ITemplatedUrlProvider {
    fun templatedUrl(context: Map<String, Any>?, rootUrlOverride: Pair<String, String>): String?
    fun templatedUrl(context: Map<String, Any?>?, url: String? = null): String?
}
