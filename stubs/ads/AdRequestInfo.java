// Stands in for the ad SDK's ad request (one class with i4.f_2).
package ads;

import androidx.appcompat.widget.m_2;

import i4.f_2;

public final class AdRequestInfo extends f_2 {
    public AdRequestInfo(m_2 builder) {
        super(builder);
    }
}
