package app.issues.ui

import account.model.Area

/**
 * The issue list's selected location, kept for the whole process: the list screen stores it when a
 * location is set, the upload queue fills it when still empty, and the list rows shorten their
 * location paths to start at its name.
 */
object LocationsModule {
    @JvmStatic
    var cachedLocation: Area? = null

    val recentlyUsedLocation: Area?
        get() = cachedLocation
}
