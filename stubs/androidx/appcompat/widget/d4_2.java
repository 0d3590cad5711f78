// Stands in for AndroidX's ToolbarWidgetWrapper: a = toolbar, b = display options, g = title set, h = title.
package androidx.appcompat.widget;

public final class d4_2 {
    public final Toolbar a;
    public int b;
    public boolean g;
    public CharSequence h;

    public d4_2(Toolbar toolbar, int displayOptions) {
        this.a = toolbar;
        this.b = displayOptions;
    }
}
