// Stands in for AndroidX's SimpleArrayMap.
package collection;

import java.util.HashMap;

public final class SimpleMap extends HashMap {
}
