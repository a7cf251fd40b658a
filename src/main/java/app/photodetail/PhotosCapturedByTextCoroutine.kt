/*
 * Builds the caption for the photo's capturer, a name followed by an organization, and passes it
 * to the callback on the main thread.
 */
package app.photodetail

import app.currentcontext.CurrentContext
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotosCapturedByTextCoroutine(
    private val issue: Issue?,
    private val fragment: ImageDetailFragment2,
    private val callback: (String) -> Unit
) {
    class PhotosCapturedByTextCallback(
        private val callback: (String) -> Unit,
        private val buffer: StringBuffer
    ) {
        suspend operator fun invoke() {
            callback(buffer.toString())
        }
    }

    suspend operator fun invoke() {
        // photoIndex counts only image attachments, so the photo is taken from those alone.
        val photo = issue?.photos?.filter { it.isImageAttachment() }?.get(fragment.photoIndex)
        val firstName = photo?.user?.firstName
        val middleName = photo?.user?.lastName
        val lastName = photo?.user?.fullName
        // The photo user's trading name takes priority; otherwise the cached current user's
        // organization name is used, or an empty string when there is none.
        val organization = if (photo?.user?.organization?.tradingName != null) {
            photo.user?.organization?.tradingName ?: ""
        } else {
            val projDetail = fragment.imageDetailPageFragmentPresenter
            val cacheUser = CurrentContext.loadCurrentUser()
            "${cacheUser?.organizationName ?: ""}"
        }
        val buffer = StringBuffer("")
            when {
                // Only an exactly empty firstName takes the fullName branch; a null one still
                // enters here, where firstName, then a space plus middleName (the user's
                // lastName), are each appended only if non-empty.
                firstName != "" -> {
                    when {
                        firstName.isNullOrEmpty() -> Unit
                        else -> buffer.append(firstName)
                    }
                    when {
                        middleName.isNullOrEmpty() -> Unit
                        else -> buffer.append(" ").append(middleName)
                    }
                }
                else -> when {
                    lastName.isNullOrEmpty() -> Unit
                    else -> buffer.append(lastName)
                }
            }
            // For example, firstName F, middleName L and organization O give "F L, O"; an empty
            // organization adds nothing.
            when (organization.isEmpty()) {
                true -> Unit
                else -> buffer.append(", ").append(organization)
            }
        withContext(Dispatchers.Main) {
            PhotosCapturedByTextCallback(callback, buffer).invoke()
        }
    }
}
