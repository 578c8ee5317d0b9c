/*
 * Shows a query form in a titled dialog. On finish it passes the form's criteria to the owning
 * table form's doQuery. A form that is not an EOTQueryForm yields an empty list, so the table is
 * queried with no criteria.
 */
package com.meldavan.platform.gui.baseui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledApplicationDialog;

import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 高级查询对话框：显示查询表单，确定后用选中的条件查询表格
 */
public class HighQueryDialog extends TitledApplicationDialog {

	private final EOTTableForm tableForm;

	private final EOTForm queryForm;

	public HighQueryDialog(EOTTableForm tableForm, EOTForm queryForm) {
		this.tableForm = tableForm;
		this.queryForm = queryForm;
		String title = getMessage("query.title");
		// getMessage can return the key itself when no message exists, so both null and the key
		// fall back to the fixed title.
		setTitle(title == null || title.equals("query.title") ? "查询" : title);
	}

	protected JComponent createTitledDialogContentPane() {
		return queryForm.getControl();
	}

	protected boolean onFinish() {
		List<HighQuery> list = queryForm instanceof EOTQueryForm ? ((EOTQueryForm) queryForm).getQueryList()
				: new ArrayList<HighQuery>();
		tableForm.doQuery(list);
		return true;
	}
}
