/*
 * Stand-in for the outside token-input view (a "chip" input whose tokens are objects, each shown as a view the
 * subclass makes). The outside library is not served here; this is written from the app's callers
 * (ChipCompletionEditTextView, SolvaTroRecipientView and its chips runnables, RecipientSelectionListener).
 * Each token object is kept in a list and shown in the text as an image span of the view createView gives, drawn
 * to a bitmap over the object's toString text. A token whose text the user deletes is dropped from the list.
 */
package tokeninput;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TokenInputView extends AppCompatAutoCompleteTextView {

    /** Told of every token added to or removed from the view. */
    public interface TokenListener {
        void onTokenAdded(Object token);

        void onTokenRemoved(Object token);
    }

    /** The span that shows one token; it remembers its object. */
    private static final class TokenSpan extends ImageSpan {
        final Object token;

        TokenSpan(Context context, Bitmap bitmap, Object token) {
            super(context, bitmap);
            this.token = token;
        }
    }

    private final List<Object> objects = new ArrayList<>();
    private TokenListener listener;

    public TokenInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onSetup();
    }

    /** Called once at the end of construction. */
    public abstract void onSetup();

    /** The view that shows the given token. */
    public abstract View createView(Object object);

    public void setTokenListener(TokenListener listener) {
        this.listener = listener;
    }

    /** The token objects, in the order they were added. */
    public List<Object> getObjects() {
        return new ArrayList<>(objects);
    }

    /** Appends the object as a token at the end of the text. */
    public void addObject(Object object) {
        Editable text = getText();
        watch(text);
        String label = String.valueOf(object);
        if (label.isEmpty()) {
            label = " ";
        }
        int start = text.length();
        objects.add(object);
        text.append(label);
        text.setSpan(new TokenSpan(getContext(), drawToken(object), object), start, start + label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" ");
        if (listener != null) {
            listener.onTokenAdded(object);
        }
    }

    /** Removes the object's token and its text; an object that is no token is ignored. */
    public void removeObject(Object object) {
        Editable text = getText();
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            if (span.token == object || (span.token != null && span.token.equals(object))) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (end < text.length() && text.charAt(end) == ' ') {
                    end++;
                }
                text.delete(start, end);
                // Deleting the text drops the span; the watcher removes the object and tells the listener.
                if (objects.contains(span.token)) {
                    tokenGone(span.token);
                }
                return;
            }
        }
    }

    /** Removes every token. */
    public void clear() {
        for (Object object : getObjects()) {
            removeObject(object);
        }
    }

    private void tokenGone(Object object) {
        objects.remove(object);
        if (listener != null) {
            listener.onTokenRemoved(object);
        }
    }

    private Bitmap drawToken(Object object) {
        View view = createView(object);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = available > 0
                ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private final SpanWatcher watcher = new SpanWatcher() {
        @Override
        public void onSpanAdded(Spannable text, Object what, int start, int end) {
        }

        @Override
        public void onSpanRemoved(Spannable text, Object what, int start, int end) {
            if (what instanceof TokenSpan && objects.contains(((TokenSpan) what).token)) {
                tokenGone(((TokenSpan) what).token);
            }
        }

        @Override
        public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        }
    };

    /** Puts the watcher on the current text once, so tokens the user deletes leave the list. */
    private void watch(Editable text) {
        if (text.getSpanStart(watcher) < 0) {
            text.setSpan(watcher, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }
}
