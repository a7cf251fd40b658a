package com.oracle.aconex.data.issues.issuesmodel

enum class IssuePhotoSource(val value: Int) {
    ISSUE_STATUS(0),

    ISSUE_LIST(1),

    ISSUE_DETAIL(2);

    companion object {
        /* Falls back to ISSUE_DETAIL when no entry has the given value */
        fun from(value: Int?): IssuePhotoSource {
            // A null value matches no entry, so null also yields ISSUE_DETAIL.
            return entries.firstOrNull { value != null && it.value == value }
                ?: ISSUE_DETAIL
        }
    }
}
