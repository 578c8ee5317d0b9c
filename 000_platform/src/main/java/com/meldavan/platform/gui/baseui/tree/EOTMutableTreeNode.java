/*
 * Tree node for tree tables that exposes the entity it represents. getEOTEntity returns the user
 * object when it is an EOTEntity and null otherwise, including when no user object is set.
 */
package com.meldavan.platform.gui.baseui.tree;

import com.meldavan.platform.base.EOTEntity;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 实体树节点（树表使用），子类保存具体实体并返回 getEOTEntity()
 */
public class EOTMutableTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	public EOTMutableTreeNode() {
		super();
	}

	public EOTMutableTreeNode(Object userObject) {
		super(userObject);
	}

	public EOTMutableTreeNode(Object userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
	}

	/**
	 * 节点对应的实体，默认取 userObject
	 */
	public EOTEntity getEOTEntity() {
		Object o = getUserObject();
		return o instanceof EOTEntity ? (EOTEntity) o : null;
	}
}
