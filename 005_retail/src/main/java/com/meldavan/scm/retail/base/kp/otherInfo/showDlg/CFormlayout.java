/*
 * Form layout of CashDialog: components are placed left to right in the order they were added, at
 * their preferred sizes with hgap/vgap between them, and a component registered with a
 * CFormlineBreak constraint ends its row, so the next one starts a new row below.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.showDlg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashSet;
import java.util.Set;

public class CFormlayout implements LayoutManager2 {

	private int hgap;
	private int vgap;
	// 其后换行的组件
	private Set<Component> lineBreaks = new HashSet<Component>();

	public CFormlayout(int hgap, int vgap) {
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof CFormlineBreak) {
			lineBreaks.add(comp);
		}
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		lineBreaks.remove(comp);
	}

	public Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			return layout(parent, false);
		}
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent) {
		synchronized (parent.getTreeLock()) {
			layout(parent, true);
		}
	}

	/**
	 * Walks the rows once; with place set it also sets each component's bounds. Returns the size
	 * the rows need, insets included.
	 */
	private Dimension layout(Container parent, boolean place) {
		Insets insets = parent.getInsets();
		int x = insets.left, y = insets.top;
		int rowHeight = 0, width = 0;
		boolean rowEmpty = true;
		int n = parent.getComponentCount();
		for (int i = 0; i < n; i++) {
			Component c = parent.getComponent(i);
			if (!c.isVisible()) {
				continue;
			}
			Dimension d = c.getPreferredSize();
			if (!rowEmpty) {
				x += hgap;
			}
			if (place) {
				c.setBounds(x, y, d.width, d.height);
			}
			x += d.width;
			rowHeight = Math.max(rowHeight, d.height);
			rowEmpty = false;
			width = Math.max(width, x - insets.left);
			if (lineBreaks.contains(c)) {
				y += rowHeight + vgap;
				x = insets.left;
				rowHeight = 0;
				rowEmpty = true;
			}
		}
		int height = y + rowHeight - insets.top;
		if (rowEmpty && height > 0) {
			height -= vgap;
		}
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}
}
