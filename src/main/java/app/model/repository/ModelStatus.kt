package app.model.repository

enum class ModelStatus(val status: String?) {
    SUCCESS("SUCCESS"),
    IN_PROGRESS("IN_PROGRESS"),
    FAIL("FAIL"),
    NO_MODEL("NO_MODEL"),
    NULL_MODEL(null),
    EMPTY_MODEL("");

    companion object {
        fun findByStatus(status: String?): ModelStatus {
            // Unknown strings map to FAIL; "" matches EMPTY_MODEL and a missing status matches
            // NULL_MODEL.
            return values().firstOrNull { it.status == status } ?: FAIL
        }
    }
}
