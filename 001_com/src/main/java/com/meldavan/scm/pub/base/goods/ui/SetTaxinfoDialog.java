/*
 * Dialog that edits a supply and sales tax rate pair through a SetTaxinfotmpForm. The caller
 * passes the starting rates to the constructor. createDialogContentPane copies them into the bound
 * object before the control is built. onFinish runs the form's canFinish and onCheck, then sets
 * flag and takes the form's edited object. Callers read flag and getSetTaxinfotmp once the dialog
 * closes.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goods.domain.SetTaxinfotmp;

import java.math.BigDecimal;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SetTaxinfoDialog extends TitledPageApplicationDialog {

	private SetTaxinfotmp setTaxinfotmp=new SetTaxinfotmp();
	private BigDecimal salestaxrate;
	private BigDecimal supplytaxrate;
	/**
	 * Stays false unless a finish passed both form checks.
	 */
	public boolean flag=false;
	
	public SetTaxinfotmp getSetTaxinfotmp() {
		return setTaxinfotmp;
	}
	public SetTaxinfoDialog(BigDecimal salestaxrate,BigDecimal supplytaxrate){
		this.setSalestaxrate(salestaxrate);
		this.setSupplytaxrate(supplytaxrate);
	}
	public void setSetTaxinfotmp(SetTaxinfotmp setTaxinfotmp) {
		this.setTaxinfotmp = setTaxinfotmp;
	}

	/**
	 * Field initializers run before the constructor body, so the form is bound to the first
	 * setTaxinfotmp object. Calling setSetTaxinfotmp later does not rebind the form.
	 */
	SetTaxinfotmpForm form=new SetTaxinfotmpForm(setTaxinfotmp, "setTaxinfotmp");
	@Override
	protected String getTitle() {
		return "税率修改";
	}

	@Override
	protected boolean onFinish() {
		boolean canFinish = ((EOTForm) form).canFinish();
		if (!canFinish) {
			return false;
		}
		boolean onCheck = ((EOTForm) form).onCheck();
		if (!onCheck) {
			return false;
		}
		flag=true;
		this.setSetTaxinfotmp((SetTaxinfotmp) form.getTmpFormObject());
		return true;
	}

	@Override
	protected JComponent createDialogContentPane() {
		// The rates are copied into the bound object here, just before the control is built, so
		// the fields show the caller's values.
		setTaxinfotmp.setSalestaxrate(this.getSalestaxrate());
		setTaxinfotmp.setSupplytaxrate(supplytaxrate);
		return  form.getControl();
	}
	
    private void showMessage(String title, String message) {
    	// A null or empty title is replaced by the message for key Warm_prompt.
    	if(title==null||"".equals(title)){
    		title=getMessage("Warm_prompt");
    	}
		MessageDialog dialog = new MessageDialog(title, message);
		dialog.showDialog();
	}
	public BigDecimal getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(BigDecimal salestaxrate) {
		this.salestaxrate = salestaxrate;
	}
	public BigDecimal getSupplytaxrate() {
		return supplytaxrate;
	}
	public void setSupplytaxrate(BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}
	
	
}
