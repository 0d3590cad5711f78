/*
 * Ad event listener for Start_Activity that re-enables the activity's refreshButton when an ad
 * fails to load; only the load-failure event is overridden.
 */
package app.events;

import app.adbase.AdEventListener;
import app.adbase.LoadError;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

public final class StartAdFailedCallback extends AdEventListener {
    public final Start_Activity activity;

    public StartAdFailedCallback(Start_Activity start_Activity) {
        super();
        this.activity = start_Activity;
    }

    @Override
    public final void onFailedToLoad(LoadError loadError) {
        // The button is re-enabled for every failure, whatever its domain or code.
        this.activity.refreshButton.setEnabled(true);
        String.format("domain: %s, code: %d, message: %s", loadError.domain, Integer.valueOf(loadError.code), loadError.message);
    }
}
