package json

import com.google.gson.Gson

/**
 * Reads a JSON text back into an object of the given class with Gson, the counterpart of
 * toJsonString; an empty text gives null.
 */
class JsonConverter {
    fun <T> fromJson(type: Class<T>, json: String): T? = Gson().fromJson(json, type)
}
