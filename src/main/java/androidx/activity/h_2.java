package androidx.activity;

/**
 * A merged runnable: the int given last to the constructor picks its role, one case each.
 */
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final int d;

    public h_2(Object target, Object argument, int value, int mode) {
        this.b = target;
        this.c = argument;
        this.d = value;
        this.a = mode;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 8:
                // A sticker added once the view is laid out
                ((com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View) this.b).addSticker((sticker.Sticker) this.c, this.d);
                return;
            case 4:
                // A font request failed: the callback keeps the failure code in q.
                ((androidx.appcompat.widget.m_2) this.c).q = this.d;
                return;
            default:
                return;
        }
    }
}
