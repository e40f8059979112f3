// Stand-in for ExoPlayer's SimpleExoPlayerView: an empty FrameLayout that layouts can inflate;
// it keeps the player it is given and draws no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
    }

    /** Shows the controller: there is none here. */
    public void a() {
    }

    public void setUseController(boolean useController) {
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }
}
