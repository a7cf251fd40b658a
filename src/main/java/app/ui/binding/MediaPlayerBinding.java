/*
 * Holds the views of a media playback screen: a ConstraintLayout root with banner, toolbar and
 * container layouts, a media3 PlayerView, a retry button, a status text and a nested
 * SingleSelectItemBinding for the controls. The class has no inflate or bind, so the caller finds
 * every view and passes it to the constructor; getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class MediaPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public  final SingleSelectItemBinding controlsBinding;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView statusText;

    /**
     * Four arguments share the ConstraintLayout type, so nothing but their position keeps them
     * apart.
     */
    public MediaPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout bannerLayout, @NonNull ConstraintLayout toolbarLayout, @NonNull SingleSelectItemBinding controlsBinding, @NonNull PlayerView playerView, @NonNull ConstraintLayout containerLayout, @NonNull Button retryButton, @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.bannerLayout = bannerLayout;
        this.toolbarLayout = toolbarLayout;
        this.controlsBinding = controlsBinding;
        this.playerView = playerView;
        this.containerLayout = containerLayout;
        this.retryButton = retryButton;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
