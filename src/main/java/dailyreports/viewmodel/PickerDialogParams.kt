package dailyreports.viewmodel

/**
 * What a field's picker dialog needs: the kind of picker, the field key it answers (used as the
 * dialog's title key), the choices for a single-select picker and the currently stored answer.
 */
class PickerDialogParams(
    dialogType: PickerDialogType,
    key: String?,
    @JvmField val items: List<String>?,
    existingvalue: String?
) {
    @JvmField val type: PickerDialogType = dialogType
    @JvmField val title: String? = key
    @JvmField val payload: String? = existingvalue
}
