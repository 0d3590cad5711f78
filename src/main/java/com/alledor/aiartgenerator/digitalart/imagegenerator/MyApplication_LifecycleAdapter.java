/*
 * Forwards lifecycle events to a MyApplication. Only ON_START, and only when onAny is false,
 * reaches onMoveToForeground. An optional logger map records calls so that repeats through the
 * same logger are suppressed.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

import java.util.Map;

/**
 * Calls {@link MyApplication#onMoveToForeground()} when the app starts.
 */
public class MyApplication_LifecycleAdapter {
  public final MyApplication mReceiver;

  public MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.mReceiver = receiver;
  }

  public final void handleLifecycleEvent(Lifecycle.Event event, boolean onAny,
      x_2 logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // The logger remembers earlier calls; skip if this one was already made
        Map<String, Integer> calledMethods = logger.a;
        Integer previous = calledMethods.get("onMoveToForeground");
        // Bit 1 marks a call already made. The first pass reads 0, stores 1 and proceeds; a second
        // pass with the same logger reads 1 and returns. With no logger, every ON_START forwards.
        int flags = previous != null ? previous : 0;
        boolean wasCalled = (flags & 1) != 0;
        calledMethods.put("onMoveToForeground", flags | 1);
        if (wasCalled) {
          return;
        }
      }
      mReceiver.onMoveToForeground();
    }
  }
}
