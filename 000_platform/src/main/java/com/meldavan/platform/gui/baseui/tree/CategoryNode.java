/*
 * Group node for the custom-drawn tree. It wraps a Category, and getView returns a light-blue
 * panel with the icon and the group name in bold, plus the current child count on the right.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 分组节点：图标 + 组名，子节点用 add 加入
 */
public class CategoryNode extends EOTTreeNode {

	private static final long serialVersionUID = 1L;

	private Icon icon;
	private Category category;
	private JPanel view;

	public CategoryNode(Icon icon, Category category) {
		super(category);
		this.icon = icon;
		this.category = category;
	}

	public Category getCategory() {
		return category;
	}

	public Icon getIcon() {
		return icon;
	}

	public Component getView() {
		if (view == null) {
			view = new JPanel(new BorderLayout());
			view.setBackground(new Color(230, 236, 245));
			view.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
			JLabel label = new JLabel(category == null ? "" : category.getName(), icon, JLabel.LEFT);
			label.setFont(Constants.BASIC_FONT.deriveFont(java.awt.Font.BOLD));
			view.add(label, BorderLayout.CENTER);
		}
		JLabel count = new JLabel("(" + getChildCount() + ")");
		count.setFont(Constants.BASIC_FONT);
		// The panel is built once and cached, but the count label is rebuilt on every call so it
		// reflects children added since. Index 0 is the name label, so index 1 is the previous
		// count label, removed before the new one goes to EAST.
		if (view.getComponentCount() > 1) {
			view.remove(1);
		}
		view.add(count, BorderLayout.EAST);
		return view;
	}
}
