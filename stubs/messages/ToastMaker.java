// Stands in for Material's Snackbar (make(view, text).show()): a line of text at the foot of a view.
package messages;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ToastMaker {
    public final ViewGroup parent;
    public final TextView textView;

    public ToastMaker(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        this.textView = new TextView(parent.getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xFF323232);
        textView.setPadding(32, 24, 32, 24);
    }

    /** The view must be a container, such as the screen's content view. */
    public static ToastMaker make(View view, CharSequence text) {
        // Snackbar walks up from any view to a suitable parent, but here a view that is not a
        // ViewGroup throws ClassCastException.
        return new ToastMaker((ViewGroup) view, text);
    }

    public final void show() {
        parent.addView(textView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        textView.postDelayed(() -> parent.removeView(textView), 2750);
    }
}
