/*
 * Runs a login off the UI thread and reports the outcome to the TwitterBridge singleton:
 * doInBackground passes the parameters to TwitterPlugin.authorize, and onPostExecute hands the
 * reply to handleResult.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class AuthTask extends AsyncTask<String, String, String> {
	final TwitterPlugin plugin;
	AuthTask(TwitterPlugin plugin)	{
		this.plugin = plugin;
	}
	protected String login(String ... params) {
		// Only the first two strings are used; executing with fewer than two throws
		// ArrayIndexOutOfBoundsException on the background thread.
		return TwitterPlugin.authorize(plugin, params[0], params[1]);
	}
	
    // The plugin returns "true" on success, otherwise an error message.
    protected void handleResult(String result) {
    	super.onPostExecute(result);
    	if(result != null)	{
    		if(result.equalsIgnoreCase("true"))	{
    			TwitterBridge.getInstance().onAuthSucceeded();
    		}else 	{
    			TwitterBridge.getInstance().onAuthFailed(result);
    		}
    	}else {
    		TwitterBridge.getInstance().onAuthFailed("Unknown error");
    	}
    }

    @Override
    protected String doInBackground(String... p) {
        return login(p);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }
	
}
