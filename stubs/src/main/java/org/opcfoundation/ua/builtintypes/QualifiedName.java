// Stand-in for the OPC UA stack's QualifiedName; the drivers only pass it as an empty data encoding.
package org.opcfoundation.ua.builtintypes;

public class QualifiedName {
}
