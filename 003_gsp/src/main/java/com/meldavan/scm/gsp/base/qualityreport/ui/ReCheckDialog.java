/*
 * Dialog that asks for a quality recheck result through ReCheckForm and hands back the chosen
 * ReCheck.
 */
package com.meldavan.scm.gsp.base.qualityreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.qualityreport.domain.ReCheck;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class ReCheckDialog extends TitledPageApplicationDialog {
	private ReCheck reCheck = new ReCheck();
	/**
	 * Becomes true only when onFinish passes both form checks; callers test it to tell a finished
	 * dialog from a closed one.
	 */
	public boolean flag = false;

	public ReCheck getReCheck() {
		return reCheck;
	}

	public void setReCheck(ReCheck reCheck) {
		this.reCheck = reCheck;
	}

	/**
	 * Fields initialize in declaration order, so this form is bound to the initial ReCheck created
	 * above, not to the one set in onFinish.
	 */
	ReCheckForm form = new ReCheckForm(reCheck, "reCheck");

	@Override
	protected String getTitle() {
		return "选择质量复检结果";
	}

	@Override
	protected boolean onFinish() {
		boolean canFinish = form.canFinish();
		if(!canFinish){
			return false;
		}
		
		boolean onCheck = form.onCheck();
		if(!onCheck){
			return false;
		}
		
		setReCheck((ReCheck) ((EOTForm) form).getTmpFormObject());
		flag = true;
		return true;
	};

	@Override
	protected JComponent createDialogContentPane() {
		return form.getControl();
	}
}
