/*
 * On each evaluation, reads the current value of its node from the driver and feeds that value
 * into the context as the next result.
 */
package com.pelrerio.driver.opc.events.expression.io;

import com.pelrerio.comdrv.ComDRVManager;
import com.pelrerio.driver.opc.events.evaluation.IEvaluation;
import com.pelrerio.driver.opc.events.model.ExpressionType;

import org.opcfoundation.ua.builtintypes.DataValue;
import org.opcfoundation.ua.core.Attributes;
import org.opcfoundation.ua.core.TimestampsToReturn;

public class InputNodeExpressionModel extends AbstractIOExpressionModel {

	public InputNodeExpressionModel() {
		super(ExpressionType.Input);
	}	
	
	@Override
	public void evaluate(IEvaluation evaluationContext) {
		DataValue dataReceived = ComDRVManager.getDRVManager().readFromDriver(getNodeId(), Attributes.Value, null, null, evaluationContext.getDriverId(), 0.0, TimestampsToReturn.Both);
		// The read uses the context's driver id, and the DataValue's Variant is unwrapped so the
		// context receives a plain Java object, not a Variant.
		evaluationContext.continueResult(dataReceived.getValue().getValue());
	}

}
