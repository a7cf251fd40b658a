/*
 * Keeps the local Realm store and SessionCache in step with login results and SCP token refreshes,
 * and builds the PKCE values and form fields those logins send. After a login,
 * managePostSuccessfulLogin hands off to handleDataPostSuccessfullLogin, which merges the new
 * projects with the stored user's settings, wipes the store for a different user or updates the
 * same user's rows, then writes SCP token details and resets the manual re-auth record.
 * handleScpToken asks getUserAuthInfo whether a refresh is due, calls ZenviRia.authenticate with a
 * refresh grant and stores the result through storeTokenPostAutoTokenFetchInDb. Each database step
 * opens the default Realm, runs one transaction and closes the Realm in a finally block, and most
 * of them swallow exceptions.
 */
package com.oracle.aconex.data.utils

import android.content.Context
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.ManualReAuthData
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRepoResponse
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPAuthValidation
import com.oracle.aconex.data.lobby.models.SCPInstanceDetails
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.extensions.toRealmList
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmModel
import app.lobby.data.ZenviRia
import model.SessionCache
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.HashMap

/**
 * Holds only a companion object, so every member is called on the class itself.
 */
class AuthUtils {

    companion object {

        @Volatile
        private var isScpTokenRefreshInProgress = false

        /**
         * Runs when the logged-in user differs from the stored one. The store is wiped first, so
         * every write after it lands in an empty database. Then the token and user are written,
         * the app cache directory is deleted, the same token is inserted again through
         * updateTokenTable, which also nulls the SessionCache fields, and updateAuthStore copies
         * the new values onto the cached token.
         */
        private fun dbChangesForNewLobbyUser(
            accessDetails: Token,
            authResponse: AuthResponse,
            lobbyProjects: RealmList<Project>?,
            context: Context,
            scpTokenData: SCPAuthResponseData?,
        ) {
            // Delete data from db except the classes that have to be preserved
            deleteDb(getLobbyRelatedUnDeletableClasses())

            // Store current token auth response
            updateTokenAuthResponse(accessDetails, authResponse)
            // Deletes the whole cache directory tree; removeCache swallows any failure, so the
            // login carries on.
            removeCache(context.cacheDir)
            // Store user tokens in an independent table
            updateTokenTable(accessDetails)

            // If only one project exists, set it as default for the user
            if (lobbyProjects?.size == 1) {
                // Sets the default only on the in-memory response, after updateTokenAuthResponse
                // has already written the user, so that write does not carry this value.
                authResponse.user?.selectedProjectId = lobbyProjects.first()?.projectId
            }
            // The refresh token comes from scpTokenData when it is given, otherwise from
            // authResponse.
            updateAuthStore(authResponse, scpTokenData)
        }

        /**
         * Empties the store, either fully or except for the given model classes. With an empty set
         * and a default configuration, every row is deleted and the three SessionCache fields are
         * nulled; with no default configuration nothing happens. With a non-empty set,
         * deleteClassesExcept clears the rest, the cache fields are left as they are, and
         * exceptions are swallowed.
         */
        private fun deleteDb(classesNamesToNotDelete: Set<Class<out RealmModel>>) {
            if (classesNamesToNotDelete.isEmpty()) {
                Realm.getDefaultConfiguration()?.let {
                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.executeTransaction { r ->
                            r.deleteAll()
                        }
                    } finally {
                        realm.refreshAndClose()
                    }
                    // Reached only when the transaction did not throw, because the finally block
                    // above closes the Realm but lets the exception pass on to the caller.
                    SessionCache.cachedToken = null
                    SessionCache.cachedRelatedInfo = null
                    SessionCache.cachedFlag = null
                }
            } else {
                // Opened before the configuration check, so the finally block closes it even when
                // no default configuration exists and nothing is deleted.
                val realm = Realm.getDefaultInstance()
                try {
                    Realm.getDefaultConfiguration()?.let { config ->
                        realm.executeTransaction { r ->
                            deleteClassesExcept(config, classesNamesToNotDelete, r)
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    realm.refreshAndClose()
                }
            }
        }

        /**
         * The transaction body of deleteDb's partial path as a step of its own: every model class
         * of the configuration's schema that is not in classesNamesToNotDelete is emptied.
         */
        @JvmStatic
        fun deleteClassesExcept(config: RealmConfiguration, classesNamesToNotDelete: Set<*>, realm: Realm) {
            // Delete every model class of the schema that is not in the given set
            val schema = config.realmObjectClasses
                .filterNot { classesNamesToNotDelete.contains(it) }
            // Example: a schema of Token, User and Project with the set {User} deletes all Token
            // and Project rows and keeps the User rows.
            schema.forEach {
                realm.delete(it)
            }
        }

        /**
         * Always returns an empty set, so deleteDb called with it from dbChangesForNewLobbyUser
         * takes the full deleteAll path.
         */
        private fun getLobbyRelatedUnDeletableClasses(): Set<Class<RealmModel>> {
            val realmModelsToNotDelete: MutableSet<Class<RealmModel>> = hashSetOf()
            return realmModelsToNotDelete
        }

        /**
         * Wraps deleteSessionExpiryInfoInRealm in its own transaction. Any failure is swallowed,
         * and the user then keeps its expiry info.
         */
        private fun deleteSessionExpiryInfo(userName: String?) {
            val realm: Realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r -> deleteSessionExpiryInfoInRealm(r, userName) }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }

        /** Unlinks and deletes the session expiry info of the user of this name, inside the caller's transaction. */
        fun deleteSessionExpiryInfoInRealm(r: Realm, userName: String?) {
            // Takes the first user whose userName matches; with no match nothing changes.
            val user: User? = r.where(User::class.java).equalTo("userName", userName).findFirst()
            if (user?.sessionExpiryInfo != null) {
                // Deletes the linked expiry object, then writes the user back with insertOrUpdate
                // in the same transaction.
                user.sessionExpiryInfo?.deleteFromRealm()
                r.insertOrUpdate(user)
            }
        }

        /**
         * Picks the base URL for an SCP auth request. For MANUAL_REAUTH, HAT_SWITCH and
         * AUTO_REAUTH, the instance URL known to lobbyRepo wins. If lobbyRepo is null or has no
         * URL, and for every other source, urlProvider resolves the URL from scpInstance, or from
         * the key id_scp_commercial_instance when scpInstance is null, together with
         * baseURLFromInput.
         */
        private fun getSCPBaseURL(
            authSource: SCPAuthSource,
            scpInstance: String?,
            baseURLFromInput: String?,
            urlProvider: UrlProvider,
            lobbyRepo: ZenviRia?,
        ): String {
            var baseUrl: String
            // Sources are matched by their getKeyForSource value, not by enum identity.
            baseUrl = if (authSource.getKeyForSource() == SCPAuthSource.MANUAL_REAUTH.getKeyForSource() ||
                authSource.getKeyForSource() == SCPAuthSource.HAT_SWITCH.getKeyForSource() ||
                authSource.getKeyForSource() == SCPAuthSource.AUTO_REAUTH.getKeyForSource()
            ) {
                lobbyRepo?.getInstanceDetails()?.url
                    ?: (urlProvider.getSCPBaseURL(
                        scpInstance ?: "id_scp_commercial_instance",
                        baseURLFromInput,
                    ))
            } else {
                (
                    urlProvider.getSCPBaseURL(
                        scpInstance ?: "id_scp_commercial_instance",
                        baseURLFromInput,
                    )
                    )
            }
            return baseUrl
        }

        /**
         * Stores a completed login. The Token row built here takes its refresh token only from
         * scpTokenData, so a login without SCP data writes none into that row. The previous user
         * is found through the cached token's userName. When its userId matches, per-project
         * settings are copied onto the new projects, the stored selectedProjectId is kept and rows
         * are updated in place; otherwise dbChangesForNewLobbyUser wipes the store and rewrites
         * it. Exceptions inside the try are swallowed.
         */
        private fun handleDataPostSuccessfullLogin(
            authResponse: AuthResponse,
            context: Context,
            loginType: LoginType,
            userHAT: String?,
            scpTokenData: SCPAuthResponseData?,
            shoulShowReAuthScreen: Boolean,
            authSource: SCPAuthSource?,
            scpInstance: String?,
            baseURLFromInput: String?,
        ) {
            var selectedInstanceDetails: SCPInstanceDetails? = null
            // For SCP logins keep the instance already stored in db, otherwise take the one passed in
            val realm = Realm.getDefaultInstance()
            // For SCP logins a new SCPInstanceDetails is filled from the instance stored in
            // SCPRelatedInfo, or from scpInstance and baseURLFromInput when none is stored. For
            // other login types it stays null.
            if (loginType == LoginType.SCP) {
                selectedInstanceDetails = SCPInstanceDetails()
                val currentScpRelatedInfo = realm.where(SCPRelatedInfo::class.java).findFirst()
                val currentSelectedInstance = currentScpRelatedInfo?.selectedScpInstance
                // Copies url and instanceNameEnum into a fresh object instead of keeping the
                // managed one, so the value is independent of the SCPRelatedInfo row that
                // saveScpRelatedInfo deletes later.
                if (currentSelectedInstance != null) {
                    (selectedInstanceDetails as SCPInstanceDetails).url =
                        currentSelectedInstance.url
                    (selectedInstanceDetails as SCPInstanceDetails).instanceNameEnum =
                        currentSelectedInstance.instanceNameEnum
                } else {
                    (selectedInstanceDetails as SCPInstanceDetails).url = baseURLFromInput
                    (selectedInstanceDetails as SCPInstanceDetails).instanceNameEnum = scpInstance
                }
            }
            try {
                // Converted once, then used both for the settings merge and as the user's project
                // list.
                val lobbyProjects = authResponse.projects?.toRealmList()
                val clientToken = authResponse.clientToken
                val accessToken = authResponse.accessToken
                val tokenType = authResponse.tokenType
                val refreshToken = scpTokenData?.scpAuthTokenData?.refreshToken
                val clientTokenField = authResponse.clientTokenField
                val username = authResponse.user?.userName
                val userId = authResponse.user?.userId
                val sessionExpiry = authResponse.sessionExpiry
                val accessDetails =
                    Token(
                        accessToken = accessToken, tokenType = tokenType,
                        refreshToken = refreshToken,
                        clientToken = clientToken,
                        clientTokenField = clientTokenField,
                        userName = username,
                        userId = userId,
                        sessionExpiry = sessionExpiry,
                    )
                val tokenFromDb: Token? = SessionCache.getToken()
                // The stored user is looked up by the cached token's userName, not by the name in
                // authResponse, so this is the previously logged-in user.
                val lobbyUser = User.findByNameSerially(tokenFromDb?.userName)
                // Settings are carried over only when the userId is the same. Example: a stored
                // project "12" had sort type 3, and the new list holds "12" and "15"; "12" gets
                // sort type 3 and its other saved choices, while "15" keeps what the server sent.
                if (lobbyUser != null && lobbyUser.userId == authResponse.user?.userId) {
                    val existingLobbyProjects = HashMap<String, Project>()
                    // A null or empty stored list leaves the map empty, so no settings are carried
                    // over.
                    if (!lobbyUser.projects.isNullOrEmpty()) {
                        for (item in lobbyUser.projects!!) {
                            existingLobbyProjects[item.projectId.toString()] = item
                        }
                    }
                    if (lobbyProjects?.isNotEmpty() == true) {
                        for (item in lobbyProjects) {
                            if (existingLobbyProjects.containsKey(item.projectId)) {
                                val value = existingLobbyProjects[item.projectId]
                                item.selectedLocation = value?.selectedLocation
                                item.selectedDisciplines = value?.selectedDisciplines
                                // Missing old values fall back to sort type 1 and an RFI flag of
                                // false. The other fields take the old value even when it is null.
                                item.documentsListSelectedSortType = value?.documentsListSelectedSortType ?: 1
                                item.documentSelectedFilter = value?.documentSelectedFilter
                                item.soltaLio = value?.soltaLio
                                item.defaultFunction = value?.defaultFunction.toString()
                                item.isRFIEnabled = value?.isRFIEnabled ?: false
                            }
                        }
                    }
                }
                // store lobby user projects
                authResponse.user?.clientToken = clientToken
                // The merged list replaces the user's projects before any write, so both branches
                // below store it.
                authResponse.user?.projects = lobbyProjects
                // A different userId, including a first login with no stored user, takes the wipe
                // path. If both ids are null they compare equal, and the update path runs.
                if (authResponse.user?.userId != lobbyUser?.userId) {
                    dbChangesForNewLobbyUser(
                        accessDetails,
                        authResponse,
                        lobbyProjects,
                        context,
                        scpTokenData,
                    )
                } else {
                    // Same user: the project chosen earlier is kept. It is overwritten below when
                    // exactly one project exists.
                    authResponse.user?.selectedProjectId = lobbyUser?.selectedProjectId
                    // Store current token auth response
                    updateTokenAuthResponse(accessDetails, authResponse)
                    updateAuthStore(authResponse, scpTokenData)
                }
                // Clears an expiry record left from the stored user's previous session.
                if (lobbyUser?.sessionExpiryInfo != null) {
                    deleteSessionExpiryInfo(lobbyUser.userName)
                }
                // If only one project exists, set it as default for the user

                if ((authResponse.projects?.size ?: 0) == 1) {
                    // A single project becomes the selected one and overrides the value kept
                    // above; with zero or several projects the selection is left alone.
                    authResponse.user?.selectedProjectId = authResponse.projects?.get(0)?.projectId
                }
                // Receives the response with its final selectedProjectId, together with the login
                // type and userHAT.
                User.updateUserWithLatestData(
                    authResponse,
                    loginType,
                    userHAT,
                )

                // Only logins with SCP token data get an SCPRelatedInfo row. Its key joins sub and
                // userId through getAuthRelatedInfoPrimaryKey.
                if (scpTokenData != null) {
                    val scpJWTTokenParsedData = scpTokenData.scpAuthTokenData?.scpJWTTokenParsedData
                    val primaryKeyForSCPRelatedInfo = getAuthRelatedInfoPrimaryKey(
                        scpJWTTokenParsedData?.sub,
                        scpJWTTokenParsedData?.userId,
                    )
                    // The instance travels in a Ref.ObjectRef, and saveScpRelatedInfo casts it
                    // back to SCPInstanceDetails?.
                    realm?.executeTransaction {
                        saveScpRelatedInfo(
                            primaryKeyForSCPRelatedInfo,
                            realm,
                            scpJWTTokenParsedData,
                            scpTokenData,
                            kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = selectedInstanceDetails },
                            it,
                        )
                    }
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }

            // Sits outside the try, so the manual re-auth record is reset even when an earlier
            // step threw.
            updateManualReAuthData(
                authResponse,
            )
        }

        /**
         * deleteRecursively returns false on a partial failure rather than throwing. The catch
         * covers anything else, and the login continues either way.
         */
        private fun removeCache(directory: File) {
            try {
                directory.deleteRecursively()
            } catch (e: Exception) {
            }
        }

        /**
         * Copies the new tokens onto the object that SessionCache.getToken returns, without a
         * database write. The refresh token comes from the SCP response when one is given,
         * otherwise from authResponse. Each assignment calls getToken again, and the assignment is
         * skipped whenever that call yields null.
         */
        private fun updateAuthStore(
            authResponse: AuthResponse,
            plainTokenResposne: SCPAuthResponseData?,
        ) {
            SessionCache.getToken()?.accessToken = authResponse.accessToken

            if (plainTokenResposne != null) {
                SessionCache.getToken()?.refreshToken =
                    plainTokenResposne.scpAuthTokenData?.refreshToken
            } else {
                SessionCache.getToken()?.refreshToken = authResponse.refreshToken
            }
            SessionCache.getToken()?.clientToken = authResponse.clientToken
            SessionCache.getToken()?.clientTokenField = authResponse.clientTokenField
            SessionCache.getToken()?.sessionExpiry = authResponse.sessionExpiry
        }

        /**
         * Builds an unmanaged SCPRelatedInfo from a refreshed token. Claims come from the parsed
         * JWT, tokenExpiresIn comes from the token data, and the earlier selected instance is
         * carried over. The primary key comes from createPrimaryKey(sub, userId). Missing token
         * data leaves the fields null.
         */
        private fun updateScpInfoWithLatestTokenValue(
            previousSelectedInstance: SCPInstanceDetails?,
            scpNewAuthToken: SCPAuthResponseData,
        ): SCPRelatedInfo {
            return SCPRelatedInfo().apply {
                this.sub = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.sub
                this.userId = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.userId
                this.exp = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.exp
                // amr is copied element by element into a fresh RealmList, so a null source gives
                // an empty list rather than null.
                this.amr = RealmList<String>().apply {
                    scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.amr?.forEach {
                        add(it)
                    }
                }
                this.clientId = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.clientId
                this.hatCount = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.hatCount
                this.iat = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.iat
                this.idcsAccessToken =
                    scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.idcsAccessToken
                this.iss = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.iss
                this.scope = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.scope
                this.userHat = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.userHat
                this.hatCount = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.hatCount
                this.userSite = scpNewAuthToken.scpAuthTokenData?.scpJWTTokenParsedData?.userSite
                this.tokenExpiresIn = scpNewAuthToken.scpAuthTokenData?.expiresIn
                this.selectedScpInstance = previousSelectedInstance
                primaryKey = this.createPrimaryKey(sub, userId)
            }
        }

        /**
         * Wraps writeTokenAuthResponse in its own transaction. On failure the transaction is
         * rolled back and the exception swallowed, so neither the token nor the user is written.
         */
        private fun updateTokenAuthResponse(accessDetails: Token, authResponse: AuthResponse) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    writeTokenAuthResponse(accessDetails, authResponse, r)
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * The write of updateTokenAuthResponse, run inside its transaction.
         */
        @JvmStatic
        fun writeTokenAuthResponse(accessDetails: Token, authResponse: AuthResponse, r: Realm) {
            // insertOrUpdate replaces any row with the same primary key, or adds a new one.
            r.insertOrUpdate(accessDetails)
            // Each project's disciplines object gets its project's id before the user, which holds
            // the projects, is written, so the stored disciplines carry that id. Projects without
            // disciplines are skipped.
            authResponse.user?.projects?.forEach {
                val disciplines = it.disciplines
                if (disciplines != null) {
                    disciplines.projectId = it.projectId
                }
            }
            authResponse.user?.let { user -> r.insertOrUpdate(user) }
        }

        /**
         * The SCP info write of handleDataPostSuccessfullLogin as a transaction step: the row under
         * primaryKey is replaced by one built from the parsed token, written through realm.
         */
        fun saveScpRelatedInfo(
            primaryKey: String?,
            realm: Realm,
            scpJWTTokenParsedData: com.oracle.aconex.data.lobby.models.SCPJWTTokenParsedData?,
            scpTokenData: SCPAuthResponseData,
            selectedInstance: kotlin.jvm.internal.Ref.ObjectRef<*>,
            r: Realm,
        ) {
            // Any row under this key is removed first, so the row written below holds only this
            // token's values.
            r.where(SCPRelatedInfo::class.java)
                .equalTo("primaryKey", primaryKey).findFirst()?.deleteFromRealm()
            // Built unmanaged and written through realm, while the delete above goes through r.
            val scpRelatedInfo = SCPRelatedInfo()
            scpRelatedInfo.sub = scpJWTTokenParsedData?.sub
            scpRelatedInfo.primaryKey = primaryKey
            scpRelatedInfo.userId = scpJWTTokenParsedData?.userId
            scpRelatedInfo.exp = scpJWTTokenParsedData?.exp
            scpRelatedInfo.amr = RealmList<String>().apply {
                scpJWTTokenParsedData?.amr?.forEach {
                    add(it)
                }
            }
            scpRelatedInfo.clientId = scpJWTTokenParsedData?.clientId
            scpRelatedInfo.iat = scpJWTTokenParsedData?.iat
            scpRelatedInfo.idcsAccessToken = scpJWTTokenParsedData?.idcsAccessToken
            scpRelatedInfo.iss = scpJWTTokenParsedData?.iss
            scpRelatedInfo.scope = scpJWTTokenParsedData?.scope
            scpRelatedInfo.userHat = scpJWTTokenParsedData?.userHat
            scpRelatedInfo.hatCount = scpJWTTokenParsedData?.hatCount
            scpRelatedInfo.userSite = scpJWTTokenParsedData?.userSite
            scpRelatedInfo.tokenExpiresIn = scpTokenData.scpAuthTokenData?.expiresIn
            // The cast accepts null. An element of any other type throws ClassCastException, which
            // the shown caller's catch swallows.
            scpRelatedInfo.selectedScpInstance = selectedInstance.element as SCPInstanceDetails?
            realm.insertOrUpdate(scpRelatedInfo)
        }

        /** Transaction body: writes the token through realm. */
        fun saveToken(token: Token, realm: Realm) {
            realm.insertOrUpdate(token)
        }

        /** Transaction body: the SCP info row built from a new SCP token, written through realm. */
        fun saveScpAuthResponse(data: SCPAuthResponseData, realm: Realm) {
            // Passes null as the previous instance, so the written row has no selected SCP
            // instance.
            realm.insertOrUpdate(updateScpInfoWithLatestTokenValue(null, data))
        }

        /**
         * Nulls the three SessionCache fields before writing, then adds the token with insert,
         * which does not replace an existing row the way insertOrUpdate does. Any error from the
         * write is swallowed.
         */
        private fun updateTokenTable(tokenDetails: Token?) {
            SessionCache.cachedToken = null
            SessionCache.cachedRelatedInfo = null
            SessionCache.cachedFlag = null
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    r.insert(tokenDetails)
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Returns the JWT payload as text. Example: for "h.p.s", both h and p are
         * base64url-decoded and only p's bytes are returned, while s is not read. Because the
         * header is decoded too, a bad header also fails the call. Fewer than two parts or invalid
         * base64 is caught and returned as text starting "Error parsing JWT:", so callers can tell
         * errors from payloads only by content.
         */
        fun extractJwt(token: String): String {
            val parts = token.split(".")
            return try {
                val charset = charset("UTF-8")
                val header = Base64.getUrlDecoder().decode(parts[0].toByteArray(charset))
                val payload = Base64.getUrlDecoder().decode(parts[1].toByteArray(charset))

                String(payload, charset)
            } catch (e: Exception) {
                "Error parsing JWT: $e"
            }
        }

        /**
         * Creates a fresh set on each call: a random verifier, its SHA-256 challenge, and a
         * separate random lower-case UUID from CommonUtils. The verifier is what
         * getFieldHeaderMapForScp later sends as code_verifier.
         */
        fun generatePKCEDetails(): ScpPKCEDto {
            val codeVerifier: String = generateCodeVerifier()
            val codeChallenge: String = generateCodeChallenge(codeVerifier)
            val randomCodeChallenge = CommonUtils.getRandomUUIDInLowerCase()
            return ScpPKCEDto(codeVerifier, codeChallenge, randomCodeChallenge)
        }

        /**
         * Hashes the verifier's ASCII bytes with SHA-256, then encodes them as base64url without
         * padding; the 32-byte digest always encodes to 43 characters.
         */
        private fun generateCodeChallenge(codeVerifier: String): String {
            val bytes = codeVerifier.toByteArray(charset("US-ASCII"))
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(bytes, 0, bytes.size)
            val digest = messageDigest.digest()
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
        }

        /**
         * 32 bytes from SecureRandom encode to 43 base64url characters once padding is dropped.
         */
        private fun generateCodeVerifier(): String {
            val sr = SecureRandom()
            val code = ByteArray(32)
            sr.nextBytes(code)

            return Base64.getUrlEncoder().withoutPadding().encodeToString(code)
        }

        /**
         * Example: ("u1", 7) gives "u1----7". Null parts appear as the text null, so (null, null)
         * gives "null----null".
         */
        fun getAuthRelatedInfoPrimaryKey(userName: String?, userId: Int?): String {
            return "$userName----$userId"
        }

        /**
         * Builds the form fields for a token request. AUTO_REAUTH asks for a refresh_token grant
         * with the refresh token from SessionCache.loadToken, and leaves that field out when none
         * is stored. Any other source with a code asks for an authorization_code grant that
         * includes the PKCE verifier. With no code the field map stays empty, and the header map
         * is always empty.
         */
        fun getFieldHeaderMapForScp(
            authSource: SCPAuthSource?,
            code: String?,
            codeVerifier: String,
        ): FieldHeaderMapForScpLogin {
            val fieldMap = HashMap<String, String>()
            val fieldMapHeader = HashMap<String, String>()
            if (authSource == SCPAuthSource.AUTO_REAUTH) {
                fieldMap["grant_type"] = "refresh_token"
                SessionCache.loadToken()?.refreshToken?.let { fieldMap["refresh_token"] = it }
                fieldMap["client_id"] = "YOUR_SCP_CLIENT_ID"
            } else {
                if (code != null) {
                    fieldMap["redirect_uri"] = "examplemobile://localhost/callback"
                    fieldMap["code"] = code
                    fieldMap["grant_type"] = "authorization_code"
                    fieldMap["code_verifier"] = codeVerifier
                    fieldMap["client_id"] = "YOUR_SCP_CLIENT_ID"
                }
            }

            return FieldHeaderMapForScpLogin(fieldMap, fieldMapHeader)
        }

        /**
         * Reads the "instance" entry of the private preferences file named by
         * keyForStoredUrlPreference, and never returns null.
         */
        fun getStoredBaseUrl(context: Context, keyForStoredUrlPreference: String): String {
            val preference = context.getSharedPreferences(
                keyForStoredUrlPreference,
                Context.MODE_PRIVATE,
            )
            return preference.getString("instance", "") ?: ""
        }

        /**
         * Classifies the current session. Not authenticated: the re-auth screen is shown,
         * validForTokenFetch says only whether SCP info exists, and scpUser is reported false even
         * then. Authenticated but not SCP: every flag except isAuthenticated is false.
         * Authenticated SCP user missing iat or tokenExpiresIn: a fetch is allowed and the re-auth
         * screen is shown. Otherwise the 30-minute window below decides.
         */
        fun getUserAuthInfo(): ScpUserReAuthStatusDto {
            // Current token and SCP info from the session cache
            val currentUser = SessionCache.loadToken()
            val userName = currentUser?.userName
            val scpAdditionalInfo = SessionCache.loadRelatedInfo()
            // A user counts as SCP when related info loads from SessionCache.
            val isScpUser = scpAdditionalInfo != null
            val isAuthenticated = User.userIsAuthenticated(userName)
            if (isAuthenticated) {
                if (!isScpUser) {
                    return ScpUserReAuthStatusDto(
                        scpUser = false,
                        validForTokenFetch = false,
                        isAuthenticated = isAuthenticated,
                        shouldShowReAuthScreen = false,
                    )
                } else {
                    val tokenExpiresIn = scpAdditionalInfo?.tokenExpiresIn
                    val iat = scpAdditionalInfo?.iat?.toLong()
                    return if (tokenExpiresIn != null && iat != null) {
                        // The token is due for a refresh once it expires within 30 minutes
                        val timeSinceLastTokenFetch = iat.plus(tokenExpiresIn).times(1000) -
                            System.currentTimeMillis()
                        // The value is milliseconds left until expiry: (iat + expiresIn), taken as
                        // seconds, times 1000, minus now. Example: iat 1,000, expiresIn 3,600 and
                        // now 3,000,000 ms give 1,600,000 ms, which is not over 1,800,000, so a
                        // fetch is allowed. An expired token gives a negative value and is allowed
                        // too.
                        val validForTokenFetch = !(timeSinceLastTokenFetch > 30 * 60 * 1000)
                        if (validForTokenFetch) {
                            ScpUserReAuthStatusDto(
                                scpUser = isScpUser,
                                validForTokenFetch = true,
                                isAuthenticated = true,
                                shouldShowReAuthScreen = false,
                            )
                        } else {
                            ScpUserReAuthStatusDto(
                                scpUser = isScpUser,
                                validForTokenFetch = false,
                                isAuthenticated = isAuthenticated,
                                shouldShowReAuthScreen = false,
                            )
                        }
                    } else {
                        ScpUserReAuthStatusDto(
                            scpUser = true,
                            validForTokenFetch = true,
                            isAuthenticated = isAuthenticated,
                            shouldShowReAuthScreen = true,
                        )
                    }
                }
            } else {
                return ScpUserReAuthStatusDto(
                    scpUser = false,
                    validForTokenFetch = isScpUser,
                    isAuthenticated = false,
                    shouldShowReAuthScreen = true,
                )
            }
        }

        /**
         * Refreshes the SCP token when it is due. Nothing is stored when no SCP info is cached,
         * when getUserAuthInfo says a fetch is not allowed, when lobbyRepo is null, or when the
         * response is not a success carrying SUCCESSFUL_AUTO_REAUTH.
         */
        fun handleScpToken(
            lobbyRepo: ZenviRia?,
            context: Context,
            urlProvider: UrlProvider,
        ) {
            if (!isScpTokenRefreshInProgress) {
                // Locks on the companion object, so only one caller at a time runs the block.
                synchronized(this) {
                    isScpTokenRefreshInProgress = true

                    SessionCache.loadRelatedInfo()?.let {
                        val scpAuthInfo = getUserAuthInfo()
                        if (scpAuthInfo.validForTokenFetch) {
                            var authResponse: LobbyRepoResponse<*>? = null
                            val authSource = SCPAuthSource.AUTO_REAUTH
                            // Refresh grant: no code and an empty verifier, since the AUTO_REAUTH
                            // branch reads neither.
                            val fieldHeaderMap = getFieldHeaderMapForScp(
                                authSource,
                                null,
                                "",
                            )
                            // The URL comes from lobbyRepo's instance URL first, otherwise from
                            // urlProvider with the cached selectedHatInstance.
                            authResponse = lobbyRepo?.authenticate(
                                fieldHeaderMap.fieldMapVal,
                                fieldHeaderMap.headerMapVal,
                                authSource,
                                getSCPBaseURL(
                                    authSource,
                                    it.selectedHatInstance,
                                    null,
                                    urlProvider,
                                    lobbyRepo,
                                ),
                            )
                            if (authResponse?.isSuccess == true) {
                                val responseData = authResponse.data as SCPAuthResponseData
                                if (responseData.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_AUTO_REAUTH) {
                                    // Writes the new token and SCP info first; the two cache
                                    // fields are nulled only after those rows are stored.
                                    storeTokenPostAutoTokenFetchInDb(responseData)
                                    SessionCache.cachedToken = null
                                    SessionCache.cachedRelatedInfo = null
                                    // Resets the manual re-auth record with the refreshed
                                    // session's expiry and a new login time.
                                    responseData.scpAuthResponseData?.let { updateManualReAuthData(it) }
                                }
                            }
                        }
                    }
                    // Cleared at the end of the locked block, so the next call can start a
                    // refresh.
                    isScpTokenRefreshInProgress = false
                }
            }
        }

        /**
         * Public entry after a login. It forwards every argument unchanged to
         * handleDataPostSuccessfullLogin.
         */
        fun managePostSuccessfulLogin(
            context: Context,
            authResponse: AuthResponse,
            shoulShowReAuthScreen: Boolean,
            loginType: LoginType,
            scpTokenData: SCPAuthResponseData?,
            userHAT: String?,
            authSource: SCPAuthSource?,
            selectedScpInstanceName: String?,
            baseUrl: String?,
        ) {
            handleDataPostSuccessfullLogin(
                authResponse,
                context,
                loginType,
                userHAT,
                scpTokenData,
                shoulShowReAuthScreen,
                authSource,
                selectedScpInstanceName,
                baseUrl,
            )
        }

        /**
         * Stores a refreshed SCP token in one transaction. Every Token row is replaced by a single
         * new one, and every SCPRelatedInfo row by one rebuilt from the token that keeps the
         * earlier selected instance. Token type and refresh token come from the token data; the
         * other token fields come from the nested auth response. A failed transaction is rolled
         * back and swallowed, yet updateAuthStore still runs when scpAuthResponseData is present.
         */
        fun storeTokenPostAutoTokenFetchInDb(
            scpNewAuthToken: SCPAuthResponseData,
        ) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    r.where(Token::class.java).findAll().deleteAllFromRealm()
                    r.insertOrUpdate(
                        Token(
                            accessToken = scpNewAuthToken.scpAuthResponseData?.accessToken,
                            tokenType = scpNewAuthToken.scpAuthTokenData?.tokenType,
                            refreshToken = scpNewAuthToken.scpAuthTokenData?.refreshToken,
                            clientToken = scpNewAuthToken.scpAuthResponseData?.clientToken,
                            clientTokenField = scpNewAuthToken.scpAuthResponseData?.clientTokenField,
                            userName = scpNewAuthToken.scpAuthResponseData?.user?.userName,
                            userId = scpNewAuthToken.scpAuthResponseData?.user?.userId,
                            sessionExpiry = scpNewAuthToken.scpAuthResponseData?.sessionExpiry,
                        ),
                    )
                    // The selected instance is read before the rows are deleted, so the new row
                    // can link to it.
                    val existingRelatedInfo = r.where(SCPRelatedInfo::class.java).findFirst()
                    val previousSelectedInstance: SCPInstanceDetails? =
                        existingRelatedInfo?.selectedScpInstance
                    r.where(SCPRelatedInfo::class.java).findAll().deleteAllFromRealm()
                    r.insertOrUpdate(
                        updateScpInfoWithLatestTokenValue(
                            previousSelectedInstance,
                            scpNewAuthToken,
                        ),
                    )
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
            scpNewAuthToken.scpAuthResponseData?.let {
                updateAuthStore(
                    it,
                    scpNewAuthToken,
                )
            }
        }

        /**
         * The transaction body of updateManualReAuthData as a step of its own: the stored record
         * of the token's user is created or reset for the new session and left in manualReAuthData.
         */
        @JvmStatic
        fun updateManualReAuthDataInRealm(
            manualReAuthData: kotlin.jvm.internal.Ref.ObjectRef<*>,
            scpNewAuthToken: AuthResponse,
            realm: Realm,
            txRealm: Realm
        ) {
            // The holder is cast to accept any value, so the record can be handed back through it.
            @Suppress("UNCHECKED_CAST")
            val holder = manualReAuthData as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            // One record per userName is looked up and reused when found.
            var data = txRealm.where(ManualReAuthData::class.java).equalTo("userName", scpNewAuthToken.user?.userName)
                .findFirst()

            if (data == null) {
                // A new record starts with the response's expiry, or -1 when the response has
                // none, a login time of now, countDownValue -1 and hasSessionExpired false.
                data = ManualReAuthData().apply {
                    userName = scpNewAuthToken.user?.userName
                    expiryTime = scpNewAuthToken.sessionExpiry ?: -1L
                    loginTime = System.currentTimeMillis()
                    countDownValue = -1
                    hasSessionExpired = false
                }
            } else {
                // An existing record gets the same reset and also has all three alert flags
                // cleared, so alert state from the old session is not carried over.
                data.expiryTime = scpNewAuthToken.sessionExpiry ?: -1L
                data.loginTime = System.currentTimeMillis()
                data.countDownValue = -1
                data.hasSessionExpired = false
                data.dismissedFirstAlert = false
                data.dismissedSecondAlert = false
                data.startedShowingAlert = false
            }
            holder.element = data
            realm.insert(data)
        }

        /**
         * Runs updateManualReAuthDataInRealm in its own transaction. On failure the exception is
         * swallowed and the record stays as it was.
         */
        fun updateManualReAuthData(
            scpNewAuthToken: AuthResponse,
        ) {
            val realm = Realm.getDefaultInstance()
            val manualReAuthData = kotlin.jvm.internal.Ref.ObjectRef<ManualReAuthData?>()
            try {
                realm.executeTransaction {
                    updateManualReAuthDataInRealm(manualReAuthData, scpNewAuthToken, realm, it)
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * Result of getUserAuthInfo. handleScpToken refreshes only when validForTokenFetch is
         * true, and scpUser is the only field with a default.
         */
        class ScpUserReAuthStatusDto(
            val scpUser: Boolean = false,
            val validForTokenFetch: Boolean,
            val isAuthenticated: Boolean,
            val shouldShowReAuthScreen: Boolean,
        )
    }
}
