/*
 * A function object that casts its argument to String; it throws for null or for any value that is
 * not a String.
 */
package app.text

object StringCast: (Any?) -> String {
    override fun invoke(it: Any?): String = it as String
}
