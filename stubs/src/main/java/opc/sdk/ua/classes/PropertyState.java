// Stand-in for the OPC UA SDK's PropertyState: one property value of an event.
package opc.sdk.ua.classes;

import opc.sdk.ua.classes.event.BaseEventState;

public class PropertyState<T> {
	private T value;

	/** The stand-in keeps no node tree, so the parent is not held. */
	public PropertyState(BaseEventState parent) {
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
