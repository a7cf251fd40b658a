package app.mail3

/**
 * Listener the compose view model keeps when a field of the form changes.
 */
interface FieldChangeListener
