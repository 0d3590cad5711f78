// Stands in for Gson's ObjectConstructor.
package reflect;

public interface InstanceConstructor {
    Object construct();
}
