/*
 * Modal dialog that asks how much of the summed suggested quantity to turn into a procurement
 * plan. The caller fills getSaToSuPlan() before showing it and reads flag and getSaToSuPlan()
 * afterwards.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaToSuPlan;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SaToSuPlanDialog extends TitledPageApplicationDialog{
	/**
	 * Becomes true only after a finish that passes the form's checks. It is never reset, so each
	 * use needs a new dialog.
	 */
	public boolean flag=false;
	
	private SaToSuPlan saToSuPlan = new SaToSuPlan();
	
	public SaToSuPlan getSaToSuPlan() {
		return saToSuPlan;
	}

	public void setSaToSuPlan(SaToSuPlan saToSuPlan) {
		this.saToSuPlan = saToSuPlan;
	}


	/**
	 * Fields initialise in textual order, so the form is bound to the SaToSuPlan created just
	 * above.
	 */
	SaToSuPlanForm form = new SaToSuPlanForm(saToSuPlan,"saToSuPlan");

	@Override
	protected String getTitle() {
		return "生成采购计划数量统计";
	}

	/**
	 * If either check fails, the dialog stays open. On success the plan is replaced with the
	 * form's edited copy, so callers must fetch it again after showing the dialog.
	 */
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish) {
			return false;
		}
		boolean onCheck = ((EOTForm) form).onCheck();
		if(!onCheck){
			return false;
		}else{
			this.setSaToSuPlan((SaToSuPlan) form.getTmpFormObject());
			flag=true;
			return true;
		}
	}

	protected JComponent createDialogContentPane() {
		return form.getControl();
	}

	@SuppressWarnings("unused")
	private void showMessage(String title, String message) {
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

}
