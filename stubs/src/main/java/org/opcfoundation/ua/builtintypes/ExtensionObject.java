// Stand-in for the OPC UA stack's ExtensionObject, the type of a monitoring filter; no filter is applied.
package org.opcfoundation.ua.builtintypes;

public class ExtensionObject {
}
