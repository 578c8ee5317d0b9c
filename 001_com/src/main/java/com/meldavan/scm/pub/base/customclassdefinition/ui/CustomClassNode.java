/*
 * Swing tree node that holds a CustomClass as its user object. Next to the child list that
 * DefaultMutableTreeNode maintains, it keeps a typed list of child nodes. The add and remove
 * overrides update both lists in the same order, so index i names the same child in each. Every
 * child must itself be a CustomClassNode, or the cast fails.
 */
package com.meldavan.scm.pub.base.customclassdefinition.ui;

import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class CustomClassNode extends DefaultMutableTreeNode {

	private CustomClass customclass;
	private List<CustomClassNode> childs = new ArrayList<CustomClassNode>();

	public CustomClass getCustomclass() {
		return customclass;
	}

	public void setCustomclass(CustomClass customclass) {
		this.customclass = customclass;
	}

	public List<CustomClassNode> getChilds() {
		return childs;
	}

	public void setChilds(List<CustomClassNode> childs) {
		this.childs = childs;
	}

	@Override
	public String toString() {
		// A node with no class shows an empty label in the tree.
		if(customclass == null) {
			return "";
		}
		return customclass.getClassname();
	}

	public CustomClassNode() {
		super();
	}

	public CustomClassNode(Object classObject, boolean allowsChildren) {
		super(classObject, allowsChildren);
		// A non-null user object that is not a CustomClass throws ClassCastException; the same
		// holds for the other constructor and for setUserObject.
		this.customclass = (CustomClass) classObject;
	}

	public CustomClassNode(Object classObject) {
		super(classObject);
		this.customclass = (CustomClass) classObject;
	}

	@Override
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
		this.childs.add((CustomClassNode) newChild);
	}

	@Override
	public void removeAllChildren() {
		super.removeAllChildren();
		this.childs.clear();
	}

	@Override
	public void remove(int childIndex) {
		super.remove(childIndex);
		this.childs.remove(childIndex);
	}

	@Override
	public void setUserObject(Object classObject) {
		super.setUserObject(classObject);
		this.customclass = (CustomClass) classObject;
	}
}
