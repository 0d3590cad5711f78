/*
 * Immutable value pairing a work id with an integer state. Equality and hashing cover both fields,
 * and toString prints the state by name.
 */
package app.work;

import com.google.android.gms.internal.ads.de1;

import common.IntEnums;

import support.SupportUtils;

import text.EnumNames;

public final class IdAndState {

    public final String id;

    public final int state;

    public IdAndState(int state, String id) {
        de1.k(id, "id");
        SupportUtils.checkEnumValue(state, "state");
        this.id = id;
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!de1.c(this.id, other.id)) {
            return false;
        }
        return this.state == other.state;
    }

    public int hashCode() {
        // Id hash times 31 plus the state's hash from IntEnums.hashOf, so holders that compare
        // equal also hash alike.
        return IntEnums.hashOf(this.state) + (this.id.hashCode() * 31);
    }

    public String toString() {
        return "IdAndState(id=" + this.id + ", state=" + EnumNames.stateName(this.state) + ")";
    }
}
