// Stands in for a pooled Glide engine job.
package engine;

public final class ResourceEntry {
}
