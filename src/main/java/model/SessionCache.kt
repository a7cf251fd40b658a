/*
 * Keeps a process-wide, lazily filled cache of the auth token and of related-info data read from
 * the default Realm. Each getter checks a volatile field first. Only when that field is empty does
 * it lock on this object, run a Realm transaction and close the Realm in a finally block.
 * loadToken and loadRelatedInfo read straight from Realm on every call and never write the cached
 * fields themselves.
 */
package model

import app.melnotec.TemplateTokenTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import io.realm.Realm
import kotlin.jvm.internal.Ref
import app.sync.CallbackDispatcher
import app.lobby.auth.LobbyRealmTransaction

object SessionCache {

  /**
   * Volatile, so a value written under the lock is seen by the unlocked null checks in other
   * threads.
   */
  @Volatile
  var cachedToken: Token? = null

  @Volatile
  var cachedRelatedInfo: SCPRelatedInfo? = null

  @Volatile
  var cachedFlag: Boolean? = null

  fun getToken(): Token? {
    if (cachedToken == null) {
      synchronized(this) {
        Realm.getDefaultInstance().apply {
          try {

            val tokenHolder = Ref.ObjectRef<Any?>()
            executeTransaction(
              TemplateTokenTransaction(
                tokenHolder,
                3
              )
            )

            // The fields are copied into a newly built Token before the Realm closes. If no Token
            // was read, cachedToken stays null and the next call reads again.
            if (tokenHolder.element is Token)
              cachedToken = with(tokenHolder.element as Token) {
                Token(
                  accessToken = this.accessToken,
                  tokenType = this.tokenType,
                  refreshToken = this.refreshToken,
                  clientToken = this.clientToken,
                  clientTokenField = this.clientTokenField,
                  userName = this.userName,
                  userId = this.userId,
                  sessionExpiry = this.sessionExpiry,
                )
              }
          } finally {
            refreshAndClose(this@apply)
          }
        }
        return cachedToken
      }
    }
    return cachedToken
  }

  fun getRelatedInfo(): SCPRelatedInfo? {
    if (cachedRelatedInfo == null) {
      synchronized(this) {
        Realm.getDefaultInstance().apply {
          try {
            // This method never assigns cachedRelatedInfo itself; it returns whatever the field
            // holds after the transaction, and a failure leaves the field unchanged.
            executeTransaction(CallbackDispatcher(this, 10))
          } catch (e: Exception) {
            //swallow
          } finally {
            refreshAndClose(this@apply)
          }
        }
      }
    }
    return cachedRelatedInfo
  }

  fun isRelatedInfoAvailable(): Boolean {
    // A null flag counts as false.
    if (hasRelatedInfo() == true)
      return true
    return false
  }

  fun hasRelatedInfo(): Boolean? {
    if (cachedFlag == null) {
      synchronized(this) {
        // Computed once: after the first call, even a false result is kept, and this method does
        // not read Realm again.
        cachedFlag = loadRelatedInfo() != null
      }
    }
    return cachedFlag
  }

  fun loadRelatedInfo(): SCPRelatedInfo? {
    val resultHolder = Ref.ObjectRef<Any?>()
    Realm.getDefaultInstance().apply {
      try {
        executeTransaction(
          LobbyRealmTransaction(
            resultHolder,
            1
          )
        )
      } catch (e: Exception) {
      } finally {
        refreshAndClose(this@apply)
      }
    }
    // Failures are swallowed, so an error, a missing record and a result of another type all yield
    // null.
    return resultHolder.element as? SCPRelatedInfo
  }

  fun loadToken(): Token? {
    val resultHolder = Ref.ObjectRef<Any?>()
    Realm.getDefaultInstance().apply {
      try {
        executeTransaction(
          RealmReadTransaction(
            resultHolder,
            0
          )
        )
      } catch (e: Exception) {
      } finally {
        refreshAndClose(this@apply)
      }
    }
    // Reads a detached Token copy through selector 0 on each call, without consulting or updating
    // cachedToken.
    return resultHolder.element as? Token
  }
}
