/*
 * Tree node that wraps one DosageForm and mirrors its Swing children in a typed childs list, which
 * DosageFormTreeTabelModel reads for child lookups. The constructors and setUserObject keep the
 * user object and the dosageForm field in step. add, remove and removeAllChildren update both the
 * inherited children and childs, so the two lists hold the same nodes in the same order.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

public class DosageFormNode extends EOTMutableTreeNode {
	private DosageForm dosageForm;

	public DosageForm getDosageForm() {
		return dosageForm;
	}

	public void setDosageForm(DosageForm dosageForm) {
		this.dosageForm = dosageForm;
	}
	/**
	 * Must stay in the same order as the inherited children, because the tree model indexes into
	 * it; setChilds replaces it without touching those children.
	 */
	private List<DosageFormNode> childs = new ArrayList<DosageFormNode>();

	public List getChilds() {
		return childs;
	}

	public void setChilds(List<DosageFormNode> childs) {
		this.childs = childs;
	}

	/**
	 * For a node built with the no-argument constructor, this throws NullPointerException until
	 * setDosageForm is called.
	 */
	public String toString() {
		return dosageForm.getClassname();
	}

	/**
	 * Leaves dosageForm null; callers must set it with setDosageForm, as createTreeTable does.
	 */
	public DosageFormNode() {

	}

	public DosageFormNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
		this.dosageForm = (DosageForm) userObject;
	}

	public DosageFormNode(Object userObject) {
		super(userObject);
		this.dosageForm = (DosageForm) userObject;
	}
	
	
	/**
	 * Only DosageFormNode children are accepted; any other MutableTreeNode fails the cast with
	 * ClassCastException.
	 */
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
		this.childs.add((DosageFormNode) newChild);
	}
	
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
	public void setUserObject(Object userObject) {
		super.setUserObject(userObject);
		this.dosageForm = (DosageForm) userObject;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return this.dosageForm;
	}
}
