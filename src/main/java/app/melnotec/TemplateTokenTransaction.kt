/*
 * Reads tokens or checklist templates in a Realm transaction, returning them through resultHolder
 * by operation code.
 */
package app.melnotec

import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import io.realm.Realm
import kotlin.jvm.internal.Ref

class TemplateTokenTransaction(private val resultHolder: Ref.ObjectRef<Any?>, private val operation: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (operation) {
            0 -> Token.queryCurrentToken(resultHolder, realm)
            // Codes 1 and 2 both return detached copies of every template; any code above 2
            // returns the managed first Token, or null.
            1 -> resultHolder.element = realm.copyFromRealm(realm.where(ChecklistTemplate::class.java).findAll())
            2 -> resultHolder.element = realm.copyFromRealm(realm.where(ChecklistTemplate::class.java).findAll())
            else -> resultHolder.element = realm.where(Token::class.java).findFirst()
        }
    }
}
