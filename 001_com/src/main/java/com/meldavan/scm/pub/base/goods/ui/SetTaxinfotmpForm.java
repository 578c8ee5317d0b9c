/*
 * Form with two required BigDecimal fields, supplytaxrate and salestaxrate, laid out in a single
 * column. onCheck accepts values from 0 up to but not including 1, then defers to the base check.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.base.goods.domain.SetTaxinfotmp;

import java.math.BigDecimal;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class SetTaxinfotmpForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SetTaxinfotmpForm(SetTaxinfotmp setTaxinfotmp, String modelid) {
		super(setTaxinfotmp,modelid);

		this.setId(modelid);
	}

	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel = this.getFormModel();
		
		// Keeps the form model's id the same as the form id set in the constructor.
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(this.getId());
		}
		
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(this.getBindingFactory(), this,1);
		
		formBuilder.add("supplytaxrate", true);
		formBuilder.add("salestaxrate",true);

		return formBuilder.getForm();

	}
	@Override
	public boolean onCheck() {
		BigDecimal supplytaxrate = (BigDecimal) this.getPropertyValue("supplytaxrate");
		BigDecimal salestaxrate = (BigDecimal) this.getPropertyValue("salestaxrate");
		if(supplytaxrate.compareTo(BigDecimal.ZERO)==-1||salestaxrate.compareTo(BigDecimal.ZERO)==-1){
			this.showMessage("提示", "税率必须大于等于0！");
			return false;
		}
		
		if(supplytaxrate.compareTo(BigDecimal.ONE)<0&&salestaxrate.compareTo(BigDecimal.ONE)<0){
			return super.onCheck();
		}else{
			this.showMessage("提示", "税率必须小于1！");
			return false;
		}
	}
	private Logger logger=LoggerFactory.getLogger(SetTaxinfotmpForm.class);
	
	

}
