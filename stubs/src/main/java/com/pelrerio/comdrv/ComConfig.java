// Stand-in for the host runtime's shared driver configuration.
package com.pelrerio.comdrv;

public class ComConfig {
	/** The schedule interval shared by all drivers. */
	public static long ScheduleInterval = 1000L;
}
