/*
 * onComplete is final and only calls navigate, so subclasses supply navigate alone.
 */
package app.work;

/**
 * The permission result handler under its navigation name: completing navigates.
 */
public abstract class NavAction extends AppCallback {
    public abstract void navigate();

    @Override
    public final void onComplete() {
        navigate();
    }
}
