// Stands in for AndroidX's font callback runnable: hands the fetched typeface to the callback, which keeps it in q.
package fonts;

import androidx.appcompat.widget.m_2;

public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final m_2 callback;
    public final Object value;
    public final int kind;

    public ResultRunnable(Object owner, m_2 callback, Object value, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.q = value;
    }
}
