/*
 * Dialog that shows the parameter form for a new stock-count sheet and keeps the accepted values.
 * onFinish copies the form's working object into genQtyCutParam only after both the completeness
 * check and the field checks pass, so getGenQtyCutParam gives the result of the last successful
 * finish.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * * 实盘单据表头的产生对话框
 */
public class GenQtyCutDialog extends TitledPageApplicationDialog {

	private GenQtyCutParam genQtyCutParam = new GenQtyCutParam();

	public GenQtyCutParam getGenQtyCutParam() {
		return genQtyCutParam;
	}

	public void setGenQtyCutParam(GenQtyCutParam genQtyCutParam) {
		this.genQtyCutParam = genQtyCutParam;
	}

	/**
	 * Built during construction from the GenQtyCutParam declared above, so it edits that first
	 * object; a later setGenQtyCutParam does not rebind it.
	 */
	GenQtyCutOrderForm form = new GenQtyCutOrderForm(genQtyCutParam, "genQtyCutParam");

	/** 构造函数 */
	public GenQtyCutDialog() {
		super();
	}

	protected String getTitle() {
		return "生成盘点表";
	}

	protected boolean onFinish() {

		// Returning false keeps the dialog open; onCheck runs only after canFinish passes, and
		// either failure keeps the previous genQtyCutParam.
		boolean canFinish = ((EOTForm) form).canFinish();
		if (canFinish == false) {

			return false;
		} else {
			boolean onCheck = ((EOTForm) form).onCheck();
			if (onCheck == false) {
				return false;
			} else {
				setGenQtyCutParam((GenQtyCutParam) form.getTmpFormObject());
				return true;
			}
		}
	}

	protected JComponent createDialogContentPane() {
		// The control is built before the initing flag is cleared.
		JComponent control = form.getControl();
		form.setInitingFlag(false);
		return control;
	}

	private void showMessage(String title, String message) {
		// A null or empty title falls back to the message for the key Warm_prompt.
		if (title == null || "".equals(title)) {
			title = this.getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
}
