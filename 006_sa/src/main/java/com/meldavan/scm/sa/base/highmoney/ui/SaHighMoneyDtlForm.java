/*
 * Edit form for a document line that keeps the amounts in step: editing quantity recomputes
 * backmoney and actotal, editing backmoney recomputes quantity and actotal, and editing actotal
 * recomputes diffmoney.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SaHighMoneyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaHighMoneyDtlForm(SaHighMoneyDtl saHighMoneyDtl,String modelid) {
		super(saHighMoneyDtl,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
				"baseinfo",
				"otherinfo"
		};
	}
	
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue){
		// For example, backprice 2.50 and goodsqty 4 give backmoney 10.00, which is also copied to
		// actotal; if either input is empty, nothing changes.
		if(propertyName.equals("goodsqty")){
			Object backpriceobj = getPropertyValue("backprice");
			Object goodsqtyobj = getPropertyValue("goodsqty");
			if(ObjectHelper.isNULL(goodsqtyobj)||ObjectHelper.isNULL(backpriceobj)){
				
			}else{
				BigDecimal backprice = (BigDecimal)backpriceobj;
				BigDecimal goodsqty = (BigDecimal)goodsqtyobj;
				BigDecimal backmoney = backprice.multiply(goodsqty);
				setPropertyValueSilent("backmoney", backmoney);
				setPropertyValueSilent("actotal", backmoney);
			}
			
		}
		if(propertyName.equals("backmoney")){
			Object backpriceobj = getPropertyValue("backprice");
			Object backmoneyobj = getPropertyValue("backmoney");
			
			if(ObjectHelper.isNULL(backmoneyobj)||ObjectHelper.isNULL(backpriceobj)){
				
			}else{
				BigDecimal backprice = (BigDecimal)backpriceobj;
				BigDecimal backmoney = (BigDecimal)backmoneyobj;
				// Quantity is rounded to 4 decimals, half up: backmoney 10 at backprice 3 gives
				// 3.3333. A zero backprice makes divide throw ArithmeticException.
				BigDecimal goodsqty = backmoney.divide(backprice, 4, RoundingMode.HALF_UP);
				setPropertyValueSilent("goodsqty", goodsqty);
				setPropertyValueSilent("actotal", backmoney);
			}
			
		}
		if(propertyName.equals("actotal")){
			Object backmoneyobj = getPropertyValue("backmoney");
			Object actotalobj = getPropertyValue("actotal");
			if(ObjectHelper.isNULL(actotalobj)||ObjectHelper.isNULL(backmoneyobj)){
				
			}else{
				BigDecimal actotal = (BigDecimal)actotalobj;
				BigDecimal backmoney = (BigDecimal)backmoneyobj;
				// diffmoney is actotal minus backmoney, so actotal 12 against backmoney 10 gives
				// 2.
				BigDecimal diffmoney = actotal.subtract(backmoney);
				setPropertyValueSilent("diffmoney", diffmoney);
			}
			
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
