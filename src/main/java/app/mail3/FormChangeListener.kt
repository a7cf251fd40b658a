package app.mail3

/**
 * Listener the compose view model keeps when the form changes.
 */
interface FormChangeListener
