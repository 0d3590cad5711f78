// Stands in for AndroidX's font request result handler.
package results;

import fonts.FetchResult;

public interface ResultHandler {
    void dispatchMessage(FetchResult result);
}
