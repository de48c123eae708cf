/*
 * Loads a timeline off the UI thread through TwitterPlugin.fetchTimeline; the reply is just a
 * success flag or an error string, which handleResult relays to the TwitterBridge timeline
 * callbacks.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class TimelineTask extends AsyncTask<TimelineParams, String, String> {
	
	final TwitterPlugin plugin;
	TimelineTask(TwitterPlugin plugin)	{
		this.plugin = plugin;
	}
	protected String loadTimeline(TimelineParams ... params) {
	    // Only params[0] is used; extra parameters are ignored, and none at all throws
	    // ArrayIndexOutOfBoundsException.
	    return TwitterPlugin.fetchTimeline(plugin, params[0]);
	}
	
    // The plugin returns "true" on success, otherwise an error message.
    protected void handleResult(String result) {
    	super.onPostExecute(result);
    	if(result != null)	{
    		if(result.equalsIgnoreCase("true"))	{
    			// No timeline data is passed here; a case-insensitive "true" only triggers the
    			// argument-free callback.
    			TwitterBridge.getInstance().onTimelineLoaded();
    		}else 	{
    			TwitterBridge.getInstance().onTimelineFailed(result);
    		}
    	}else {
    		TwitterBridge.getInstance().onTimelineFailed("Unknown error");
    	}
    }

    @Override
    protected String doInBackground(TimelineParams... p) {
        return loadTimeline(p);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

	
}
