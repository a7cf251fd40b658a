// Modes 2, 4, 5, 6, 9 and 12 of androidx.activity.ActionRunnable: copies of library runnables (an appcompat
// widget's deferred call, the content loading progress bar's hide, the emoji font metadata load, a session
// registration's close, the media3 player view's call and the barcode scanner's restart) that the shrinker merged
// into the ActionRunnable class. No app code creates these modes, the served libraries hold the originals and they
// read the libraries' private fields, so this piece stays out of the build (build/include.txt, README
// "Left out").
package androidx.activity

import androidx.appcompat.widget.g1_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.emoji2.text.MetadataRepo
import session.SessionRegistry
import tracing.Tracing
import typeface.FontFileReader
import typeface.TypefaceFactory

internal object ActionRunnableLibraryModes {

    fun run(caseId: Int, target: Any) {
        when (caseId) {
            2 -> (target as g1_2).a()
            4 -> (target as ContentLoadingProgressBar).let { bar ->
                bar.a = -1L
                bar.d = false
                bar.removeCallbacks(bar.e)
                bar.b = false
                // Flag c keeps f from being posted twice. If f is already pending, no new 500 ms
                // delay starts.
                if (!bar.c) {
                    bar.postDelayed(bar.f, 500L)
                    bar.c = true
                }
            }
            5 -> {
                val loader = target as androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
                synchronized(loader.d) {
                    // With no callback in h, the whole run returns without fetching anything.
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    // The fetch runs outside the lock, so other code taking loader.d is not
                    // blocked during it.
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any non-zero result, 2 included, throws here and is reported through h.a in
                    // the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each beginSection is paired with an endSection in a finally block, so trace
                    // sections stay balanced when creation throws.
                    val metadataRepo = try {
                        Tracing.Impl.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFonts(loader.a, arrayOf(fontInfo), 0)
                        val buffer = FontFileReader.map(loader.a, fontInfo.uri)
                        // A missing typeface or font buffer fails the load the same way a bad
                        // result code does.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Tracing.Impl.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, androidx.emoji2.text.MetadataListReader.a(buffer))
                        } finally {
                            Tracing.Impl.endSection()
                        }
                    } finally {
                        Tracing.Impl.endSection()
                    }
                    // h is read again under the lock because it may have been cleared while the
                    // font was loading.
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    // loader.b() runs after both success and failure.
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(e)
                    }
                    loader.b()
                }
            }
            6 -> (target as SessionRegistry.Registration).let { registration ->
                if (!registration.closed) {
                    registration.listener?.onUnregistered(registration.token)
                    registration.`this$0`.registrations.remove(registration)
                    registration.closed = true
                }
            }
            9 -> (target as androidx.media3.ui.b_2).g(false)
            12 -> com.journeyapps.barcodescanner.a_2.a((target as com.journeyapps.barcodescanner.a_2.c).`this$0`)
        }
    }
}
