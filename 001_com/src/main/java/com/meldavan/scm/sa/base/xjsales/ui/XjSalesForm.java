/*
 * Edit form for one XjSales record that keeps the line total in step with the unit price. When
 * unitprice changes to a non-empty value, total_line is recomputed as unitprice times goodsqty,
 * for example 2.5 × 4 = 10.0. The total is written with the silent setter before the base class
 * handles the change.
 */
package com.meldavan.scm.sa.base.xjsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;

import java.math.BigDecimal;

public class XjSalesForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public XjSalesForm(XjSales xjSales, String modelid) {
		super(xjSales, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("unitprice")) {
			Object unitpriceobj = getPropertyValue("unitprice");
			Object goodsqtyobj = getPropertyValue("goodsqty");
			if (!ObjectHelper.isNULL(unitpriceobj)) {
				BigDecimal unitprice = (BigDecimal) unitpriceobj;
				BigDecimal goodsqty = (BigDecimal) goodsqtyobj;
				BigDecimal total_line = unitprice.multiply(goodsqty);
				setPropertyValueSilent("total_line", total_line);
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

}
