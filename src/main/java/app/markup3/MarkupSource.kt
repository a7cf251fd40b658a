package app.markup3

/** The screen a markup session was opened from; passed to the markup viewer in its arguments. */
enum class MarkupSource {
    DRAWING
}
