// Stand-in for the OPC UA stack's attribute ids.
package org.opcfoundation.ua.core;

import org.opcfoundation.ua.builtintypes.UnsignedInteger;

public interface Attributes {
	UnsignedInteger DisplayName = new UnsignedInteger(4);
	UnsignedInteger Value = new UnsignedInteger(13);
}
