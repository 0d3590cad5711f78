// Stands in for the ad SDK's ad request (one class with i4.f_2).
package adsapi;

import androidx.appcompat.widget.m_2;

import i4.f_2;

public final class LoadRequest extends f_2 {
    public LoadRequest(m_2 builder) {
        super(builder);
    }
}
