/*
 * Lays out form fields on a GridBagLayout panel with one field per logical column, each column
 * taking two grid cells: a right-aligned label and a stretching editor. Every add variant creates
 * the editor through the form and passes the label and editor to place, which tracks the row and
 * column and wraps lines. Callers add fields in display order and then take the panel from
 * getForm.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.richclient.form.binding.BindingFactory;

import com.meldavan.platform.util.OpSetting_v1;

/**
 * 表单布局构建器：每行 columns 个字段（标签 + 编辑组件），字段按属性路径从表单生成
 */
public class EOTTableFormBuilder {

	private final BindingFactory bindingFactory;

	private final EOTForm form;

	private final int columns;

	private final JPanel panel = new JPanel(new GridBagLayout());

	private int row = 0;

	private int col = 0;

	public EOTTableFormBuilder(BindingFactory bindingFactory, EOTForm form, int columns) {
		this.bindingFactory = bindingFactory;
		this.form = form;
		// A columns value below 1 is clamped to 1, so every row holds at least one field.
		this.columns = columns < 1 ? 1 : columns;
	}

	public BindingFactory getBindingFactory() {
		return bindingFactory;
	}

	public void add(String property) {
		add(property, "");
	}

	/** readOnly 为 true 时字段只读 */
	public void add(String property, boolean readOnly) {
		add(property);
		if (readOnly)
			form.canEditable(property, false);
	}

	/** attributes 如 "colSpan=3 align=left" */
	public void add(String property, String attributes) {
		JComponent editor = form.createEditor(property, form.getFieldLabel(property));
		// The label is the component the form registered first for the property, or the raw
		// property path when none is registered.
		JComponent[] comps = form.getComponentsMap().get(property);
		place(comps == null ? new JLabel(property) : comps[0], editor, colSpan(attributes));
	}

	/** 起止范围条件：属性的 value1 到 value2 */
	public void addBetweenQuery(String property, OpSetting_v1 setting) {
		JComponent from = form.createEditor(property + ".value1", form.getFieldLabel(property));
		JComponent to = form.createEditor(property + ".value2", "-");
		place(new JLabel(form.getFieldLabel(property)), from, 1);
		place(new JLabel("至"), to, 1);
	}

	/** 带选择器按钮的字段 */
	public void addPicker(String property, Map params) {
		add(property);
	}

	public void addComboBox(String property) {
		add(property);
	}

	/** 换行 */
	public void row() {
		// Wraps only when the current row already holds a field, so repeated calls leave no empty
		// rows.
		if (col > 0) {
			row++;
			col = 0;
		}
	}

	public JComponent getForm() {
		return panel;
	}

	private void place(JComponent label, JComponent editor, int span) {
		if (span > columns)
			span = columns;
		// Example with 3 columns: a colSpan=2 field at col 2 gives 2+2>3, so it wraps to col 0.
		// Its editor starts at gridx 1 with gridwidth 3, covering the next column's label cell,
		// and col becomes 2.
		if (col + span > columns)
			row();
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 4, 2, 4);
		c.gridy = row;
		c.gridx = col * 2;
		c.anchor = GridBagConstraints.EAST;
		panel.add(label, c);
		c = new GridBagConstraints();
		c.insets = new Insets(2, 0, 2, 4);
		c.gridy = row;
		c.gridx = col * 2 + 1;
		c.gridwidth = span * 2 - 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		panel.add(editor, c);
		col += span;
		if (col >= columns)
			row();
	}

	private static int colSpan(String attributes) {
		if (attributes == null)
			return 1;
		// Takes the first colSpan= token; a null or empty string, no such token, or a non-numeric
		// value gives 1.
		for (String a : attributes.split("\\s+")) {
			if (a.startsWith("colSpan=")) {
				try {
					return Integer.parseInt(a.substring(8));
				} catch (NumberFormatException e) {
					return 1;
				}
			}
		}
		return 1;
	}
}
