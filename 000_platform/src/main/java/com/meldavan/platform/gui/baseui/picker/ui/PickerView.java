/*
 * Lays out a picker screen: a north area with an optional extra panel on top, optional query
 * criteria in the middle and right-aligned query and clear buttons below, with the result table
 * filling the centre. The caller supplies the criteria, the panel, the table and both button
 * listeners, and the view only wires them together. It keeps the table and the query button for
 * later access.
 */
package com.meldavan.platform.gui.baseui.picker.ui;

import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * 选择器界面：上方查询条件（+查询/清空按钮、附加面板），中间结果表
 */
public class PickerView extends JPanel {

	private static final long serialVersionUID = 1L;

	private PickerTable resultTable;
	private JButton queryButton = new JButton("查询(F5)");
	private JButton clearButton = new JButton("清空条件");

	public PickerView(JComponent criteria, JComponent userPanel, PickerTable resultTable, ActionListener onQuery,
			ActionListener onClear) {
		// The 4-pixel gaps here and the 4-pixel empty border keep the north area and the table
		// apart from each other and from the edge.
		super(new BorderLayout(4, 4));
		this.resultTable = resultTable;
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		JPanel north = new JPanel(new BorderLayout());
		// Without criteria, the north area holds only the buttons and the optional extra panel.
		if (criteria != null) {
			criteria.setBorder(BorderFactory.createTitledBorder("查询条件"));
			north.add(criteria, BorderLayout.CENTER);
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		queryButton.addActionListener(onQuery);
		clearButton.addActionListener(onClear);
		buttons.add(queryButton);
		buttons.add(clearButton);
		north.add(buttons, BorderLayout.SOUTH);
		if (userPanel != null) {
			north.add(userPanel, BorderLayout.NORTH);
		}
		add(north, BorderLayout.NORTH);
		add(resultTable, BorderLayout.CENTER);
	}

	/** 结果表 */
	public PickerTable getResultTable() {
		return resultTable;
	}

	/**
	 * The query button is exposed so callers can trigger or adjust it from outside the view.
	 */
	public JButton getQueryButton() {
		return queryButton;
	}
}
