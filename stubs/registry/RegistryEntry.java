// Stands in for a Glide registry entry: from a class, to a class, and what does the work.
package registry;

public final class RegistryEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Object value;

    public RegistryEntry(Class fromClass, Class toClass, Object value) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.value = value;
    }
}
