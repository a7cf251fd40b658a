/*
 * Holds a receiver and, on invoke, casts it to FastScrollerThumbView and calls applyStyle; any
 * other receiver type throws ClassCastException.
 */
package fastscroller

import com.oracle.indicatorfastscroll.FastScrollerThumbView
import kotlin.jvm.internal.FunctionReferenceImpl

class ThumbApplyStyleActionB(boundReceiver: Any) :
	FunctionReferenceImpl(
		0,
		boundReceiver,
		FastScrollerThumbView::class.java,
		"applyStyle",
		"applyStyle()V",
		0
	),
	Function0<Any?> {
	override fun invoke() {
		((receiver) as FastScrollerThumbView).applyStyle()
	}

}
