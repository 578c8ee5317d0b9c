/*
 * Tree look that renders as a flat list. Connecting lines and expand handles are not painted, and
 * the left child indent is zero. A node toggles open or closed only on a left-button click
 * repeated the tree's toggle click count.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

/**
 * 列表式的树：不画连线和展开图标，节点占满整行（配合隐藏根节点、单击展开分组）
 */
public class EOTTreeUI extends BasicTreeUI {

	protected void installDefaults() {
		super.installDefaults();
		setLeftChildIndent(0);
		setRightChildIndent(8);
	}

	protected void paintHorizontalLine(Graphics g, javax.swing.JComponent c, int y, int left, int right) {
	}

	protected void paintVerticalLine(Graphics g, javax.swing.JComponent c, int x, int top, int bottom) {
	}

	protected void paintExpandControl(Graphics g, Rectangle clipBounds, Insets insets, Rectangle bounds,
			TreePath path, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf) {
	}

	protected boolean isToggleEvent(java.awt.event.MouseEvent event) {
		return event.getClickCount() == tree.getToggleClickCount() && javax.swing.SwingUtilities.isLeftMouseButton(event);
	}
}
