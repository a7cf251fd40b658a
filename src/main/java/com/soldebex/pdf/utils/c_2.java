package com.soldebex.pdf.utils;

import android.util.Log;

/**
 * The viewer's error reporter: one instance, which logs each error it is sent.
 */
public final class c_2 {
    private static final c_2 instance = new c_2();

    private c_2() {
    }

    public static c_2 b() {
        return instance;
    }

    public static void f(Exception error) {
        Log.e("PDFViewer", "error", error);
    }
}
