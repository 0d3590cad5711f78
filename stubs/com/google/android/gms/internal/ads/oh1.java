// Stands in for the ad SDK's service connection token held by ComponentHolder.
package com.google.android.gms.internal.ads;

public final class oh1 {
}
