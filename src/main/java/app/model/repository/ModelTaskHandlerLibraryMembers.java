// Members of app.model.repository.ModelTaskHandler that are copies of library lambdas (a media3 AnalyticsListener
// event, the guava list transform over a media3 track list, and media3's Cue-to-Bundle conversion) merged into the
// class by the shrinker, with the constructor only they use. No app code creates them, the served media3/guava jars
// hold the originals, and they read private library members, so this piece stays out of the build
// (build/include.txt, README "Left out").
package app.model.repository;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.RandomAccess;

import com.google.common.collect.Lists;
import l6.n0_2;
import com.google.common.collect.ImmutableList;

/**
 * Each instance serves one fixed branch, picked by id, in both invoke and apply.
 */
final class ModelTaskHandlerLibraryMembers implements com.google.common.base.Function, androidx.media3.common.util.ListenerSet.a_2 {
    public final int id;

    /**
     * Only id is kept. The event and the exception passed in are not stored on the instance.
     */
    public ModelTaskHandlerLibraryMembers(androidx.media3.exoplayer.analytics.AnalyticsListener.a_2 event, Exception ex, int id) {
        this.id = id;
    }

    @Override
    public void invoke(Object listener) {
        // For every id, invoke does the same thing. It casts the listener to AnalyticsListener and
        // calls getClass, so a null listener throws NullPointerException and any other type throws
        // ClassCastException.
        switch (this.id) {
            case 0: {
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();

                return;
            }
        }

        ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
    }

    @Override
    public Object apply(Object obj) {
        // Id 0 maps a list, id 1 returns a field of the item, and any other id turns a Cue into a
        // Bundle.
        switch (this.id) {
            case 0: {
                n0_2 items = ((y1.s_2) obj).o().b;
                r1.k_2 function = new r1.k_2(1);
                // The wrapper is chosen by whether the list implements RandomAccess. The result of
                // ImmutableList.l over that wrapper is returned.
                return ImmutableList.l(items instanceof RandomAccess ? new Lists.a_2(function, items) : new Lists.b_2(function, items));
            }

            case 1: {
                // This branch returns item.c directly, and the constant read just below plays no
                // part in the result.
                c3.c_2 item = (c3.c_2) obj;
                l6.q_2 constant = a2.c_2.b;
                return item.c;
            }
        }
        androidx.media3.common.text.Cue entry = (androidx.media3.common.text.Cue) obj;
        // Calling getClass rejects a null cue with NullPointerException before any Bundle is
        // built.
        entry.getClass();
        Bundle bundle = new Bundle();
        CharSequence charSequence = entry.a;
        // The text key is written only when the CharSequence is non-null. Span entries are
        // collected only when that text is Spanned.
        if (charSequence != null) {
            bundle.putCharSequence(androidx.media3.common.text.Cue.r, charSequence);
            if ((charSequence instanceof Spanned)) {
                Spanned spanned = (Spanned) charSequence;
                String bundlerKey = androidx.media3.common.text.CustomSpanBundler.a;
                ArrayList arrayList = new ArrayList();
                // Each RubySpan goes into its own Bundle with one string and one int, then passes
                // through CustomSpanBundler.a with tag 1.
                Object[] spans = spanned.getSpans(0, spanned.length(), androidx.media3.common.text.RubySpan.class);
                for (Object span : spans) {
                    androidx.media3.common.text.RubySpan labelSpan = (androidx.media3.common.text.RubySpan) span;
                    labelSpan.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(androidx.media3.common.text.RubySpan.c, labelSpan.a);
                    bundle2.putInt(androidx.media3.common.text.RubySpan.d, labelSpan.b);
                    arrayList.add(androidx.media3.common.text.CustomSpanBundler.a(spanned, labelSpan, 1, bundle2));
                }
                // Each TextEmphasisSpan stores three ints and is passed with tag 2.
                Object[] spans2 = spanned.getSpans(0, spanned.length(), androidx.media3.common.text.TextEmphasisSpan.class);
                for (Object span : spans2) {
                    androidx.media3.common.text.TextEmphasisSpan styleSpan = (androidx.media3.common.text.TextEmphasisSpan) span;
                    styleSpan.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(androidx.media3.common.text.TextEmphasisSpan.d, styleSpan.a);
                    bundle3.putInt(androidx.media3.common.text.TextEmphasisSpan.e, styleSpan.b);
                    bundle3.putInt(androidx.media3.common.text.TextEmphasisSpan.f, styleSpan.c);
                    arrayList.add(androidx.media3.common.text.CustomSpanBundler.a(spanned, styleSpan, 2, bundle3));
                }
                // Spans of this type carry no extra Bundle, so null is passed with tag 3.
                Object[] spans3 = spanned.getSpans(0, spanned.length(), m1.d.class);
                for (Object span : spans3) {
                    m1.d markerSpan = (m1.d) span;
                    arrayList.add(androidx.media3.common.text.CustomSpanBundler.a(spanned, markerSpan, 3, null));
                }
                // The span list key is left out of the Bundle when there are no spans, so a reader
                // must allow for it being absent.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(androidx.media3.common.text.Cue.s, arrayList);
                }
            }
        }
        // The fields from here down are written for every cue, whether or not it has text, so
        // their keys are always present.
        bundle.putSerializable(androidx.media3.common.text.Cue.t, entry.b);
        bundle.putSerializable(androidx.media3.common.text.Cue.u, entry.c);
        bundle.putFloat(androidx.media3.common.text.Cue.x, entry.e);
        bundle.putInt(androidx.media3.common.text.Cue.y, entry.f);
        bundle.putInt(androidx.media3.common.text.Cue.z, entry.g);
        bundle.putFloat(androidx.media3.common.text.Cue.A, entry.h);
        bundle.putInt(androidx.media3.common.text.Cue.B, entry.i);
        bundle.putInt(androidx.media3.common.text.Cue.C, entry.n);
        bundle.putFloat(androidx.media3.common.text.Cue.D, entry.o);
        bundle.putFloat(androidx.media3.common.text.Cue.E, entry.j);
        bundle.putFloat(androidx.media3.common.text.Cue.F, entry.k);
        bundle.putBoolean(androidx.media3.common.text.Cue.H, entry.l);
        bundle.putInt(androidx.media3.common.text.Cue.G, entry.m);
        bundle.putInt(androidx.media3.common.text.Cue.I, entry.p);
        bundle.putFloat(androidx.media3.common.text.Cue.J, entry.q);
        Bitmap bitmap = entry.d;
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so Bitmap.compress ignores the quality value of 0. The boolean that
            // compress returns goes to Assertions.e.
            androidx.media3.common.util.Assertions.e(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            // The bitmap key is written only for a cue that has a bitmap.
            bundle.putByteArray(androidx.media3.common.text.Cue.w, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }
}
