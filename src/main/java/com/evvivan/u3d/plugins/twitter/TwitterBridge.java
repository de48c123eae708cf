/*
 * Callbacks that report login, post and timeline results to Unity, with the error text on
 * failures.
 */
package com.evvivan.u3d.plugins.twitter;

// Unity implements this with a C# AndroidJavaProxy.
public interface TwitterBridge {
	void onAuthSucceeded();
	void onAuthFailed(String error);
	void onStatusUpdateSucceeded();
	void onStatusUpdateFailed(String error);
	void onTimelineLoaded();
	void onTimelineFailed(String error);

	/**
	 * Returns the bridge given to the most recently built TwitterPlugin, or null before one
	 * exists.
	 */
	static TwitterBridge getInstance() {
		return TwitterPlugin.bridge;
	}
}
