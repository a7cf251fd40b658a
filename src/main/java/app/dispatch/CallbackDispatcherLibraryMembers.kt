// Members of app.dispatch.CallbackDispatcher that are copies of library lambdas (media3 player listener events,
// track-info factory, codec score provider, cue consumer, a projection function, and a PDF dialog's locked task) merged into the class by the
// shrinker. No app code calls them, the served jars hold the originals, and they name private or package-private
// library classes and members, so this piece stays out of the build (build/include.txt, README "Left out").
package app.dispatch

internal class CallbackDispatcherLibraryMembers(@JvmField val target: Any, @JvmField val type: Int) :
    androidx.media3.common.util.ListenerSet.a_2<Any?>,
    androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider<Any?>,
    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.h_2.a_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b_2>,
    androidx.media3.common.util.Consumer<Any?>,
    q1.g_2.a_2,
    rp.c_2<Any?, Any?>,
    com.soldebex.pdf.PDFViewCtrl.m_2 {

    @Throws(com.soldebex.common.PDFNetException::class)
    override fun run() {
        // A PDFNetException thrown by J2 propagates to the caller.
        com.soldebex.pdf.dialog.i_2.J2(target as com.soldebex.pdf.dialog.i_2)
    }

    /**
     * Types 0 to 4 call the matching method on p1 with the target. Any other type only checks that
     * p1 is an s1.b_2, and the result is discarded.
     */
    override fun invoke(p1: Any?) {
        // A null argument makes this cast throw before any branch runs.
        val t = p1 as Any
        when (type) {
            0 -> (t as androidx.media3.common.Player.Listener).j0(target as k1.t_2)
            1 -> (t as androidx.media3.common.Player.Listener).X(target as k1.e0_2)
            // Type 2 passes the O field of the target's enclosing instance (`this$0`), not the
            // target itself.
            2 -> (t as androidx.media3.common.Player.Listener).j0((target as androidx.media3.exoplayer.g_2.b_2).`this$0`.O)
            3 -> (t as androidx.media3.common.Player.Listener).k(target as androidx.media3.common.text.CueGroup)
            4 -> (t as androidx.media3.common.Player.Listener).b(target as k1.j0_2)
            else -> (t as androidx.media3.exoplayer.analytics.AnalyticsListener).javaClass
        }
    }

    override fun accept(t: Any?) {
        (target as com.google.common.collect.ImmutableList.a_2<c3.c_2>).c(t as c3.c_2)
    }

    /**
     * The target is returned unchanged. t is only type-checked, and anything other than sp.d
     * throws.
     */
    override fun apply(t: Any?): Any? {
        val projection = (target as sp.e_2)
        t as sp.d
        return projection
    }

    override fun b(
        rendererIndex: Int,
        group: androidx.media3.common.TrackGroup,
        mixedMimeTypeAdaptationSupports: IntArray
    ): l6.n0_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b_2> {
        val trackGroupAccessor = target as androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d
        val trackGroups = com.google.common.collect.ImmutableList.a_2<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b_2>()
        // One entry per index from 0 to group.a_5 - 1, each paired with the support value at the
        // same index. For example, a_5 = 3 reads indices 0, 1 and 2, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        repeat(group.a_5) { index ->
            val adaptationSupport = mixedMimeTypeAdaptationSupports[index]
            trackGroups.c(androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b_2(rendererIndex, group, index, trackGroupAccessor, adaptationSupport))
        }
        return trackGroups.h()
    }

    override fun d(t: Any?): Int {
        val dailyReports = target as k1.o_2
        val format = t as androidx.media3.exoplayer.mediacodec.MediaCodecInfo
        val formatMatches = format.b == dailyReports.n || format.b == androidx.media3.exoplayer.mediacodec.MediaCodecUtil.b(dailyReports)
        // Returns 1 only when the format matches by either comparison and also passes c(...,
        // false). Otherwise it returns 0.
        if (!formatMatches) return 0
        return if (format.c(dailyReports, false)) 1 else 0
    }

}
