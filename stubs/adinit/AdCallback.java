// Stands in for the ad SDK's initialisation-complete listener.
package adinit;

public interface AdCallback {
}
