// Stands in for a request's error listener.
package com.google.android.gms.internal.ads;

public interface l6_2 {
    void f(n6_2 error);
}
