// Stands in for the ad SDK's ad request (one class with i4.f_2).
package adsupport;

import androidx.appcompat.widget.m_2;

import i4.f_2;

public final class AdRequestParams extends f_2 {
    public AdRequestParams(m_2 builder) {
        super(builder);
    }
}
