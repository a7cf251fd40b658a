package app.gestures

/**
 * The view a fling gesture is handed to.
 */
interface FlingTarget
