// Stands in for Lottie's keyframes wrapper.
package animation;

import frames.Keyframe;

public interface KeyframeSource {
    boolean isEmpty();

    boolean shouldUpdate(float progress);

    Keyframe getCurrentFrame();

    boolean isCached(float progress);

    float getStartValue();

    float getEndValue();
}
