/*
 * Passes mode and target straight to app.callbacks.DispatchCallback and adds nothing.
 */
package compat;

/**
 * The same merged callback as app.callbacks.DispatchCallback.
 */
public final class DispatchCallback extends app.callbacks.DispatchCallback {
    public DispatchCallback(int mode, Object target) {
        super(mode, target);
    }
}
