/*
 * Shows one row of checkboxes per query property, one per allowed value, and on confirm turns each
 * property's checked values into an "in" condition for the table form. The checkbox grid built for
 * the content pane is read back by position in onFinish, so the pane must be built before
 * finishing.
 */
package com.meldavan.platform.gui.baseui.querydialog;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.richclient.dialog.TitledApplicationDialog;

import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 值列表查询对话框：每个属性勾选若干值，确定后按 "in" 条件查询表格
 */
public class QueryDialog extends TitledApplicationDialog {

	private final List<QueryProperty> properties;

	private final EOTTableForm tableForm;

	/**
	 * Parallel to properties: boxes.get(i).get(j) is the checkbox for
	 * properties.get(i).getValues().get(j).
	 */
	private final List<List<JCheckBox>> boxes = new ArrayList<List<JCheckBox>>();

	public QueryDialog(List<QueryProperty> properties, EOTTableForm tableForm) {
		this.properties = properties;
		this.tableForm = tableForm;
		String title = getMessage("query.title");
		// Falls back to a fixed title when the message lookup gives null or returns the key
		// itself.
		setTitle(title == null || title.equals("query.title") ? "查询" : title);
	}

	protected JComponent createTitledDialogContentPane() {
		JPanel panel = new JPanel(new GridLayout(0, 1));
		for (QueryProperty p : properties) {
			JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
			row.add(new JLabel(getMessage(p.getPropertyName())));
			List<JCheckBox> list = new ArrayList<JCheckBox>();
			for (QueryValue v : p.getValues()) {
				JCheckBox box = new JCheckBox(v.getLabel());
				row.add(box);
				list.add(box);
			}
			boxes.add(list);
			panel.add(row);
		}
		return panel;
	}

	/**
	 * Example: checking the two boxes whose value is "A" and the one whose value is "B" gives in
	 * [A, B], since repeated values are added once. Properties with nothing checked add no
	 * condition, and doQuery runs even if no property does. Returning true closes the dialog.
	 */
	protected boolean onFinish() {
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		for (int i = 0; i < properties.size(); i++) {
			QueryProperty p = properties.get(i);
			List values = new ArrayList();
			for (int j = 0; j < p.getValues().size(); j++) {
				String v = p.getValues().get(j).getValue();
				if (boxes.get(i).get(j).isSelected() && !values.contains(v))
					values.add(v);
			}
			if (!values.isEmpty())
				querylist.add(HighQuery.createHighQuery(p.getPropertyName(), "in", values));
		}
		tableForm.doQuery(querylist);
		return true;
	}
}
