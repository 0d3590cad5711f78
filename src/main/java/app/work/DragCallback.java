/*
 * Subclasses answer a drag helper as a drag proceeds: first whether a pointer may capture a view,
 * then the clamped position on each axis for every proposed move, and at the end the release
 * velocities. State and position changes are reported in between.
 */
package app.work;

import android.view.View;

/**
 * What a drag helper asks of the view it drags: which view, where it may go, and what to do on
 * moves and release.
 */
public abstract class DragCallback {
    public abstract boolean tryCapture(View view, int pointerId);

    public abstract int clampHorizontal(View view, int proposedLeft);

    public abstract int clampVertical(View view, int proposedTop);

    public abstract int getHorizontalRange(View view);

    public abstract void onDragStateChanged(int state);

    public abstract void onPositionChanged(View view, int newLeft, int newTop);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);
}
