package common

/**
 * Keys of the extras and arguments that pass the inspection list's variant between screens.
 */
enum class InspectionExtras(val value: String) {
    INSPECTION_VARIANT_TYPE("inspection_variant_type")
}
