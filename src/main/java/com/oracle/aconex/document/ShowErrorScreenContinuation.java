package com.oracle.aconex.document;

import ao.g_2;
import ao.k_2;

import app.coroutines.e_2;
import app.coroutines.i_2;

import kotlinx.coroutines.d0_2;

import mo.p_2;

/**
 * Coroutine body for the document detail fragment's error-screen step. It has no suspension
 * points, so it runs straight through.
 */
@e_2(
        c = "com.oracle.aconex.document.DocumentDetailFragment$showErrorScreen$3$2$1",
        f = "DocumentDetailFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class ShowErrorScreenContinuation extends i_2 implements p_2<d0_2, eo.d<? super k_2>, Object> {

    public final DocumentDetailFragment fragment;

    public ShowErrorScreenContinuation(DocumentDetailFragment fragment, eo.d<? super ShowErrorScreenContinuation> completion) {
        super(2, (eo.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance is created for each call, so every invocation gets its own continuation
        // state.
        return ((ShowErrorScreenContinuation) (Object) create(p1, (eo.d) p2)).invokeSuspend(k_2.a);
    }

    @Override
    public final eo.d<k_2> create(Object value, eo.d<?> completion) {
        return (eo.d<k_2>) (eo.d) new ShowErrorScreenContinuation(fragment, (eo.d) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        g_2.a(result);
        // Reads the fragment's document when the body runs, not when the coroutine was created.
        this.fragment.getViewModel().showErrorScreen(this.fragment.getDocument());
        return k_2.a;
    }

}
