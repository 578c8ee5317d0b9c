/*
 * Base tree-table model built on the SwingX class that also implements the local TreeTableModel
 * interface; subclasses give the root, children and columns.
 */
package com.meldavan.platform.gui.baseui.treetable;

/**
 * 树表模型基类（根节点 + 列定义由子类给出）
 */
public abstract class AbstractTreeTableModel extends org.jdesktop.swingx.treetable.AbstractTreeTableModel
		implements TreeTableModel {

	public AbstractTreeTableModel(Object root) {
		super(root);
	}

	public Class getColumnClass(int column) {
		return super.getColumnClass(column);
	}

	/**
	 * 按 getChild 顺序查找子节点位置，找不到返回 -1
	 */
	public int getIndexOfChild(Object parent, Object child) {
		if (parent == null || child == null) {
			return -1;
		}
		int count = getChildCount(parent);
		for (int i = 0; i < count; i++) {
			// Matches by identity, not equals, so an equal but distinct object gives -1; a null
			// parent or child also gives -1.
			if (getChild(parent, i) == child) {
				return i;
			}
		}
		return -1;
	}
}
