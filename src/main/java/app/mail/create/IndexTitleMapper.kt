/*
 * Maps an adapter position of the fragment's directory list to the fast-scroll indicator shown for
 * it. Letter headers set or clear the shared recent flag and get no indicator. While that flag is
 * false, directory rows get the uppercase first letter of their name or "#". Any other item gets
 * "#".
 */
package app.mail.create

import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.LetterDto
import com.oracle.indicatorfastscroll.FastScrollItemIndicator
import java.util.Locale
import kotlin.jvm.internal.Ref

class IndexTitleMapper(
    private val fragment: GlobalDirectoryFragment,
    private val isRecentSelected: Ref.BooleanRef
) : (Int) -> FastScrollItemIndicator? {
    override fun invoke(index: Int): FastScrollItemIndicator? {
        // A position with no adapter item gets no indicator.
        val item = fragment.projectDirectoryAdapter.getItem(index) ?: return null
        return when (item) {
            is LetterDto -> {
                // Header letters are compared after uppercasing the localized "all" and "recent"
                // strings: "all" clears the flag and "recent" sets it, while any other letter
                // leaves it as it was, so the result for a directory row depends on which header
                // was mapped before it.
                if (item.letter == fragment.getString(R.string.all).uppercase(Locale.getDefault())) {
                    isRecentSelected.element = false
                } else if (item.letter == fragment.getString(R.string.recent)
                        .uppercase(Locale.getDefault())
                ) {
                    isRecentSelected.element = true
                }
                null
            }
            is DirectoryDto -> {
                if (!isRecentSelected.element) {
                    // A displayName of "émile" yields "É", a letter, while "3D Ltd" or an empty or
                    // null name falls through to "#".
                    val character = item.displayName?.take(1)?.uppercase(Locale.getDefault())?.firstOrNull()
                    val isLetter = character != null && character.isLetter()
                    if (isLetter) {
                        FastScrollItemIndicator.Text(character.toString())
                    } else {
                        FastScrollItemIndicator.Text("#")
                    }
                } else {
                    null
                }
            }
            else -> {
                FastScrollItemIndicator.Text("#")
            }

        }
    }
}
