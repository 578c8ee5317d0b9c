/*
 * Swing tree node that holds a SupplyClass as its user object and mirrors its children in a typed
 * list. The constructors, setUserObject and the overridden add, remove and removeAllChildren keep
 * the cached class and that list in step with the inherited node state. toString shows the class
 * name, or empty text when there is no class.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class SupplyClassNode extends DefaultMutableTreeNode {
	
	private SupplyClass supplyclass;
	
	/**
	 * Mirrors the inherited children in the same order; add casts each child to SupplyClassNode,
	 * and setChilds replaces this list without touching the inherited children.
	 */
	private List<SupplyClassNode> childs = new ArrayList<SupplyClassNode>();

	public SupplyClass getGoodsclass() {
		return supplyclass;
	}

	public void setGoodsclass(SupplyClass supplyclass) {
		this.supplyclass = supplyclass;
	}

	public List<SupplyClassNode> getChilds() {
		return childs;
	}

	public void setChilds(List<SupplyClassNode> childs) {
		this.childs = childs;
	}

	@Override
	public String toString() {
		if(supplyclass==null)
			return "";
		return supplyclass.getClassname();
	}

	public SupplyClassNode() {
		super();
	}

	public SupplyClassNode(Object classObject, boolean allowsChildren) {
		super(classObject, allowsChildren);
		supplyclass = (SupplyClass) classObject;
	}

	public SupplyClassNode(Object classObject) {
		super(classObject);
		supplyclass = (SupplyClass) classObject;
	}

	@Override
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
		childs.add((SupplyClassNode) newChild);
	}

	@Override
	public void removeAllChildren() {
		super.removeAllChildren();
		childs.clear();
	}

	@Override
	public void remove(int childIndex) {
		super.remove(childIndex);
		// Removing by the same index in both places works only because add and remove keep the two
		// lists in the same order.
		childs.remove(childIndex);
	}

	@Override
	public void setUserObject(Object classObject) {
		super.setUserObject(classObject);
		supplyclass = (SupplyClass) classObject;
	}
}
