// Members of app.util3.CallbackAdapter that are copies of library lambdas (media3's DefaultTrackSelector track-info
// factory and DefaultAnalyticsCollector's event callback) merged into the class by the shrinker. No app code calls
// them, the served media3 jars hold the originals, and they read private library classes and fields, so this piece
// stays out of the build (build/include.txt, README "Left out").
package app.util3

internal class CallbackAdapterLibraryMembers(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : androidx.media3.common.util.ListenerSet.IterationFinishedEvent<Any>, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.h_2.a_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g_3> {
    /**
     * Adds one entry per position below group.a_5, so support needs at least that many elements or
     * indexing throws.
     */
    override fun b(index: Int, group: androidx.media3.common.TrackGroup, support: IntArray): l6.n0_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g_3> =
        with(owner as androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d) {
            val label = payload as String
            // static fields are read before the list is built
            val order = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.j
            val shared = com.google.common.collect.ImmutableList.b
            val builder = com.google.common.collect.ImmutableList.a_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g_3>()
            for (position in 0 until group.a_5) {
                builder.c(androidx.media3.exoplayer.trackselection.DefaultTrackSelector.g_3(index, group, position, this, support[position], label))
            }
            builder.h()
        }

    override fun invoke(listener: Any, flags: androidx.media3.common.FlagSet) =
        with(owner as androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) { (listener as androidx.media3.exoplayer.analytics.AnalyticsListener).onEvents(payload as androidx.media3.common.Player, androidx.media3.exoplayer.analytics.AnalyticsListener.Events(flags, e)) }

}
