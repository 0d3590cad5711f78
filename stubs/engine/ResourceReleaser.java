// Stands in for Glide's ResourceRecycler: recycles a resource now, or on the main thread's next turn.
package engine;

import android.os.Handler;
import android.os.Looper;

public final class ResourceReleaser {
    public final void release(Resource resource, boolean nextFrame) {
        if (nextFrame) {
            new Handler(Looper.getMainLooper()).post(resource::recycle);
        } else {
            // Unlike Glide, a nested release is not deferred.
            resource.recycle();
        }
    }
}
