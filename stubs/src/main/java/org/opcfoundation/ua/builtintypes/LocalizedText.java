// Stand-in for the OPC UA stack's LocalizedText (text only, no locale).
package org.opcfoundation.ua.builtintypes;

public class LocalizedText {
	private final String text;

	public LocalizedText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
