/*
 * Cell renderer that lets each EOTTreeNode supply its own component through getView. Other nodes,
 * or a null view, fall back to the default label rendering. The sel and hasFocus flags are not
 * applied to a node's own view.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * EOTTreeNode 的绘制器：节点自己给出显示组件，其余节点按默认方式绘制
 */
public class EOTNodeRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		if (value instanceof EOTTreeNode) {
			Component view = ((EOTTreeNode) value).getView();
			if (view != null) {
				return view;
			}
		}
		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}
}
