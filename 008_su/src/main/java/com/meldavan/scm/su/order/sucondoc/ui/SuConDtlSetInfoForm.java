/*
 * Dialog form used by the guide-price command to capture one guide price for a SuConDtl, laid out
 * in baseinfo and otherinfo sections. onCheck rejects a missing price before deferring to the base
 * checks.
 */
package com.meldavan.scm.su.order.sucondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.Vector;

public class SuConDtlSetInfoForm extends EOTForm
{

	private static final long serialVersionUID = 1L;


	//维护指导价窗口
	public SuConDtlSetInfoForm(SuConDtl suConDtl, String modelid) {
		super(suConDtl, modelid);
		// The model id is also used as the form id.
		this.setId(modelid);
	}


	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		return v ;
	}

	@Override
	public boolean canInvokePicker(String fieldName)
	{
		return super.canInvokePicker(fieldName);
	}

	@Override
	public boolean onCheck()
	{
		//指导价
		BigDecimal guideprice = (BigDecimal)getPropertyValue("guideprice");
		// Null is refused here, but zero and negative values pass this check.
		if(guideprice==null)
		{
			this.showMessage("提示", "【指导价不能为空】");
			return false;
		}
		
		return super.onCheck();
	}


	@Override
	protected Boolean isFieldNecessary(String field) {
		return super.isFieldNecessary(field);
	}

}
