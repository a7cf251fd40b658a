package app.common

/** Keys of the state a fragment saves across recreation. */
enum class FragmentStateKey(val key: String) {
    /** Whether the fragment has yet to finish its first load. */
    FIRST_TIME_LOAD("first_time_load"),
}
