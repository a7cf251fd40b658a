package selectoptions

/**
 * One choice of a multi-select list, known by its id.
 */
class SelectOption(val id: String)
