/*
 * Dialog that asks how the distribution points are chosen (SelectPoint.selectTypeOfPonit) through
 * a SelectPointForm, as SelectGoodsDialog does for the goods. getSelectPoint returns the form's
 * working object after a successful finish and null when the dialog was cancelled.
 */
package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.SelectPoint;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SelectPointDialog extends TitledPageApplicationDialog {
	private SelectPoint selectPoint;

	SelectPointForm form = new SelectPointForm(new SelectPoint(), "selectPoint");

	protected String getTitle() {
		return "\u9009\u62e9\u914d\u9001\u70b9";
	}

	public SelectPoint getSelectPoint() {
		return selectPoint;
	}

	protected boolean onFinish() {
		form.commit();
		if (!((EOTForm) form).canFinish()) {
			return false;
		}
		if (!((EOTForm) form).onCheck()) {
			return false;
		}
		selectPoint = (SelectPoint) form.getTmpFormObject();
		return true;
	}

	@Override
	protected JComponent createDialogContentPane() {
		return form.getControl();
	}
}
