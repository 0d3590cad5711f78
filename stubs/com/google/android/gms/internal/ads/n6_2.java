// Stands in for a request's error.
package com.google.android.gms.internal.ads;

public class n6_2 extends Exception {
    public n6_2(String message) {
        super(message);
    }
}
