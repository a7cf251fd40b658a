/*
 * Stores one login's token data as a Realm object and lets callers read it back once the Realm is
 * closed. Each companion getter opens the default Realm, queries inside a transaction, and
 * releases the Realm in a finally block. The Realm object is therefore turned into an unmanaged
 * Token before it is returned. queryCurrentToken instead uses the caller's Realm and leaves
 * opening and closing to that caller.
 */
package com.oracle.aconex.data.auth.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

/**
 * Every parameter defaults to null, so a no-argument constructor exists, which Realm requires for
 * creating instances.
 */
open class Token(
    accessToken: String? = null,
    tokenType: String? = null,
    refreshToken: String? = null,
    clientToken: String? = null,
    clientTokenField: String? = null,
    userName: String? = null,
    userId: String? = null,
    clientTokenExpiry: Long? = null,
    sessionExpiry: Long? = null
) : RealmObject() {
    var accessToken: String? = accessToken
    var clientToken: String? = clientToken
    var clientTokenExpiry: Long? = clientTokenExpiry
    var clientTokenField: String? = clientTokenField
    var refreshToken: String? = refreshToken
    var sessionExpiry: Long? = sessionExpiry
    var tokenType: String? = tokenType
    var userId: String? = userId
    /**
     * userName is the primary key, so at most one stored Token exists per user name.
     */
    @PrimaryKey
    var userName: String? = userName

    companion object {

        /**
         * Counts stored tokens (zero when none) through a local var assigned inside the
         * transaction lambda.
         */
        val count: Long
            get() {
                val realm = Realm.getDefaultInstance()
                var count: Long = 0
                try {
                    realm.executeTransaction {
                        count = it.where(Token::class.java).count()
                    }
                } finally {
                    // Runs in finally so the Realm instance is released even when the query
                    // throws.
                    realm.refreshAndClose()
                }
                return count
            }

        /**
         * The first stored Token is returned, which is not tied to any particular user when
         * several are stored.
         */
        val currentToken: Token?
            get() {
                val realm = Realm.getDefaultInstance()
                try {
                    var token: Token? = null
                    realm.executeTransaction {
                        token = it.where(Token::class.java).findFirst()
                    }

                    // Detached copy of the stored fields
                    token?.let {
                        // The copy is built before the finally block closes the Realm, while the
                        // managed object's fields can still be read.
                        return Token(
                            accessToken = it.accessToken,
                            tokenType = it.tokenType,
                            refreshToken = it.refreshToken,
                            clientToken = it.clientToken,
                            clientTokenField = it.clientTokenField,
                            userName = it.userName,
                            userId = it.userId,
                            clientTokenExpiry = it.clientTokenExpiry,
                            sessionExpiry = it.sessionExpiry
                        )
                    }

                    return null
                } finally {
                    realm.refreshAndClose()
                }
            }

        /**
         * The current token read inside the caller's transaction: a detached copy of the first
         * stored Token, or null when none is stored.
         */
        fun queryCurrentToken(resultHolder: Ref.ObjectRef<Any?>, realm: Realm) {
            // copyFromRealm keeps the result readable after the caller closes the Realm; the
            // holder gets null when no Token is stored.
            resultHolder.element = realm.where(Token::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
}
