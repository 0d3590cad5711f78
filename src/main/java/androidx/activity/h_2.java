/*
 * Carries up to three values to be used later on whatever thread runs it. run casts target or
 * argument according to mode, so each mode must be paired with objects of the matching types or
 * run throws ClassCastException. Any other mode does nothing.
 */
package androidx.activity;

/**
 * A merged runnable: the int given last to the constructor picks its role, one case each.
 */
public final class h_2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final int value;

    public h_2(Object target, Object argument, int value, int mode) {
        this.target = target;
        this.argument = argument;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 8:
                // A sticker added once the view is laid out
                ((com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View) this.target).addSticker((sticker.Sticker) this.argument, this.value);
                return;
            case 4:
                // A font request failed: the callback keeps the failure code in q.
                ((androidx.appcompat.widget.m_2) this.argument).q = this.value;
                return;
            default:
                return;
        }
    }
}
