package app.util

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide helpers: comparison of dotted version strings (server and app versions against the release that brought a
 * feature) and the shared flow the screens' event streams start from. The DI builders also take an instance as a
 * module.
 */
class AppUtils {

    companion object {

        /** True when [version] is below [target], part by part ("21.9.0" is below "22.3.0"); no version counts as 0.0.0. */
        @JvmStatic
        fun isVersionLess(version: String?, target: String): Boolean =
            compareVersionParts(parseVersionPrefix(version ?: "0.0.0"), splitVersion(target))

        /** The numeric dotted start of a version such as "22.3.0.104-rc", as its parts: [22, 3, 0, 104]. */
        @JvmStatic
        fun parseVersionPrefix(version: String): List<Int> {
            val prefix = Regex("^\\d+(\\.\\d+)*").find(version.trim())?.value ?: return listOf(0)
            return splitVersion(prefix)
        }

        /** The parts of a dotted version; a part that is not a number counts as 0. */
        @JvmStatic
        fun splitVersion(version: String): List<Int> =
            version.split('.').map { it.trim().toIntOrNull() ?: 0 }

        /** True when [version] is below [target]; missing parts count as 0, so 22.3 equals 22.3.0. */
        @JvmStatic
        fun compareVersionParts(version: List<Int>, target: List<Int>): Boolean {
            val size = maxOf(version.size, target.size)
            for (i in 0 until size) {
                val a = version.getOrElse(i) { 0 }
                val b = target.getOrElse(i) { 0 }
                if (a != b) return a < b
            }
            return false
        }

        @JvmStatic
        fun <T> createDefaultSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()
    }
}
