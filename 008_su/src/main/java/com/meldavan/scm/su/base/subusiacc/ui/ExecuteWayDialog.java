/*
 * Lets the user choose an execution way through an ExecuteWayForm bound to the dialog's own
 * ExecuteWay. On finish it runs the form's finish and validation checks, commits the model and
 * stores the edited object for getExecuteWay.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.subusiacc.domain.ExecuteWay;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ExecuteWayDialog extends TitledPageApplicationDialog  {

	private ExecuteWay executeWay = new ExecuteWay();

	ExecuteWayForm form = new ExecuteWayForm(executeWay,"executeWay");
	
	public ExecuteWay getExecuteWay() {
		return executeWay;
	}

	public void setExecuteWay(ExecuteWay executeWay) {
		this.executeWay = executeWay;
	}

	public boolean flag = false;

	
	protected String getTitle() {
		return "选择执行方式";
	}
	
	@Override
	protected boolean onFinish() {
		boolean canFinish=((EOTForm)form).canFinish();
		if(!canFinish) {
			return false;
		}
		boolean onCheck=((EOTForm)form).onCheck();
		if(!onCheck) {
			return false;
		}
		((EOTForm)form).getFormModel().commit();
		setExecuteWay((ExecuteWay)form.getTmpFormObject());
		// This is the only place flag becomes true, so false means no finish has passed both
		// checks.
		flag = true;
		return true;
	}

	
	@Override
	protected JComponent createDialogContentPane() {
		JComponent control = form.getControl();
		// The initializing flag is cleared only after the control has been built.
		form.setInitingFlag(false);
		return control;
	}
}
