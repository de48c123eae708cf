/*
 * Exposes Twitter login, posting and home-timeline loading to Unity, and each public call starts
 * its own task. A single Twitter client per plugin holds the access token, so login must succeed
 * before posts or loads can work. The static helpers return "true" on success or the Twitter error
 * message on failure.
 */
package com.evvivan.u3d.plugins.twitter;

import java.util.List;

import twitter4j.Paging;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

// Unity creates this; twitter4j.properties holds the consumer key and secret.
public class TwitterPlugin {
	/**
	 * Static, so every plugin instance and TwitterBridge.getInstance share whichever bridge was
	 * passed in last.
	 */
	static TwitterBridge bridge;
	final Twitter twitter = new TwitterFactory().getInstance();
	/**
	 * Volatile so that a list set by fetchTimeline is visible to getTimeline callers on other
	 * threads; it stays null until a load succeeds, and a failed load keeps the previous list.
	 */
	volatile List<Status> timeline;

	public TwitterPlugin(TwitterBridge bridge)	{
		TwitterPlugin.bridge = bridge;
	}

	public void login(String token, String tokenSecret)	{
		new AuthTask(this).execute(token, tokenSecret);
	}

	public void updateStatus(String text)	{
		new StatusUpdateTask(this).execute(new StatusParams(text));
	}

	public void loadTimeline(int count)	{
		new TimelineTask(this).execute(new TimelineParams(count));
	}

	public List<Status> getTimeline()	{
		return timeline;
	}

	static String authorize(TwitterPlugin plugin, String token, String tokenSecret)	{
		try	{
			// The token stays set on the shared client even when verification below fails.
			plugin.twitter.setOAuthAccessToken(new AccessToken(token, tokenSecret));
			plugin.twitter.verifyCredentials();
			return "true";
		} catch (TwitterException e)	{
			return e.getErrorMessage();
		}
	}

	static String sendStatus(TwitterPlugin plugin, StatusParams params)	{
		try	{
			plugin.twitter.updateStatus(params.text);
			return "true";
		} catch (TwitterException e)	{
			return e.getErrorMessage();
		}
	}

	static String fetchTimeline(TwitterPlugin plugin, TimelineParams params)	{
		try	{
			// Requests page 1 holding params.count statuses, for example the 2 newest.
			plugin.timeline = plugin.twitter.getHomeTimeline(new Paging(1, params.count));
			return "true";
		} catch (TwitterException e)	{
			return e.getErrorMessage();
		}
	}
}
