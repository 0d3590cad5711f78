/*
 * Pairs a MessageDigest, fixed at construction, with its own StateTracker, which it exposes
 * through the Tracked interface.
 */
package app.imagegen.cache;

import java.security.MessageDigest;

public final class DigestHasher implements tracking.Tracked {
	public final tracking.StateTracker digestState = new tracking.StateTracker();
	public final MessageDigest messageDigest;

	public DigestHasher(MessageDigest messageDigest) {
		this.messageDigest = messageDigest;
	}

	@Override
	public final tracking.StateTracker getTracker() {
		return digestState;
	}
}
