package app.mail3

/**
 * Applies restricted fields for the form's user and project to the mail-type selection, only when
 * the fetch returns non-null.
 */
internal suspend fun SolvaTroViewModel.setSelectedMailTypeDetails() {
    fetchRestrictedFields(Pair(formState.user, formState.project))?.let {
        applyMailTypeSelection(false, it)
    }
}
