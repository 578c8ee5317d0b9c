/*
 * Dialog for entering the two markup ratios and the history flag of a price adjustment. The
 * constructor only stores the starting values. createDialogContentPane copies them into the
 * SetPriceinfotmp bound to the form before building the control. On a successful finish the form's
 * object replaces setPriceinfotmp and flag is set, so callers should check flag before reading
 * getSetPriceinfotmp.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.gui.baseui.EOTForm;

import java.math.BigDecimal;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SetPriceinfoDialog extends  TitledPageApplicationDialog{

	
	/**
	 * Field initializers run in textual order, so this object exists before the form field below
	 * is built around it.
	 */
	private SetPriceinfotmp setPriceinfotmp=new SetPriceinfotmp();
	
	private BigDecimal addscale;
	private Long adjhisstory;
	private BigDecimal addqtscale;
	/**
	 * Stays false unless onFinish passes both checks, so the caller can tell an accepted dialog
	 * from one closed any other way.
	 */
	public boolean flag = false;
	
	public SetPriceinfotmp getSetPriceinfotmp() {
		return setPriceinfotmp;
	}

    public SetPriceinfoDialog(BigDecimal addscale,Long adjhisstory,BigDecimal addqtscale){
    	setAddscale(addscale);
    	setAdjhisstory(adjhisstory);
    	setAddqtscale(addqtscale);
    	
	}
	
	public void setSetPriceinfotmp(SetPriceinfotmp setPriceinfotmp) {
		this.setPriceinfotmp = setPriceinfotmp;
	}

	SetPriceinfotmpForm form = new SetPriceinfotmpForm(setPriceinfotmp,"setPriceinfotmp");

	protected String getTitle() {
		return "调价信息修改";

	}

	/*
	 * 校验表单并取回输入的调价信息
	 */
	protected boolean onFinish() {
		// The completeness check and then onCheck must both pass. If either fails, flag and
		// setPriceinfotmp keep their earlier values.
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish) {
			return false;
		}
		boolean onCheck = ((EOTForm) form).onCheck();
		if (!onCheck) {
			return false;
		}
		flag = true;
		
		// The dialog hands out the form's own object from here on, not the instance it started
		// with.
		setSetPriceinfotmp((SetPriceinfotmp) form.getTmpFormObject());
		
		return true;

	}

	protected JComponent createDialogContentPane() {
		setPriceinfotmp.setAddscale(addscale);
		setPriceinfotmp.setAddqtscale(addqtscale);
		setPriceinfotmp.setAdjhisstory(adjhisstory);;
		JComponent control = form.getControl();
		((EOTForm) form).setInitingFlag(false);
		return (JComponent) control;
	}

	private void showMessage(String title, String message) {
		if (title == null || "".equals(title)) {
			title = getMessage("Warm_prompt");
		}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}

	public BigDecimal getAddqtscale() {
		return addqtscale;
	}

	public void setAddqtscale(BigDecimal addqtscale) {
		this.addqtscale = addqtscale;
	}

	public BigDecimal getAddscale() {
		return addscale;
	}

	public void setAddscale(BigDecimal addscale) {
		this.addscale = addscale;
	}

	public Long getAdjhisstory() {
		return adjhisstory;
	}

	public void setAdjhisstory(Long adjhisstory) {
		this.adjhisstory = adjhisstory;
	}
	
}
