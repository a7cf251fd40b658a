/*
 * Casts its argument to String?: null passes through, and any other type throws.
 */
package app.offline

class StringCastMapper : Function1<Any?, String?> {
    override fun invoke(p1: Any?): String? {
        return p1 as String?
    }
}
