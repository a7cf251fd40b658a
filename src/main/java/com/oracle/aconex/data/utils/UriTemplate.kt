/*
 * Expands a URI template. set stores the parameters, and expand replaces "{key}" placeholders in
 * the path with the matching values, then appends every remaining parameter as a query parameter.
 * set must be called before expand, because params is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.oracle.aconex.data.utils

import android.net.Uri
import java.util.HashMap

class UriTemplate(private val href: String){
    private lateinit var params : Map<String, Any?>
    fun expand(): String {
        return buildURIWithQueryParams(href, params).toString()
    }

    fun set(params: Map<String, Any?>) : UriTemplate  {
        this.params = params
        return this
    }

    companion object{
        fun fromTemplate(template : String) : UriTemplate {
            return UriTemplate(template)
        }
    }

    private fun buildURIWithQueryParams(template: String,queryParams: Map<String, Any?>): Uri {
        // The copy lets path parameters be removed without changing the caller's map.
        val parameters = HashMap(queryParams)
        val uri = Uri.parse(getUrlWithPaths(template, parameters))
        val builder: Uri.Builder = uri.buildUpon()
        for (mutableEntry in parameters){
            val key =  mutableEntry.key
            val value =  mutableEntry.value
            // Null values, the string "null" and empty strings are skipped. appendQueryParameter
            // encodes each key and value.
            if (value != null && value != "null" && value != ""){
                builder.appendQueryParameter(key, value.toString())
            }

        }
        return builder.build()
    }

    private fun getUrlWithPaths(href: String, parameters: HashMap<String, Any?>):String {
        var template = href
        if (template.contains("{?")) {
            val startIndex = template.indexOf("{?")
            if (startIndex != -1) {
                // drop everything after "{?", the marker itself is removed below
                template = template.replaceRange(startIndex + 2, template.length, "")
            }
            template = template.replace("{?", "")
        }
        val pathsIterator = parameters.iterator()
        while (pathsIterator.hasNext()) {
            val entry = pathsIterator.next()
            val key: String = entry.key
            val value = entry.value
            // For example, with id=7 and page=2, "/a/{id}" becomes "/a/7" and id is removed, so
            // expand returns "/a/7?page=2". Path values are inserted with toString and are not
            // encoded, and the order of query parameters follows HashMap iteration, not insertion
            // order.
            if (template.contains("{$key}")) {
                template = template.replace("{$key}", value.toString())
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is running.
                pathsIterator.remove()
            }
        }
        return template
    }
}
