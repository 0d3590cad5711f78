// Stands in for AndroidX MethodCallsLogger: remembers the lifecycle methods already called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class x_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
