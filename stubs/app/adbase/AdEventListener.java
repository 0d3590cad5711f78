// Stands in for the ad SDK's ad listener.
package app.adbase;

public abstract class AdEventListener {
    public void onFailedToLoad(LoadError error) {
    }
}
