/*
 * Tree node wrapping a BusiScope that keeps a typed copy of its children in childs, alongside the
 * superclass child list. BusiScopeTreeTabelModel reads children only from childs, so add, remove
 * and removeAllChildren update both lists in the same order to keep their indexes aligned.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

public class BusiScopeNode extends EOTMutableTreeNode {
	private BusiScope busiScope;
	private List<BusiScopeNode> childs = new ArrayList<BusiScopeNode>();
	public BusiScope getBusiScope() {
		return busiScope;
	}

	public void setBusiScope(BusiScope busiScope) {
		this.busiScope = busiScope;
	}

	public List getChilds() {
		return childs;
	}

	public void setChilds(List<BusiScopeNode> childs) {
		this.childs = childs;
	}

	/**
	 * Returns an empty label for a node built without an entity, such as the no-arg root before
	 * setBusiScope is called.
	 */
	@Override
	public String toString() {
		if (busiScope == null)
			return "";
		return busiScope.getClassname();
	}

	public BusiScopeNode() {
		super();
	}

	/**
	 * Both user-object constructors and setUserObject cast to BusiScope, so any other object type
	 * throws ClassCastException.
	 */
	public BusiScopeNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
		this.busiScope = (BusiScope) userObject;
	}

	public BusiScopeNode(Object userObject) {
		super(userObject);
		this.busiScope = (BusiScope) userObject;
	}

	@Override
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
		childs.add((BusiScopeNode) newChild);
	}

	@Override
	public void removeAllChildren() {
		super.removeAllChildren();
		childs.clear();
	}

	@Override
	public void remove(int childIndex) {
		super.remove(childIndex);
		childs.remove(childIndex);
	}

	@Override
	public void setUserObject(Object userObject) {
		super.setUserObject(userObject);
		this.busiScope = (BusiScope) userObject;
	}

	public EOTEntity getEOTEntity() {
		return busiScope;
	}
}
