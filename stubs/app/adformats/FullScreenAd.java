// Stands in for the ad SDK's base of full-screen ads (one class with interstitial.FullScreenAd).
package app.adformats;

public abstract class FullScreenAd extends interstitial.FullScreenAd {
}
