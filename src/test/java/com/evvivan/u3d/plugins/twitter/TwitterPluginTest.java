/*
 * Drives the plugin through failing and then successful login, post and timeline calls, checks the
 * exact order of bridge callbacks, and then appends the texts of the loaded statuses.
 */
package com.evvivan.u3d.plugins.twitter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import twitter4j.Status;

@RunWith(RobolectricTestRunner.class)
public class TwitterPluginTest {
	final StringBuilder heard = new StringBuilder();
	// Plays Unity's AndroidJavaProxy.
	final TwitterPlugin plugin = new TwitterPlugin((TwitterBridge) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] {TwitterBridge.class},
			(proxy, method, args) -> heard.append(method.getName()).append(args == null ? "" : args[0]).append(';')));

	@Test
	public void logsInPostsAndLoadsTheTimeline() {
		// Runs each task's background work inline, so the tasks finish in call order and queue
		// their results on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		plugin.login("", "");
		plugin.updateStatus("lost");
		plugin.loadTimeline(2);
		plugin.login("token", "secret");
		plugin.updateStatus("first");
		plugin.updateStatus("second");
		plugin.loadTimeline(2);
		// Delivers the queued results, which fires the bridge callbacks in order.
		ShadowLooper.idleMainLooper();
		for (Status status : plugin.getTimeline()) {
			heard.append(status.getText()).append(';');
		}
		System.out.println("Unity heard: " + heard);
		// The three calls made before the valid login fail with the same message, and the timeline
		// lists the newer post first.
		assertEquals("onAuthFailedInvalid token.;onStatusUpdateFailedInvalid token.;onTimelineFailedInvalid token.;"
				+ "onAuthSucceeded;onStatusUpdateSucceeded;onStatusUpdateSucceeded;onTimelineLoaded;second;first;",
				heard.toString());
	}
}
