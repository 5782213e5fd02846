/*
 * Base node of the event-model tree: each node has a name, a parent and an ordered child list, and
 * subclasses implement evaluate to feed an IEvaluation context. addChild sets the child's parent
 * before storing it, so children added this way always point back at their owner.
 */
package com.pelrerio.driver.opc.events.dp;

import com.pelrerio.driver.opc.events.evaluation.IEvaluation;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEventModel {
	private List<AbstractEventModel> children = null;
	private AbstractEventModel parent = null;
	private String name = "";

	public AbstractEventModel() {
		this.children = new ArrayList<AbstractEventModel>();
	}

	public void addChild(AbstractEventModel child) {
		child.setParent(this);
		this.children.add(child);
	}

	/**
	 * Returns a new array, so callers can iterate it while children are being added.
	 */
	public AbstractEventModel[] getChildren() {
		return this.children.toArray(new AbstractEventModel[0]);
	}

	public AbstractEventModel getParent() {
		return this.parent;
	}

	void setParent(AbstractEventModel parent) {
		this.parent = parent;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public abstract void evaluate(IEvaluation evaluationContext);
}
