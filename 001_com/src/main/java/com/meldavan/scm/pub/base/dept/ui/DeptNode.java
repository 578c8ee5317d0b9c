/*
 * Tree node for the department tree that keeps a typed Dept reference and a DeptNode child list in
 * step with the Swing node's own user object and children. The constructors, setUserObject and the
 * add and remove operations update both sides, so index i in childs matches child i of the node.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.tree.EOTMutableTreeNode;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

public class DeptNode extends EOTMutableTreeNode {

	private Dept dept;
	private List<DeptNode> childs = new ArrayList<DeptNode>();

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public List getChilds() {
		return childs;
	}

	public void setChilds(List<DeptNode> childs) {
		this.childs = childs;
	}

	@Override
	public String toString() {
		if (dept == null) {
			return "";
		}
		return dept.getDeptName();
	}

	public DeptNode() {
		super();
	}

	public DeptNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
		// The user object must be a Dept or null; anything else fails the cast.
		this.dept = (Dept) userObject;
	}

	public DeptNode(Object userObject) {
		super(userObject);
		this.dept = (Dept) userObject;
	}

	@Override
	public void add(MutableTreeNode newChild) {
		super.add(newChild);
		childs.add((DeptNode) newChild);
	}

	@Override
	public void removeAllChildren() {
		super.removeAllChildren();
		childs.clear();
	}

	@Override
	public void remove(int childIndex) {
		super.remove(childIndex);
		// Removes the same index from childs, relying on both lists having been kept in the same
		// order.
		childs.remove(childIndex);
	}
	//将“用户对象”设置为指定对象，并将Dept实体对象也设定
	@Override
	public void setUserObject(Object userObject) {
		super.setUserObject(userObject);
		this.dept = (Dept) userObject;
	}
	
	public EOTEntity getEOTEntity(){
		return dept;
	}

}
