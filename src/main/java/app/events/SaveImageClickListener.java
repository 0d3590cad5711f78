/*
 * Adds nothing to DownloadClickListener and only passes the activity up, so clicks behave
 * identically.
 */
package app.events;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

/**
 * The home screen's "save" listener: the DownloadClickListener.
 */
public final class SaveImageClickListener extends DownloadClickListener {
    public SaveImageClickListener(Start_Activity start_Activity) {
        super(start_Activity);
    }
}
