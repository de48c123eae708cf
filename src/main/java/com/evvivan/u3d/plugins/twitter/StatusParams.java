/*
 * Immutable holder that carries one status text to the status update task.
 */
package com.evvivan.u3d.plugins.twitter;

class StatusParams {
	final String text;
	StatusParams(String text)	{
		this.text = text;
	}
}
