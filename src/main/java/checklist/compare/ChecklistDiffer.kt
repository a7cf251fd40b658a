/*
 * Decides whether two checklists hold the same content by comparing them field by field.
 * areChecklistsEqual checks the checklist-level fields, then passes the top-level items and each
 * group's items to areItemListsEqual. areItemListsEqual walks items by position and calls
 * areItemResponsesEqual, which uses areResponsesEqual for a pair of responses. The class has no
 * fields, so its methods can be called in any order. AttachmentComparer separately matches two
 * items' attachments by document id.
 */
package checklist.compare

import android.text.TextUtils
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.Item
import com.oracle.aconex.data.inspection.model.Response
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.utils.CommonUtils
import io.realm.RealmList
import java.util.Locale

class ChecklistDiffer {
    /**
     * Returns true only when first is non-null and both lists hold matching items in the same
     * order. A null first always gives false, even if second is also null, and an empty first
     * equals only a non-null empty second. Items are matched position by position, never by
     * looking for an id elsewhere in the list.
     */
    fun areItemListsEqual(first: RealmList<Item>?, second: RealmList<Item>?): Boolean {
        if (first != null) {
            // A failure while reading the size of first gives false.
            val size = try {
                if (first.size <= 0) {
                    return first.size == 0 && second != null && second.size == 0
                }
                first.size
            } catch (e: Exception) {
                return false
            }
            // A null second skips the size check here and is dealt with inside the loop.
            if (second != null && second.size != size) return false
            // Starts false so that a loop stopped by an exception at index 0 returns false.
            var result = false;
            var i = 0
            while (i < size) {
                try {
                    // Only positions whose ids match are compared; a position with differing ids
                    // makes the lists unequal. When second is null, the !! throws
                    // and the catch ends the scan.
                    if (first.get(i)?.id == second!!.get(i)?.id) {
                        if (first.get(i)?.id != second.get(i)?.id ||
                                first.get(i)?.description != second.get(i)?.description) {
                            return false
                        }
                        // A null comment and an empty one count as the same, so null against ""
                        // passes, while "a" against null fails.
                        if (first.get(i)?.comment != second.get(i)?.comment &&
                                !(first.get(i)?.comment.isNullOrEmpty() && second.get(i)?.comment.isNullOrEmpty()))
                            return false
                        if (first.get(i)?.responseOptions != second.get(i)?.responseOptions)
                            return false
                        // Issue lists are compared with isSame only when both exist; an item with
                        // issues against one without is a difference.
                        if (first.get(i)?.lineItemIssues != null && second.get(i)?.lineItemIssues != null) {
                            if (!first.get(i)?.lineItemIssues?.isSame(second.get(i)?.lineItemIssues)!!) {
                                return false;
                            }
                        } else {
                            if (first.get(i)?.lineItemIssues != null || second.get(i)?.lineItemIssues != null) {
                                return false;
                            }
                        }
                        // The item's own responseValue wins, and the nested response's value is
                        // used only when it is null, on each side independently.
                        var firstResponseValue = first.get(i)?.responseValue
                        if (firstResponseValue == null)
                            firstResponseValue = first.get(i)?.response?.value

                        var secondResponseValue = second.get(i)?.responseValue
                        if (secondResponseValue == null)
                            secondResponseValue = second.get(i)?.response?.value

                        // When both values are null or empty the check is skipped, so null and ""
                        // match.
                        if (!TextUtils.isEmpty(firstResponseValue) || !TextUtils.isEmpty(secondResponseValue)) {
                            // Both sides are lowercased with the root locale, so "Yes" and
                            // "YES" match.
                            if (!firstResponseValue?.lowercase(Locale.ROOT).equals(
                                            secondResponseValue?.lowercase(Locale.ROOT), /*ignoreCase*/false)) {
                                return false
                            }
                        }
                        first.get(i)?.attachments
                        second.get(i)?.attachments
                        if (first.get(i)?.mandatory != second.get(i)?.mandatory) {
                            return false;
                        }
                        // Bounds and null handling of the responses at index i are left to
                        // areItemResponsesEqual.
                        if (!areItemResponsesEqual(first, i, second))
                            return false
                        // Set only after every check for this index has passed; with the catch
                        // below, an exception at index 2 after indices 0 and 1 matched still
                        // returns true.
                        result = true
                    } else {
                        return false
                    }
                } catch (e: Exception) {
                    // Any exception, such as a null second list, ends the loop and
                    // returns whatever result held at that point.
                    break
                }
                i++;
            }
            return result
        }
        return false;
    }

    /**
     * Two responses match when both values are empty, whoever answered them, or when the value,
     * the responder's id and the responder's organization id are all equal. Because && binds
     * tighter than ||, the responder checks apply only to the last branch. Example: "yes" from
     * responders 1 and 2 gives false, while two empty values from those responders give true. A
     * null response counts as having an empty value.
     */
    fun areResponsesEqual(first: Response?, second: Response?): Boolean {
        if (TextUtils.isEmpty(first?.value) && TextUtils.isEmpty(second?.value) ||
                (TextUtils.isEmpty(first?.value) &&
                        TextUtils.isEmpty(second?.value)) ||
                (first?.value == second?.value) &&
                (first?.respondedBy?.id == second?.respondedBy?.id) &&
                (first?.respondedBy?.organization?.id == second?.respondedBy?.organization?.id)) {
            return true
        }
        return false;
    }

    /**
     * Compares the responses of the items at index i. Two missing responses match, two present
     * ones go to areResponsesEqual, and a missing response matches a present one only if its value
     * is empty. The index is not bounds-checked; areItemListsEqual calls this inside its try
     * block.
     */
    fun areItemResponsesEqual(first: RealmList<Item>, i: Int, second: RealmList<Item>?): Boolean {
        if (first.get(i)?.response != null && second?.get(i)?.response == null && TextUtils.isEmpty(first.get(i)?.response?.value)) {
            return true; //both are same as empty response
        }
        if (first.get(i)?.response != null &&
                (second?.get(i)?.response != null)) {
            return areResponsesEqual(first.get(i)?.response, second.get(i)?.response)
        }
        if (first.get(i)?.response == null &&
                second?.get(i)?.response == null) {
            return true
        }
        if (first.get(i)?.response != null &&
                (second?.get(i)?.response != null)) {
            return false
        }
        // Reached when only one side has a response, and areResponsesEqual then gives true only if
        // that response's value is empty.
        return areResponsesEqual(first.get(i)?.response, second?.get(i)?.response)
    }

    fun areChecklistsEqual(first: Checklist?, second: Checklist?): Boolean {
        // Both checklists must exist and agree on isChecklistShared before anything else is
        // compared; otherwise the result is false.
        if (first != null && second != null && first.isChecklistShared == second.isChecklistShared) {
            val firstChecklistId = first.id
            val secondChecklistId = second.id
            val firstIdByByte = firstChecklistId ?: ""
            val secondIdByBitea = secondChecklistId ?: ""

            // Whether the ids are transformed depends only on first's id containing a dash. In
            // that case second's id goes through the same CommonUtils call even without a dash,
            // with a null id passed as an empty string.
            val idUUID1 = if (firstChecklistId != null && firstChecklistId.contains("-")) {
                CommonUtils.getNameUUIDFromBytesInLowerCase(firstIdByByte).toString()
            } else firstChecklistId

            val idUUID2 = if (firstChecklistId != null && firstChecklistId.contains("-")) {
                CommonUtils.getNameUUIDFromBytesInLowerCase(secondIdByBitea).toString()
            } else secondChecklistId

            // The checks are joined with &&, so the first mismatch skips the rest, including the
            // item and group walks.
            val ChecklistEqual = if (idUUID1 == idUUID2) {
                val firstTemplateFile = first.baseTemplateFile
                val secondTemplateFile = second.baseTemplateFile
                // Description, due date, assignments and diffData treat null like empty, and
                // status ignores case. Items go through areItemListsEqual, so a checklist whose
                // items list is null never equals another.
                firstTemplateFile?.id == secondTemplateFile?.id &&
                        firstTemplateFile?.path == secondTemplateFile?.path &&
                        first.checklistDescription ?: "" == (second.checklistDescription ?: "") &&
                        first.checklistStatus.equals(second.checklistStatus, /*ignoreCase=*/true) &&
                        first.checklistTitle == second.checklistTitle &&
                        ((first.dueDate == second.dueDate) ||
                                (TextUtils.isEmpty(first.dueDate) &&
                                        TextUtils.isEmpty(second.dueDate))) &&
                        first.formData == second.formData &&
                        first.isChecklistReadOnly == second.isChecklistReadOnly &&
                        areItemListsEqual(first.items, second.items) && (run {
                    // Items of groups at the same position are compared while their ids match
                    var result = true
                    val firstGroup = first.groups
                    val secondGroup = second.groups
                    // For the groups check, a null or empty first group list equals only a null or
                    // empty second one; an exception while reading its size counts as equal.
                    if (firstGroup != null) {
                        val groupCount = try {
                            if (firstGroup.isEmpty()) {
                                if (firstGroup.isEmpty() && secondGroup != null) {
                                    return@run secondGroup.isEmpty()
                                }
                                return@run true
                            }
                            firstGroup.size
                        } catch (e: Exception) {
                            return@run true
                        }
                        var j = 0
                        try {
                            // Only the groups of first are walked, so extra groups at the end of
                            // second are never visited.
                            while (j < groupCount) {
                                var i = 0
                                // Any exception in this walk, such as a null items list or a
                                // missing second group, ends it and gives false.
                                val itemCount = firstGroup.get(j)?.items!!.size
                                while (i < itemCount) {
                                    // A position whose item ids differ is passed over without
                                    // changing result. When the ids match, the whole item lists of
                                    // group j are compared with areItemListsEqual, so that full
                                    // comparison repeats once per matching position.
                                    if (firstGroup.get(j)?.items!!.get(i)?.id == secondGroup!!.get(j)?.items!!.get(i)?.id) {
                                        result = areItemListsEqual(firstGroup.get(j)?.items, secondGroup.get(j)?.items)
                                        if (!result) return@run false
                                    }
                                    i++
                                }
                                j++
                            }
                        } catch (e: Exception) {
                            return@run false
                        }
                    } else if (secondGroup != null && secondGroup.isNotEmpty()) {
                        return@run false
                    }
                    // Stays true when every group position was either skipped or compared without
                    // a mismatch.
                    result
                } && (first.isChecklistReadOnly == second.isChecklistReadOnly))
                        && ((first.assignments ?: RealmList<ChecklistAssignee>())
                        == (second.assignments ?: RealmList<ChecklistAssignee>())) && (first.diffData ?: "") == (second.diffData
                        ?: "") && first.area
                        ?.id == second.area?.id
            } else
                false
            return ChecklistEqual
            }

        return false;
    }


    /**
     * Compares two items' attachments as multisets of document ids, ignoring attachments with a
     * null or empty document id.
     */
    object AttachmentComparer {
        fun areAttachmentsEqual(item: Item, item1: Item): Boolean {
            // Fresh lists are used so the filtering and removals below leave the items' own
            // attachment lists untouched.
            val attachmentList: RealmList<LorleTia> = RealmList()
            val attachmentList1: RealmList<LorleTia> = RealmList()
            val attachments = item.attachments
            if (!(attachments == null || attachments.isEmpty())) {
                attachmentList.addAll(attachments)
                attachmentList.removeAll { lorleTia: LorleTia -> lorleTia.documentId.isNullOrEmpty() };
            }
            val attachments1 = item1.attachments
            if (!(attachments1 == null || attachments1.isEmpty())) {
                attachmentList1.addAll(attachments1)
                attachmentList1.removeAll { lorleTia: LorleTia -> lorleTia.documentId.isNullOrEmpty() };
            }
            if (attachmentList.isEmpty() && attachmentList1.isEmpty()) {
                return true
            } else if (attachmentList.size != attachmentList1.size) {
                return false;
            } else {
                for (alattach in attachmentList) {
                    var bfound = false;
                    try {
                        // first throws NoSuchElementException when no remaining attachment in the
                        // second list has this document id, which leads to false.
                        val match = attachmentList1.first { a: LorleTia -> a.documentId == alattach.documentId }
                        // Removing the matched object by identity lets each attachment of the
                        // second list be used only once, so duplicates must occur equally often.
                        // For example, [A, A, B] against [A, B, B] finds no match for the second A
                        // and returns false.
                        attachmentList1.removeAt(attachmentList1.indexOfFirst { it === match })
                        bfound = true;
                    } catch (ex: NoSuchElementException) {
                        bfound = false;
                    }
                    if (!bfound) {
                        return false;
                    }
                }
                return true;
            }
        }

    }
}
