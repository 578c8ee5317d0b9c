/*
 * Lays the given components out in a grid with cols columns and at least rows rows inside a scroll
 * pane. Empty cells are padded with blank panels so the grid is always full.
 */
package com.meldavan.platform.gui.baseui.gridpanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * 网格容器：rows x cols 一屏，子面板超出时纵向滚动
 */
public class EOTGridContainerPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private int rows;
	private int cols;
	private List childPanels;

	public EOTGridContainerPanel(int rows, int cols, List childPanels) {
		super(new BorderLayout());
		this.rows = rows;
		this.cols = cols;
		this.childPanels = childPanels;
		int size = childPanels == null ? 0 : childPanels.size();
		// 行数至少 rows，不够放时按列数加行
		int r = Math.max(rows, (size + cols - 1) / Math.max(cols, 1));
		JPanel grid = new JPanel(new GridLayout(r, cols, 4, 4));
		if (childPanels != null) {
			for (Object o : childPanels) {
				// Each element must be an AWT Component, or the cast fails.
				grid.add((java.awt.Component) o);
			}
		}
		for (int i = size; i < r * cols; i++) {
			grid.add(new JPanel());
		}
		add(new JScrollPane(grid), BorderLayout.CENTER);
	}

	public List getChildPanels() {
		return childPanels;
	}

	public int getRows() {
		return rows;
	}

	public int getCols() {
		return cols;
	}
}
