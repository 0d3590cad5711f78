// Stands in for Glide's Options (no option is read here).
package options;

/**
 * Holds no values, unlike Glide's Options, which maps each option to a value.
 */
public final class DecodeOptions {
}
