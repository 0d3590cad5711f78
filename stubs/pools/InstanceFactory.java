// Stands in for Glide's FactoryPools.Factory.
package pools;

public interface InstanceFactory {
    Object create();
}
