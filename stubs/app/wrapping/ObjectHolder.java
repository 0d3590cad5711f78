// Stands in for the ad SDK's object wrapper handed to remote calls.
package app.wrapping;

import common.Holder;

public final class ObjectHolder extends Holder {
    public ObjectHolder(Object value) {
        super(value);
    }
}
