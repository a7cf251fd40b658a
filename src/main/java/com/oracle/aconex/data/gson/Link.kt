/*
 * Persists a link as an href plus a flag saying whether it is a URI template. Each templatedUrl
 * overload first picks a base string, then expands it with UriTemplate against the context map
 * only when templated is true, and otherwise returns it unchanged. Equality and hashing use href
 * and templated together.
 */
package com.oracle.aconex.data.gson

import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.utils.UriTemplate
import io.realm.RealmObject
import java.io.Serializable

open class Link(
    private var href: String = "",
    var templated : Boolean = false) : RealmObject(), ITemplatedUrlProvider, Serializable {


    override fun templatedUrl(context: Map<String, Any>?, rootUrlOverride: Pair<String, String>): String? {
        var href = this.href
        // The contains check is case-sensitive, but the replace ignores case.
        if (this.href.contains(rootUrlOverride.first)) {
            href = this.href.replace(rootUrlOverride.first, rootUrlOverride.second, true)
        }
        return if (templated) {
            // When templated is true, context must be non-null or the !! throws.
            UriTemplate.fromTemplate(href).set(context!!).expand()
        } else {
            href
        }
    }

    override fun templatedUrl(context: Map<String, Any?>?, defaultUrl: String?) : String? {
        return if (templated) {
            // A non-null defaultUrl takes the place of the stored href, whether or not it is
            // expanded.
            UriTemplate.fromTemplate(defaultUrl ?: href).set(context!!).expand()
        } else {
            defaultUrl ?: href
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is Link) {
            return href == other.href && templated == other.templated
        }
        return false
    }

    override fun hashCode(): Int {
        var result = href.hashCode()
        result = 31 * result + templated.hashCode()
        return result
    }

    fun url() = href
}
