/*
 * Provides a function object that returns its string argument unchanged.
 */
package app.documents.task

object StringIdentityMapper : (String) -> String {

    override fun invoke(p1: String) = p1

}
