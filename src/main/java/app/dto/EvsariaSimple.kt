package app.dto

/**
 * A punch list's status as the server writes it.
 */
enum class EvsariaSimple(val value: String) {
    OPEN("Open"),
    CLOSED("Closed")
}
