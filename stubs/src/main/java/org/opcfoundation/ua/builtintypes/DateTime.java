// Stand-in for the OPC UA stack's DateTime: a point in time, read from and written as ISO 8601.
package org.opcfoundation.ua.builtintypes;

import java.text.ParseException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

public class DateTime {
	private final Instant instant;

	public DateTime() {
		this(Instant.now());
	}

	private DateTime(Instant instant) {
		this.instant = instant;
	}

	public static DateTime currentTime() {
		return new DateTime();
	}

	/** Reads ISO 8601 text such as "2026-08-01T10:00:00Z"; other text throws ParseException. */
	public static DateTime parseDateTime(String text) throws ParseException {
		if (text == null) {
			throw new IllegalArgumentException("no date");
		}
		try {
			return new DateTime(OffsetDateTime.parse(text.trim()).toInstant());
		} catch (DateTimeParseException e) {
			throw new ParseException(text, e.getErrorIndex());
		}
	}

	@Override
	public String toString() {
		return instant.toString();
	}
}
