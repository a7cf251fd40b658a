/*
 * A dialog whose setContentView, after inflating the layout, gives the annotate, draw and insert
 * text views click handlers, each built from this dialog and its own int. A view absent from the
 * layout is skipped, so a layout may leave out any of the three.
 */
package app.markup2;

import android.app.Dialog;
import android.widget.TextView;

import com.oracle.aconex.R;

import app.document.filter.ViewClickDispatcher;
import app.savedsearch.ClickDispatcher;
import app.savedsearch.ClickHandler;

public final class AnnotateMenuDialog extends Dialog {

	public static final int DEFAULT_MODE = 0;
	public StringCallback callbacks;

	public AnnotateMenuDialog(android.content.Context context) {
		super(context);
	}


	@Override
	public final void setContentView(int layoutId) {
		// The lookups must follow this call, because findViewById searches the layout it has just
		// set.
		super.setContentView(layoutId);

		TextView annotate = (TextView) findViewById(R.id.annotate);
		TextView draw = (TextView) findViewById(R.id.draw);
		TextView insert = (TextView) findViewById(R.id.insert);


		if (annotate != null) {
			annotate.setOnClickListener(new ClickHandler(this, 26));
		}
		if (draw != null) {
			draw.setOnClickListener(new ViewClickDispatcher(this, 1));
		}
		if (insert != null) {
			insert.setOnClickListener(new ClickDispatcher(this, 24));
		}
	}

	protected AnnotateMenuDialog() {
		super(null);
	}
}
