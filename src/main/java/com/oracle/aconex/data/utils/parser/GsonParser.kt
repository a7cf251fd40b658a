/*
 * Builds Gson instances for different jobs and hands them out through one shared GsonParser. Each
 * property getter makes a new builder and creates a new Gson on every access, so nothing is
 * cached. All variants except dssGson start from getGsonBuilder, which adds
 * AnnotationExclusionStrategy to serialization only, and then register DateAdapter. They differ in
 * whether nulls are written and in which model adapters are added.
 */
package com.oracle.aconex.data.utils.parser

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.pins.repository.dto.Pin
import java.util.Date

class GsonParser private constructor() {
    val gson: Gson
        get() {
            val gsonBuilder = getGsonBuilder()
            gsonBuilder.registerTypeAdapter(Date::class.java, DateAdapter())
            return gsonBuilder.create()
        }

    val gsonNullSerializer: Gson
        get() {
            val gsonBuilder = getGsonBuilder().serializeNulls()
            gsonBuilder.registerTypeAdapter(Date::class.java, DateAdapter())
            return gsonBuilder.create()
        }

    /**
     * Unlike the others, this one skips the shared exclusion strategy and DateAdapter. It keeps
     * only fields marked with Gson's Expose annotation, both when reading and when writing.
     */
    val dssGson: Gson
        get() {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
            return gsonBuilder.create()
        }

    val retrofit: Gson
        get() {
            val gsonBuilder = getGsonBuilder()
            gsonBuilder.registerTypeAdapter(Date::class.java, DateAdapter())
            gsonBuilder.registerTypeAdapter(Issue::class.java, IssueAdapter())
            gsonBuilder.registerTypeAdapter(Pin::class.java, PinAdapter())
            gsonBuilder.registerTypeAdapter(Checklist::class.java, ChecklistAdapter())
            return gsonBuilder.create()
        }

    /**
     * Same as retrofit except that it writes nulls and registers no Checklist adapter, so
     * Checklist values go through Gson's reflective handling.
     */
    val checklistSerializer: Gson
        get() {
            val gsonBuilder = getGsonBuilder().serializeNulls()
            gsonBuilder.registerTypeAdapter(Date::class.java, DateAdapter())
            gsonBuilder.registerTypeAdapter(Issue::class.java, IssueAdapter())
            gsonBuilder.registerTypeAdapter(Pin::class.java, PinAdapter())
            return gsonBuilder.create()
        }

    private fun getGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.addSerializationExclusionStrategy(AnnotationExclusionStrategy())
        return gsonBuilder
    }

    companion object {
        /**
         * The getter is renamed so that its JVM name does not clash with the getInstance function
         * below.
         */
        @get:JvmName("instance")
        var instance: GsonParser

        @JvmStatic
        fun getInstance(): GsonParser = instance

        init {
            instance = GsonParser()
        }
    }
}
