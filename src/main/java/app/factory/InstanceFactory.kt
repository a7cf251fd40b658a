package app.factory

/**
 * Makes a new, empty instance each time it is asked.
 */
interface InstanceFactory {
    fun create(): Any
}
