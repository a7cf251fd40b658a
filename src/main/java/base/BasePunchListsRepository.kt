package base

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Case
import io.realm.Realm
import java.util.Locale

/**
 * Base of the punch-list repositories: the Realm lookups they share on top of [DocumentQueries]
 * (the stored evsaria by its id, and the split of a search keyword into its text and flags).
 */
abstract class BasePunchListsRepository<T> : DocumentQueries<T>() {

    /** A detached copy of the stored evsaria with this id; an empty evsaria when none is stored. */
    fun getEvsaria(evsariaId: String): Evsaria {
        val realm = Realm.getDefaultInstance()
        var evsaria: Evsaria? = null
        try {
            val stored = realm.where(Evsaria::class.java)
                .equalTo("id", evsariaId, Case.SENSITIVE)
                .findFirst()
            if (stored != null) {
                evsaria = realm.copyFromRealm(stored)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return evsaria ?: Evsaria()
    }

    /**
     * Splits a search keyword into (text, match on title, match on id). A keyword of digits only
     * is looked up among the ids, any other keyword among the titles; no keyword gives no flags.
     */
    fun parseSearchQuery(searchKeyword: String?): Triple<String?, Boolean?, Boolean?> {
        val text = searchKeyword?.trim()
        if (text.isNullOrEmpty()) {
            return Triple(null, null, null)
        }
        val byId = text.all { it.isDigit() }
        return Triple(text, !byId, byId)
    }

    /**
     * Splits a search keyword into (remaining keyword, open flag, closed flag): the words "open"
     * and "closed" in it select the status and are taken out of the keyword.
     */
    fun parseSearchFilter(searchKeyword: String?): Triple<String?, Boolean?, Boolean?> {
        if (searchKeyword.isNullOrBlank()) {
            return Triple(searchKeyword, null, null)
        }
        var open = false
        var closed = false
        val words = ArrayList<String>()
        for (word in searchKeyword.trim().split(" ")) {
            when (word.lowercase(Locale.ROOT)) {
                "open" -> open = true
                "closed" -> closed = true
                else -> if (word.isNotEmpty()) words.add(word)
            }
        }
        return Triple(words.joinToString(" "), open, closed)
    }
}
