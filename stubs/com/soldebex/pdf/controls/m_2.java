// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayList;
import java.util.HashSet;

import filter.FilterState;

/**
 * The annotation list dialog: its viewer L, the listed items G with their adapter H, the filter
 * model R_2, the filter indicator K, the empty text J, the list I, the filter row N and the
 * progress view P. A marks a load in progress, B a filter that hides everything, y a hidden
 * filter row, z a right-to-left document.
 */
public class m_2 extends DialogFragment {
    public PDFViewCtrl L;
    public final ArrayList<j_2> G = new ArrayList<>();
    public RecyclerView.Adapter<?> H;
    public final FilterModel R_2 = new FilterModel();
    public TextView K;
    public TextView J;
    public View I;
    public View N;
    public View P;
    public boolean A;
    public boolean B;
    public boolean y;
    public boolean z;

    /** One listed annotation. */
    public static class j_2 {
        public Annot e;
    }

    /** The filter the list applies (a) and the annotations it lets through (b). */
    public static class FilterModel {
        public final MutableLiveData<FilterState> a = new MutableLiveData<>();
        public final MutableLiveData<HashSet<Annot>> b = new MutableLiveData<>();
    }
}
