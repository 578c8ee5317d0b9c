/*
 * Dialog in which the user confirms one ScatterCheckResult. The content pane builds a
 * CheckPanelNewResultForm over the result. onFinish commits the form and passes the result and
 * form to the owning panel's checkIoRecord. When that returns false, the dialog stays open and
 * focus goes back to goodsqty.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.scm.tr.base.stout.scattercheck.domain.ScatterCheckResult;

import javax.swing.JComponent;

import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

class CheckPanelNewResultDialog extends TitledPageApplicationDialog {
	
	/**
	 * Null until createDialogContentPane runs, so onFinish and onAboutToShow rely on the content
	 * pane having been created first.
	 */
	ScatterCheckResultForm form=null;
	final CheckPanelNew panel;
	private final ScatterCheckResult  result;
	
	
	CheckPanelNewResultDialog(CheckPanelNew cpn,ScatterCheckResult result){
		super();
		this.panel=cpn;
		this.result = result;
	}

	protected boolean onFinish() {
		form.commit();
		boolean checkIoRecord = panel.checkIoRecord(result, form);
		if(!checkIoRecord){
			form.requestFocus("goodsqty");
		}
		return checkIoRecord;
	}

	/**
	 * Overriding in this package makes the protected finish command reachable from
	 * FinishClickTask, which calls it from the same package.
	 */
	@Override
	protected ActionCommand getFinishCommand() {
		return super.getFinishCommand();
	}

	@Override
	protected JComponent createDialogContentPane() {
		form=new CheckPanelNewResultForm(this,result,"scatterCheckResult");
		JComponent control = form.getControl();
		return control;
	}

	@Override
	public void showDialog() {
		super.showDialog();
	}

	@Override
	protected void onAboutToShow() {
		form.requestFocus("goodsqty");
		super.onAboutToShow();
	}
	
	

}
