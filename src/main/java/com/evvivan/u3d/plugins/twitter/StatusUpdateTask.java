/*
 * Posts a status update off the UI thread through TwitterPlugin.sendStatus, then, back on the UI
 * thread, maps the string reply to the TwitterBridge success or failure callback.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class StatusUpdateTask extends AsyncTask<StatusParams, String, String> {
	final TwitterPlugin plugin;
	StatusUpdateTask(TwitterPlugin plugin)	{
		this.plugin = plugin;
	}
	protected String postStatus(StatusParams ... params) {
	    // Only the first StatusParams is sent; extra ones are ignored, and executing with none
	    // throws ArrayIndexOutOfBoundsException.
	    return TwitterPlugin.sendStatus(plugin, params[0]);
	}
	
    // The plugin returns "true" on success, otherwise an error message.
    protected void handleResult(String result) {
    	super.onPostExecute(result);
    	if(result != null)	{
    		if(result.equalsIgnoreCase("true"))	{
    			TwitterBridge.getInstance().onStatusUpdateSucceeded();
    		}else 	{
    			TwitterBridge.getInstance().onStatusUpdateFailed(result);
    		}
    	}else {
    		// A null reply gets a fixed message so the failure callback still receives text.
    		TwitterBridge.getInstance().onStatusUpdateFailed("Unknown error");
    	}
    }

    @Override
    protected String doInBackground(StatusParams... p) {
        return postStatus(p);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
	
}
