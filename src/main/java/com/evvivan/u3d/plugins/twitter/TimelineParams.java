/*
 * Immutable holder that carries the requested timeline size to the timeline task.
 */
package com.evvivan.u3d.plugins.twitter;

class TimelineParams {
	final int count;
	TimelineParams(int count)	{
		this.count = count;
	}
}
