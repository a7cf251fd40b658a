package core

/**
 * The server ids given to pins and issues created offline, keyed by their local ids.
 */
object PinIdMappings {
    val idMap: HashMap<String?, String?> = HashMap()
}
