/*
 * The banner area on the create-mail screen. It inflates a layout that holds an info banner, an
 * error banner, a form-updated error banner and a fix-the-fields banner, and keeps a reference to
 * each part for callers to show or hide. showErrorBanner is the only behaviour defined here: it
 * reveals the error banners, sets the message and connects the refresh icon to a ClickDispatcher.
 * refreshListener is a public field set from outside.
 */
package com.oracle.aconex.mail.view.solvatro;

import app.base.ClickDispatcher;
import app.common.NetworkMonitor;
import app.mail.ui2.ComposeStateListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

public final class SolvaTroBannerView extends FrameLayout {
    public static final int INITIAL_VISIBILITY = 0;

    public final LinearLayout fixFieldsBannerLayout;
    public final TextView fixFieldsBannerText;
    public final LinearLayout errorBannerLayout;
    public final LinearLayout formUpdatedErrorBanner;
    public final LinearLayout bannerLayout;
    public final ImageView bannerRefreshIcon;
    public final TextView bannerText;
    public final ImageView errorBannerRefreshIcon;
    public final ImageView infoIcon;
    public final TextView errorBannerText;
    public ComposeStateListener refreshListener;
    public final TextView discardText;

    public SolvaTroBannerView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Must run before the findViewById calls, which look up the banner parts this layout adds.
        inflate(context, R.layout.mail_create_banner_view, this);

        this.bannerLayout = (LinearLayout) findViewById(R.id.mail_banner_layout);
        this.bannerText = (TextView) findViewById(R.id.mail_banner_text);
        this.infoIcon = (ImageView) findViewById(R.id.mail_banner_info_icon);
        this.formUpdatedErrorBanner = (LinearLayout) findViewById(R.id.mail_form_updated_error_banner);
        this.bannerRefreshIcon = (ImageView) findViewById(R.id.mail_banner_refresh_icon);
        this.errorBannerLayout = (LinearLayout) findViewById(R.id.mail_error_banner_layout);
        this.errorBannerText = (TextView) findViewById(R.id.mail_error_banner_text);
        this.errorBannerRefreshIcon = (ImageView) findViewById(R.id.mail_error_banner_refresh_icon);
        this.fixFieldsBannerLayout = (LinearLayout) findViewById(R.id.mail_error_fix_the_fields_banner_layout);
        this.fixFieldsBannerText = (TextView) findViewById(R.id.mail_error_fix_the_fields_banner_text);
        this.discardText = (TextView) findViewById(R.id.mail_discard_text);
    }

    /**
     * errorBannerLayout and formUpdatedErrorBanner become visible together, and this method never
     * hides them. A repeated call only replaces the message and the click handler.
     */
    public final void showErrorBanner(NetworkMonitor networkType, String message) {
        this.errorBannerLayout.setVisibility(View.VISIBLE);
        this.formUpdatedErrorBanner.setVisibility(View.VISIBLE);
        // The message is shown as given through Heap's setText wrapper, so a null message leaves
        // the text empty.
        HeapInternal.suppress_android_widget_TextView_setText(this.errorBannerText, message);
        // The ClickDispatcher gets the number 27, the network monitor and this banner. Each call
        // installs a new listener that replaces the previous one on the icon.
        this.errorBannerRefreshIcon.setOnClickListener(new ClickDispatcher(27, networkType, this));
    }
}
