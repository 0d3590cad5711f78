// Stands in for AndroidX fragment's animation end signal: b() reports the animated change done.
package androidx.fragment.app;

public final class g_2 {
    public final Runnable onDone;

    public g_2(Runnable onDone) {
        this.onDone = onDone;
    }

    public final void b() {
        onDone.run();
    }
}
