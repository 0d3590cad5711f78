package fragments;

import app.download.FirstOptionFragment;

/**
 * The first download tab, under the name the download screen opens it by.
 */
public final class FirstFragment extends FirstOptionFragment {
}
