package app.model.repository;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import com.oracle.aconex.data.models.model.ModelWorkerData;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.RandomAccess;

import l6.b0_2;
import l6.n0_2;
import l6.v_2;

// One class serving several callbacks: the id selects the behaviour and is also the model id deleted in the Realm transaction.
public final class ModelTaskHandler implements Realm.Transaction, k6.d, n1.m_2.a_2 {
    public final int id;

    public ModelTaskHandler(int modelID) {
        this.id = modelID;
    }

    public ModelTaskHandler(s1.b_2.a_2 event, Exception ex, int id) {
        this.id = id;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.id) {
            case 0: {
                ((s1.b_2) listener).getClass();

                return;
            }
        }

        ((s1.b_2) listener).getClass();
    }

    @Override
    public Object apply(Object obj) {
        // Ids 0 and 1 have their own branches; any other id converts an m1.a_2 entry into a
        // Bundle.
        switch (this.id) {
            case 0: {
                n0_2 items = ((y1.s_2) obj).o().b;
                r1.k_2 function = new r1.k_2(1);
                // The wrapper is chosen by whether the item list supports RandomAccess.
                return v_2.l(items instanceof RandomAccess ? new b0_2.a_2(function, items) : new b0_2.b_2(function, items));
            }

            case 1: {
                c3.c_2 item = (c3.c_2) obj;
                l6.q_2 constant = a2.c_2.b;
                return item.c;
            }
        }
        m1.a_2 entry = (m1.a_2) obj;
        entry.getClass();
        Bundle bundle = new Bundle();
        CharSequence charSequence = entry.a;
        // Text and its spans are written only when text is present; null text leaves both keys
        // absent.
        if (charSequence != null) {
            bundle.putCharSequence(m1.a_2.r, charSequence);
            if ((charSequence instanceof Spanned)) {
                Spanned spanned = (Spanned) charSequence;
                String bundlerKey = m1.c_2.a;
                ArrayList arrayList = new ArrayList();
                // Spans are collected in three passes by type, tagged 1, 2 and 3. That puts every
                // label span before every style span and every marker span in the list.
                Object[] spans = spanned.getSpans(0, spanned.length(), m1.f_2.class);
                for (Object span : spans) {
                    m1.f_2 labelSpan = (m1.f_2) span;
                    labelSpan.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(m1.f_2.c, labelSpan.a);
                    bundle2.putInt(m1.f_2.d, labelSpan.b);
                    arrayList.add(m1.c_2.a(spanned, labelSpan, 1, bundle2));
                }
                Object[] spans2 = spanned.getSpans(0, spanned.length(), m1.g_2.class);
                for (Object span : spans2) {
                    m1.g_2 styleSpan = (m1.g_2) span;
                    styleSpan.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt(m1.g_2.d, styleSpan.a);
                    bundle3.putInt(m1.g_2.e, styleSpan.b);
                    bundle3.putInt(m1.g_2.f, styleSpan.c);
                    arrayList.add(m1.c_2.a(spanned, styleSpan, 2, bundle3));
                }
                Object[] spans3 = spanned.getSpans(0, spanned.length(), m1.d.class);
                for (Object span : spans3) {
                    m1.d markerSpan = (m1.d) span;
                    // Marker spans carry no extra fields, so no bundle is attached.
                    arrayList.add(m1.c_2.a(spanned, markerSpan, 3, null));
                }
                // The span list key is added only when at least one span was found, so plain text
                // produces no span entry.
                if (!arrayList.isEmpty()) {
                    bundle.putParcelableArrayList(m1.a_2.s, arrayList);
                }
            }
        }
        // Every remaining field is written on every call, whatever its value.
        bundle.putSerializable(m1.a_2.t, entry.b);
        bundle.putSerializable(m1.a_2.u, entry.c);
        bundle.putFloat(m1.a_2.x, entry.e);
        bundle.putInt(m1.a_2.y, entry.f);
        bundle.putInt(m1.a_2.z, entry.g);
        bundle.putFloat(m1.a_2.A, entry.h);
        bundle.putInt(m1.a_2.B, entry.i);
        bundle.putInt(m1.a_2.C, entry.n);
        bundle.putFloat(m1.a_2.D, entry.o);
        bundle.putFloat(m1.a_2.E, entry.j);
        bundle.putFloat(m1.a_2.F, entry.k);
        bundle.putBoolean(m1.a_2.H, entry.l);
        bundle.putInt(m1.a_2.G, entry.m);
        bundle.putInt(m1.a_2.I, entry.p);
        bundle.putFloat(m1.a_2.J, entry.q);
        // The bitmap is stored as PNG bytes only when present. PNG is lossless, so the quality
        // argument 0 has no effect.
        Bitmap bitmap = entry.d;
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            n1.a_2.e(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundle.putByteArray(m1.a_2.w, byteArrayOutputStream.toByteArray());
        }
        return bundle;
    }

    @Override
    public final void execute(Realm realm) {
        // Runs inside the caller's transaction and deletes only the first record whose modelID
        // equals this id. If nothing matches, nothing changes.
        RealmQuery realmQuery = realm.where(ModelWorkerData.class);
        realmQuery.equalTo("modelID", Integer.valueOf(this.id));
        RealmObject model = (ModelWorkerData) realmQuery.findFirst();
        if (model != null) {
            model.deleteFromRealm();
        }
    }
}
