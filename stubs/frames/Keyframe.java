// Stands in for Lottie's Keyframe.
package frames;

/**
 * Empty, unlike Lottie's Keyframe, which holds start and end values, frames and an interpolator.
 */
public final class Keyframe {
}
