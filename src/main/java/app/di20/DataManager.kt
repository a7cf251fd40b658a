/*
 * Sets up the network client and the encrypted local database when constructed. An OkHttp client
 * with five interceptors backs a Retrofit RestfulAPI, and Realm is made the default with an
 * encryption key. The interceptors are created first, but the managers they hold are attached only
 * after the API exists, because those managers take the API as input. The 64-byte Realm key is
 * generated once, wrapped with a keystore AES/GCM key and kept in the "config" preferences; later
 * constructions unwrap the stored key.
 */
package app.di20

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.auth.interceptor.AuthInterceptor
import app.auth.interceptor.HeaderInterceptor
import app.auth.interceptor.RetryInterceptor
import app.auth.interceptor.ScpTokenInterceptor
import app.auth3.AuthRepository
import app.rentania.LocalStorageRepository
import app.common.CryptoConfig
import app.currentcontext.CurrentContext
import app.db.migration.MigrationRunner
import app.lobby.auth.LobbyLocalDataSourceImpl
import app.lobby.auth.ScpAuthRemoteDataSource
import app.preview.PreviewEtaFetcher
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.utils.DataRealmModules
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.utils.AconexHeapLoggingHandler
import io.realm.Realm
import io.realm.RealmConfiguration
import zenviria.ZenviRiaImpl
import logging.HeapLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/**
 * Construction sets Realm's process-wide default configuration, so the last instance built decides
 * the configuration that later Realm.getDefaultInstance calls open.
 */
class DataManager(context: Context, baseUrl: String) {
    @JvmField
    val api: RestfulAPI

    @JvmField
    val prefs: SharedPreferences
    @JvmField
    val cacheDir: File
    @JvmField
    val filesDir: File
    @JvmField
    val urlProvider: UrlProvider

    init {
        val gson = GsonParser.getInstance().retrofit
        cacheDir = context.cacheDir
        filesDir = context.filesDir
        urlProvider = UrlProvider(baseUrl)
        // Connect, write and read each allow 120 seconds before the call fails with a timeout.
        val builder =
            OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
        val etaFetcher = PreviewEtaFetcher(gson)
        // The trailing lambda receives a connected flag and forwards it to the application's
        // network monitor.
        val authInterceptor = AuthInterceptor(
            context,
            urlProvider
        ) { connected: Boolean ->
            (context.applicationContext as AconexApplication)
                .applicationComponent
                .getNetworkMonitor().setOnline(connected)
        }
        val tokenInterceptor = ScpTokenInterceptor(
            context,
            urlProvider
        )
        val logger = AconexHeapLoggingHandler()
        // Application interceptors run in the order added: the token interceptor sees each request
        // first and the heap logging interceptor sees it last.
        builder.interceptors().add(tokenInterceptor)
        builder.interceptors().add(authInterceptor)
        builder.interceptors().add(
            HeaderInterceptor(
                context.getString(R.string.aconex_app_name)
            )
        )
        builder.interceptors().add(
            RetryInterceptor(etaFetcher)
        )
        builder.interceptors().add(
            HeapLoggingInterceptor(logger)
        )
        val client = builder.build()
        val restAdapter = Retrofit.Builder()
        restAdapter.addConverterFactory(GsonConverterFactory.create(gson))
        restAdapter.baseUrl("https://www.company.example")
        restAdapter.client(client)
        api = restAdapter.build().create(
            RestfulAPI::class.java
        ) as RestfulAPI
        // The interceptors are already inside the built client, so assigning their managers here
        // changes the instances the client uses; this must come after api is built because the
        // remote data source and AuthRepository both take api.
        tokenInterceptor.tokenManager =
            ZenviRiaImpl(
                LobbyLocalDataSourceImpl(
                    urlProvider
                ),
                ScpAuthRemoteDataSource(api, urlProvider)
            )

        authInterceptor.sessionManager = AuthRepository(
            api, urlProvider
        )

        authInterceptor.ssoManager =
            LocalStorageRepository(
                cacheDir,
                filesDir,
                CurrentContext()
            )
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        Realm.init(context)
        val realmBuilder = RealmConfiguration.Builder()
            .name("aconex_mobile.realm")
            .modules(Realm.getDefaultModule(), DataRealmModules())
        // The Realm key is stored encrypted with an AES/GCM key kept in the Android keystore,
        // aliased by the device's ANDROID_ID.
        val key: ByteArray
        // A missing "encrypted_key" entry means no key exists yet, so one is generated and
        // wrapped; otherwise the stored one is unwrapped.
        if (prefs.getString("encrypted_key", null) == null) {
            // The raw bytes are turned into Base64 text before encryption; 64 bytes become 88
            // characters, which the decrypt path decodes back.
            key = ByteArray(64)
            SecureRandom().nextBytes(key)
            val cryptoConfig = CryptoConfig()
            val encryptor = cryptoConfig.CipherData()
            val alias = Settings.Secure.getString(context.contentResolver, "android_id")
            val encodedKey = Base64.encodeToString(key, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(cryptoConfig.transformation)
            val keyGenerator = KeyGenerator.getInstance("AES", cryptoConfig.keyStoreProvider)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            // The keystore chooses the GCM IV during init, so it is read back here and stored,
            // since decryption needs the same IV.
            cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey())
            encryptor.bytes = cipher.iv
            val encrypted = Base64.encodeToString(
                cipher.doFinal(encodedKey.toByteArray(Charsets.UTF_8)),
                Base64.NO_WRAP
            )
            prefs.edit().putString("encrypted_key", encrypted).apply()
            prefs.edit().putString("key_iv", Base64.encodeToString(encryptor.bytes, Base64.NO_WRAP))
                .apply()
        } else {
            val encryptedKey = Base64.decode(prefs.getString("encrypted_key", "") ?: "", Base64.NO_WRAP)
            val iv = Base64.decode(prefs.getString("key_iv", "") ?: "", Base64.NO_WRAP)
            val cryptoConfig = CryptoConfig()
            val decryptor = cryptoConfig.KeyStoreHolder()
            val alias = Settings.Secure.getString(context.contentResolver, "android_id")
            val cipher = Cipher.getInstance(cryptoConfig.transformation)
            // The 128 is the GCM tag length in bits; decryption fails if the IV or ciphertext
            // differs from what was stored.
            val spec = GCMParameterSpec(128, iv)
            // The secret key is looked up under the same alias it was generated with; if no entry
            // exists, the cast throws and construction aborts.
            cipher.init(
                Cipher.DECRYPT_MODE,
                (decryptor.keyStore.getEntry(alias, null) as KeyStore.SecretKeyEntry).secretKey,
                spec
            )
            val decrypted = cipher.doFinal(encryptedKey)
            // The decrypted bytes are the Base64 text, so they are decoded again to recover the
            // raw key bytes.
            key = Base64.decode(
                String(decrypted, Charsets.UTF_8),
                Base64.NO_WRAP
            )
        }
        // Realm accepts only 64-byte keys; any other length throws IllegalArgumentException naming
        // both sizes.
        require(key.size == 64) {
            java.lang.String.format(
                Locale.US,
                "The provided key must be %s bytes. Yours was: %s",
                64,
                key.size
            )
        }
        realmBuilder.encryptionKey(key)
        // When this version is higher than the one stored in the file, Realm runs MigrationRunner
        // before opening it.
        realmBuilder.schemaVersion(250100)
        realmBuilder.migration(MigrationRunner(context))
        // Without this, Realm throws on write transactions started on the main thread.
        realmBuilder.allowWritesOnUiThread(true)
        Realm.setDefaultConfiguration(realmBuilder.build())
    }
}
