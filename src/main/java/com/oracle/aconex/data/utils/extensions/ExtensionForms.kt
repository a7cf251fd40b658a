package com.oracle.aconex.data.utils.extensions

import com.google.gson.Gson
import io.realm.RealmList
import io.realm.RealmModel
import okhttp3.ResponseBody
import java.io.File

/** Kotlin callers' extension form of [IterableExtensionsKt.toRealmList]. */
fun <T : RealmModel> Iterable<T>.toRealmList(): RealmList<T> = IterableExtensionsKt.toRealmList(this)

/** Kotlin callers' extension form of [ResponseBodyExtensionsKt.writeToFile]: the body is written to [file]. */
fun ResponseBody.writeToFile(file: File): File = ResponseBodyExtensionsKt.writeToFile(this, file)

/** The object as JSON, by Gson's default rules. */
fun Any.toJsonString(): String = Gson().toJson(this)
