/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them in list order
 * so later ones lie on top. On ACTION_DOWN, onTouchEvent picks either a corner icon of the
 * selected sticker (through findIcon) or the topmost sticker under the finger, and stores the
 * start point and matrix. Moves then either go to that icon's IconEvent or drag the sticker by the
 * whole offset, and ACTION_UP tells the listener whether it was a click or a drag. The locked and
 * showBorder flags gate both the border drawing and the touch handling.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.work.StickerHandler;

import java.util.ArrayList;

import sticker.IconEvent;
import sticker.OnStickerOperationListener;
import sticker.Sticker;

/**
 * Draws its stickers over what lies below. A touch selects the top sticker under the finger
 * (border and corner icons shown) and drags it; the icons delete (top left), flip (top right) and
 * zoom/rotate (bottom right) it. Touches that hit nothing are left to the views below.
 */
public class Sticker_View extends FrameLayout {
    /**
     * Radius in pixels of the drawn icon circles, and of their touch area in findIcon.
     */
    public static final float ICON_RADIUS = 30f;
    // Corner index in Sticker.getMappedCorners() of each icon, and what it does
    public static final int[] ICON_CORNERS = {0, 1, 3};
    /**
     * Matched to ICON_CORNERS by index: the icon at ICON_CORNERS[i] answers with iconEvents[i], so
     * both arrays must keep the same length and order.
     */
    public final IconEvent[] iconEvents = {new StickerHandler(1), new StickerHandler(2), new StickerHandler(0)};
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * Set on every ACTION_DOWN to the selected sticker's centre in view coordinates.
     */
    public final PointF midPoint = new PointF();
    /**
     * Copy of the sticker's matrix at ACTION_DOWN. Each move rebuilds the position from this copy
     * plus the whole offset, so rounding does not pile up over many moves.
     */
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Sticker currentSticker;
    public OnStickerOperationListener operationListener;
    public IconEvent currentIcon;
    public boolean locked;
    public boolean showBorder = true;
    /**
     * Becomes true once the finger moves past the touch slop and stays true for the rest of the
     * gesture; ACTION_UP uses it to tell a drag from a click.
     */
    public boolean dragging;
    /**
     * The distance and angle of the down point from the sticker's centre, set on every
     * ACTION_DOWN.
     */
    public float downX, downY, oldDistance, oldRotation;

    public Sticker_View(Context context) {
        this(context, null);
    }

    public Sticker_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStrokeWidth(2f);
        // As a ViewGroup, FrameLayout skips onDraw unless this flag is cleared; without this call
        // neither the stickers nor the border would be drawn.
        setWillNotDraw(false);
    }

    // Angle in degrees of the line from (x1, y1) to (x2, y2).
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        // For example, (0, 0) to (10, 10) gives 45. Screen y grows downward, so positive angles
        // turn clockwise, and results lie in -180..180.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return this.operationListener;
    }

    public Sticker getCurrentSticker() {
        return this.currentSticker;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redraws so the border and icons vanish or return at once.
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /**
     * Adds and selects a sticker, scaled to half the view's smaller side and centred across; position
     * 2 puts it at the top, otherwise it is centred down too.
     */
    public void addSticker(Sticker sticker, int position) {
        float w = sticker.getWidth(), h = sticker.getHeight();
        // Example: a 400×200 sticker in a 1080×1920 view gives 1080 / 2 / 400 = 1.35, so it
        // becomes 540×270 and moves to x = 270, y = 825 (or y = 0 at position 2).
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(w, h);
        // A view that is not laid out yet has size 0, so scale is 0. Skipping the scale keeps the
        // matrix invertible, which contains() needs in order to hit the sticker later.
        if (scale > 0) {
            sticker.matrix.postScale(scale, scale);
            w *= scale;
            h *= scale;
        }
        // postTranslate runs after postScale, so it moves in view pixels and centres the scaled
        // size.
        sticker.matrix.postTranslate((getWidth() - w) / 2, position == 2 ? 0 : (getHeight() - h) / 2);
        // Appended last, so the new sticker draws on top and wins the next hit test.
        this.stickers.add(sticker);
        this.currentSticker = sticker;
        if (this.operationListener != null) {
            this.operationListener.onStickerAdded();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : this.stickers) {
            canvas.save();
            // save and restore keep one sticker's matrix from leaking into the next sticker's
            // drawing.
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (this.currentSticker == null || !this.showBorder || this.locked) {
            return;
        }
        float[] p = this.currentSticker.getMappedCorners();
        // The corners come as top-left, top-right, bottom-left, bottom-right; these point pairs
        // draw the top, the right side, the bottom and the left side as four segments.
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, this.borderPaint);
        // The same corners and radius are hit-tested in findIcon.
        for (int corner : ICON_CORNERS) {
            canvas.drawCircle(p[corner * 2], p[corner * 2 + 1], ICON_RADIUS, this.borderPaint);
        }
    }

    // The icon under (x, y) of the selected sticker, or null.
    public IconEvent findIcon(float x, float y) {
        if (this.currentSticker == null || !this.showBorder) {
            return null;
        }
        float[] p = this.currentSticker.getMappedCorners();
        // The first icon in ICON_CORNERS order wins, so on a sticker small enough for the circles
        // to overlap, the top-left icon takes priority.
        for (int i = 0; i < ICON_CORNERS.length; i++) {
            // A point exactly on the circle's edge still counts as a hit.
            if (Math.hypot(p[ICON_CORNERS[i] * 2] - x, p[ICON_CORNERS[i] * 2 + 1] - y) <= ICON_RADIUS) {
                return this.iconEvents[i];
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.locked) {
            // Returning false while locked lets the touch pass to the views below and leaves the
            // selection unchanged.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // An icon hit keeps the current sticker selected and skips the sticker search.
                this.currentIcon = findIcon(x, y);
                this.dragging = false;
                if (this.currentIcon == null) {
                    this.currentSticker = null;
                    // Searches from the end of the list, where the topmost drawn sticker is, and
                    // stops at the first sticker that contains the point.
                    for (int i = this.stickers.size() - 1; i >= 0 && this.currentSticker == null; i--) {
                        if (this.stickers.get(i).contains(x, y)) {
                            this.currentSticker = this.stickers.get(i);
                        }
                    }
                    // Redraws before a possible early return, so the old selection's border
                    // disappears even when nothing is hit.
                    invalidate();
                    if (this.currentSticker == null) {
                        // Returning false on ACTION_DOWN means this view gets no more events from
                        // this gesture, so it goes to the views below.
                        return false;
                    }
                    // A touch on a sticker brings the border back, even after
                    // setShowBorder(false).
                    this.showBorder = true;
                    if (this.operationListener != null) {
                        this.operationListener.onStickerTouched();
                    }
                }
                this.downX = x;
                this.downY = y;
                // currentSticker is non-null here: either a sticker was just hit, or findIcon
                // found an icon, which needs a selected sticker.
                this.downMatrix.set(this.currentSticker.matrix);
                PointF center = this.currentSticker.getMappedCenter();
                this.midPoint.set(center.x, center.y);
                this.oldDistance = (float) Math.hypot(center.x - x, center.y - y);
                this.oldRotation = calculateRotation(center.x, center.y, x, y);
                if (this.currentIcon != null) {
                    this.currentIcon.onActionDown(this, event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.currentIcon != null) {
                    this.currentIcon.onActionMove(this, event);
                } else if (this.currentSticker != null) {
                    // The |= keeps dragging true once set, even if the finger later returns near
                    // its start.
                    this.dragging |= Math.hypot(x - this.downX, y - this.downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    this.moveMatrix.set(this.downMatrix);
                    // The offset is measured from the down point, not from the last move.
                    this.moveMatrix.postTranslate(x - this.downX, y - this.downY);
                    this.currentSticker.matrix.set(this.moveMatrix);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (this.currentIcon != null) {
                    this.currentIcon.onActionUp(this, event);
                } else if (this.currentSticker != null && this.operationListener != null) {
                    if (this.dragging) {
                        this.operationListener.onStickerDragFinished();
                    } else {
                        this.operationListener.onStickerClicked();
                    }
                }
                // Cleared so the next gesture starts from a fresh findIcon.
                this.currentIcon = null;
                invalidate();
                return true;
            default:
                // Other actions are consumed without changing any state.
                return true;
        }
    }
}
