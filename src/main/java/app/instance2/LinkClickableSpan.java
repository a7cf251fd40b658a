package app.instance2;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.ui.binding.InstanceListBinding;

/**
 * Help link span. Its colour follows the pressed state of the binding's banner view (the text the link sits in), not of the
 * span itself.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final InstanceListFragment host;

    public LinkClickableSpan(InstanceListFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        HeapInternal.capture_android_text_style_ClickableSpan_onClick(this, view);
        InstanceListFragment.Companion companion = InstanceListFragment.Companion;
        InstanceListFragment fragment = host;
        Intent intent = new Intent("android.intent.action.VIEW");
        // startActivity throws ActivityNotFoundException if no app handles this URI.
        intent.setData(Uri.parse(fragment.getHelpUrl()));
        fragment.startActivity(intent);
        // Redrawing makes updateDrawState run again, so the colour is recomputed.
        view.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int pressedColor;
        InstanceListFragment.Companion companion = InstanceListFragment.Companion;
        boolean pressed = false;
        // A missing binding or banner counts as not pressed, so the link stays blue.
        InstanceListBinding instanceListBinding = host.getInstanceListBinding();
        if (instanceListBinding != null) {
            View view = instanceListBinding.banner;
            if (view != null && view.isPressed()) {
                pressed = true;
            }
        }
        pressedColor = pressed ? Color.RED : Color.BLUE;
        ds.setColor(pressedColor);
        InstanceListBinding instanceListBinding2 = host.getInstanceListBinding();
        if (instanceListBinding2 != null) {
            View view2 = instanceListBinding2.banner;
            if (view2 != null) {
                view2.invalidate();
            }
        }
    }
}
