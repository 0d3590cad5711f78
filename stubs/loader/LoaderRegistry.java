// Stands in for Glide's MultiModelLoaderFactory: builds the loader registered for a model and data class.
package loader;

import app.work.VariableCursor;

import registry.RegistryEntry;

import java.util.ArrayList;

public final class LoaderRegistry {
    public final VariableCursor throwableListPool;
    public final ArrayList<RegistryEntry> entries = new ArrayList<>();

    public LoaderRegistry(VariableCursor throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    public void append(Class modelClass, Class dataClass, LoaderFactory factory) {
        entries.add(new RegistryEntry(modelClass, dataClass, factory));
    }

    public Loader create(Class modelClass, Class dataClass) {
        for (RegistryEntry entry : entries) {
            if (entry.fromClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.toClass)) {
                // Builds only the first match; Glide wraps several matches in a MultiModelLoader
                // that tries each.
                return ((LoaderFactory) entry.value).build(this);
            }
        }
        throw new IllegalStateException("No loader for model " + modelClass.getName() + " and data " + dataClass.getName());
    }
}
