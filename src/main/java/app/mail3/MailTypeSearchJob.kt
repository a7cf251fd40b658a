/*
 * Keeps the select values of the first mail field whose value contains the search text, ignoring
 * case under the default locale. The result is stored in the shared holder and also returned. A
 * null field list leaves the holder unchanged. An empty list or an empty result throws.
 */
package app.mail3

import android.text.TextUtils
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class MailTypeSearchJob(
    private val mailFields: List<MailMultiValueFieldDto>?,
    private val resultHolder: Ref.ObjectRef<List<MailSelectValueDto>?>,
    private val searchText: String
) {
    operator fun invoke(): List<MailSelectValueDto>? {
        mailFields?.let { list ->
            if (list.isEmpty()) {
                throw Throwable("No Mail types found in db")
            }
            // Only the first field is searched. For example, "mem" keeps "Memo". Empty search text
            // keeps every non-null value, since any string contains "".
            resultHolder.element = list[0].selectValuesDtos?.filter {
                it.value?.lowercase(Locale.getDefault())?.contains(
                    searchText.lowercase(Locale.getDefault()),
                    false
                ) == true
            }?.let { ArrayList(it) } ?: ArrayList()
            if (resultHolder.element.isNullOrEmpty()) {
                throw Throwable("No mail types found in search")
            }
            TextUtils.isEmpty(searchText)
        }
        return resultHolder.element
    }
}
