/*
 * Edit form for one opening purchase detail line (SuDtl), with fields grouped under baseinfo and
 * otherinfo. It keeps total_line equal to unitprice times goodsqty whenever either input changes.
 */
package com.meldavan.scm.pub.init.suInit.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;

/**
 * 描述:采购期初细单表单面板
 *
 */
public class SuDtlInitForm extends EOTForm
{
	private static final long serialVersionUID = 1L;
	public SuDtlInitForm(SuDtl suDtlInit,String modelid)
	{
		super(suDtlInit,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo",};
	}	
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("unitprice") || propertyName.equals("goodsqty")) {
			BigDecimal unitprice = (BigDecimal) getPropertyValue("unitprice");
			BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
			// While either value is unset, the total is left as it was. For example, unitprice
			// 2.50 and goodsqty 4 give a total_line of 10.00.
			if (unitprice==null || goodsqty==null) return;
			
			BigDecimal total_line = unitprice.multiply(goodsqty);
			this.setPropertyValueSilent("total_line", total_line);
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
}
