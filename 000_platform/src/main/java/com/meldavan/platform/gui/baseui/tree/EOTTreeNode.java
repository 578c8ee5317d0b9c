/*
 * Base node whose getView supplies the rendered component: by default a new label showing the user
 * object as text, or "null" when it is unset.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 自绘树节点，getView() 给出节点显示的组件，由 EOTNodeRenderer 绘制
 */
public class EOTTreeNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	public EOTTreeNode() {
		super();
	}

	public EOTTreeNode(Object userObject) {
		super(userObject);
	}

	public Component getView() {
		return new JLabel(String.valueOf(getUserObject()));
	}
}
