// Stand-in for ExoPlayer's PlayerView (the real one needs the real player): holds a player and the
// controller child, which it hands the player to and shows when the controller is in use.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import playback.BasePlayer;
import playback.Player;

public class PlayerView extends FrameLayout {
    private final PlayerControlView controller;
    private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
        addView(controller);
        setClickable(true);
    }

    /** A tap hides the shown controller (when hide-on-touch is set) or shows it. */
    @Override
    public boolean performClick() {
        super.performClick();
        if (useController && controller.isVisible() && controllerHideOnTouch)
            controller.setVisibility(GONE);
        else
            showController();
        return true;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController)
            controller.setVisibility(GONE);
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setPlayer(Player player) {
        this.player = player;
        controller.setPlayer(player);
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isControllerVisible() {
        return controller.isVisible();
    }

    public void showController() {
        showController(shouldShowControllerIndefinitely());
    }

    /** Whether the controller should stay up: no timeout, or auto-show while nothing plays. */
    private boolean shouldShowControllerIndefinitely() {
        return controllerShowTimeoutMs <= 0
                || controllerAutoShow && !(player instanceof BasePlayer && ((BasePlayer) player).isPlaying());
    }

    /** Shows the controller, with no timeout when indefinitely is true. */
    private void showController(boolean indefinitely) {
        if (useController)
            controller.show(indefinitely ? 0 : controllerShowTimeoutMs);
    }
}
