// Stands in for the ad SDK's ad request, built from the request builder m_2(20).
package i4;

import adclient.RequestParams;

import androidx.appcompat.widget.m_2;

public class f_2 {
    public final RequestParams a;

    public f_2(m_2 builder) {
        this.a = (RequestParams) builder.q;
    }
}
