/*
 * Lists three kinds of aggregated mapping: scalar, array and alarm mapping.
 */
package com.pelrerio.driver.aggregated.transformation;

public enum AGGREGATED_MAPPING_TYPE {
	
	SCALAR, ARRAY, ALARM_MAPPING

	
}
