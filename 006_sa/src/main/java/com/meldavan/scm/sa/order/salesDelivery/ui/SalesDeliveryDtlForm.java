/*
 * Provides the edit form for one delivery detail line and keeps its line total in step with the
 * quantity. When goodsqty changes, total_line is set to quantity times unit price, rounded to two
 * decimals, using the form's working copy. Every change, including that one, is then handed to the
 * base handler.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;

import java.math.BigDecimal;

public class SalesDeliveryDtlForm extends EOTForm {
	
	
	private static final long serialVersionUID = 1L;
	 
	public SalesDeliveryDtlForm(SalesDeliveryDtl salesDeliveryDtl, String modelid) {
		super(salesDeliveryDtl, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SalesDeliveryDtl salesDeliveryDtl =  (SalesDeliveryDtl)getTmpFormObject();
		// A null or empty new value is replaced by 0.0 before it reaches the base handler.
		if(value==null||"".equals(value)){
			value = 0.00d;
		}
		BigDecimal goodsqty = salesDeliveryDtl.getGoodsqty();
		if(ObjectHelper.isNULL(goodsqty)){
			goodsqty= BigDecimal.ZERO;
		}
		BigDecimal unitprice = salesDeliveryDtl.getUnitprice();
		if(ObjectHelper.isNULL(unitprice)){
			unitprice = BigDecimal.ZERO;
		}
		BigDecimal total_line = salesDeliveryDtl.getTotal_line();
		if(ObjectHelper.isNULL(total_line)){
			total_line = BigDecimal.ZERO;
		}
		BigDecimal notaxmoney = salesDeliveryDtl.getNotaxmoney();
		if(ObjectHelper.isNULL(notaxmoney)){
			notaxmoney = BigDecimal.ZERO;
		}
		BigDecimal taxmoney = salesDeliveryDtl.getTaxmoney();
		if(ObjectHelper.isNULL(taxmoney)){
			taxmoney = BigDecimal.ZERO;
		}
		BigDecimal taxrate = salesDeliveryDtl.getTaxrate();
		if(ObjectHelper.isNULL(taxrate)){
			taxrate = BigDecimal.ZERO;
		}
		
		
		// Only a goodsqty change recomputes the total, and a price change leaves total_line as it
		// is. For example, 3 × 12.50 gives 37.50. A null quantity or price counts as zero, giving
		// 0.00.
		if (propertyName.equals("goodsqty")) {//数量
			if(unitprice != null){
				 setPropertyValueSilent("total_line", DecimalHelper.multi(goodsqty,unitprice,2));
			}else {
				setPropertyValueSilent("total_line", 0L);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

}
