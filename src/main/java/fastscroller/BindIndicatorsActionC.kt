/*
 * A no-argument function reference whose invoke casts its bound receiver to FastScrollerView and
 * calls bindItemIndicatorViews, throwing on a wrong type.
 */
package fastscroller

import com.oracle.indicatorfastscroll.FastScrollerView
import kotlin.jvm.internal.FunctionReferenceImpl

class BindIndicatorsActionC(boundReceiver: Any) :
	FunctionReferenceImpl(
		0,
		boundReceiver,
		FastScrollerView::class.java,
		"bindItemIndicatorViews",
		"bindItemIndicatorViews()V",
		0
	),
	Function0<Any?> {
	override fun invoke() {
		((receiver) as FastScrollerView).bindItemIndicatorViews()
	}

}
