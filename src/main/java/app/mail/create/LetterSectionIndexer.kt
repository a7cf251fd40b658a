/*
 * Maps an adapter position to a fast-scroll indicator for the project directory list. Letter
 * header rows never get an indicator themselves. Instead they switch a shared recent-mode flag
 * when they match the upper-cased "all" or "recent" strings. Directory rows after them then get
 * their first letter, or "#", but only while that flag is off.
 */
package app.mail.create

import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.LetterDto
import com.oracle.indicatorfastscroll.FastScrollItemIndicator
import java.util.Locale
import kotlin.jvm.internal.Ref

class LetterSectionIndexer(
    private val fragment: ProjectDirectoryFragment,
    private val recentMode: Ref.BooleanRef
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // A position with no item gives no indicator.
        val item = fragment.adapter.getItem(index) ?: return null
        return when (item) {
            is LetterDto -> {
                // The match is case sensitive against the localized string upper-cased in the
                // default locale; a header matching neither leaves the flag unchanged.
                if (item.letter == fragment.getString(R.string.all).uppercase(Locale.getDefault())) {
                    recentMode.element = false
                } else if (item.letter == fragment.getString(R.string.recent).uppercase(Locale.getDefault())) {
                    recentMode.element = true
                }

                null
            }
            is DirectoryDto -> {
                if (!recentMode.element) {
                    val letter = item.displayName?.take(1)?.uppercase(Locale.getDefault())?.toCharArray()?.getOrNull(
                        0)

                    // For example, the name "beta" gives "B", while "3D models", an empty name or
                    // a null name all give "#".
                    if (letter != null && letter.isLetter()) {
                        FastScrollItemIndicator.Text(letter.toString())
                    } else {
                        FastScrollItemIndicator.Text("#")
                    }
                } else {
                    null
                }
            }
            else -> FastScrollItemIndicator.Text("#")
        }
    }
}
