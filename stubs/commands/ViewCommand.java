// Stands in for AndroidX AccessibilityViewCommand: an action performed on a view.
package commands;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
