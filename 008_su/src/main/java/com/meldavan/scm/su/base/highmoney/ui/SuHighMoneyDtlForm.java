/*
 * Detail-row form that keeps quantity, back money, received total, difference and approval level
 * consistent with each other. Editing goodsqty sets backmoney to backprice × goodsqty, and editing
 * backmoney derives goodsqty from it; both copy backmoney into actotal. Editing actotal recomputes
 * diffmoney and splevel, and onCheck rejects a negative difference that has a nonzero received
 * total.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

public class SuHighMoneyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuHighMoneyDtlForm(SuHighMoneyDtl suHighMoneyDtl, String modelid) {
		super(suHighMoneyDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("goodsqty")) {
			Object backpriceobj = this.getPropertyValue("backprice");
			Object goodsqtyobj = this.getPropertyValue("goodsqty");
			if (!ObjectHelper.isNULL(goodsqtyobj) && !ObjectHelper.isNULL(backpriceobj)) {
				BigDecimal backprice = (BigDecimal) backpriceobj;
				BigDecimal goodsqty = (BigDecimal) goodsqtyobj;
				// Example: a backprice of 2.5 and a goodsqty of 4 give 10.0 for both backmoney and
				// actotal.
				BigDecimal backmoney = backprice.multiply(goodsqty);
				this.setPropertyValueSilent("backmoney", backmoney);
				this.setPropertyValueSilent("actotal", backmoney);
			}
		}
		if (propertyName.equals("backmoney")) {
			Object backpriceobj = this.getPropertyValue("backprice");
			Object backmoneyobj = this.getPropertyValue("backmoney");
			if (!ObjectHelper.isNULL(backmoneyobj) && !ObjectHelper.isNULL(backpriceobj)) {
				BigDecimal backprice = (BigDecimal) backpriceobj;
				BigDecimal backmoney = (BigDecimal) backmoneyobj;

				// The quantity is rounded half-up to 4 decimals; for example, a backmoney of 10
				// over a backprice of 3 gives 3.3333. A zero backprice makes divide throw
				// ArithmeticException.
				BigDecimal goodsqty = backmoney.divide(backprice, 4, RoundingMode.HALF_UP);

				this.setPropertyValueSilent("goodsqty", goodsqty);
				this.setPropertyValueSilent("actotal", backmoney);
			}
		}
		if (propertyName.equals("actotal")) {
			Object backmoneyobj = this.getPropertyValue("backmoney");
			Object actotalobj = this.getPropertyValue("actotal");
			Object taxeblobj = this.getPropertyValue("taxebl");
			if (!ObjectHelper.isNULL(actotalobj)) {

				BigDecimal actotal = (BigDecimal) actotalobj == null ? BigDecimal.ZERO : (BigDecimal) actotalobj;
				BigDecimal backmoney = (BigDecimal) backmoneyobj;
				BigDecimal taxebl = (BigDecimal) taxeblobj == null ? BigDecimal.ZERO : (BigDecimal) taxeblobj;
				BigDecimal diffmoney = actotal.subtract(backmoney);

				// splevel is 1 when diffmoney is above -100 and taxebl is at most 0.2. It is 2
				// when diffmoney is above -1000 and taxebl is at most 0.23 but the first test
				// fails, and 3 otherwise; a null taxebl counts as 0. Example: an actotal of 0 and
				// a backmoney of 500 give a diffmoney of -500, which is level 2 with a taxebl of
				// 0.1.
				if (diffmoney.compareTo(new BigDecimal("-1000")) > 0 && taxebl.compareTo(new BigDecimal("0.23")) <= 0) {
					if (diffmoney.compareTo(new BigDecimal("-100")) > 0 && taxebl.compareTo(new BigDecimal("0.2")) <= 0) {
						this.setPropertyValueSilent("splevel", 1l);
					} else {
						this.setPropertyValueSilent("splevel", 2l);
					}
				} else {
					this.setPropertyValueSilent("splevel", 3l);
				}
				this.setPropertyValueSilent("diffmoney", diffmoney);
			}
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public boolean onCheck() {
		BigDecimal diffmoney = (BigDecimal) this.getPropertyValue("diffmoney");// 差异金额为负数时实收金额必须为0
		BigDecimal actotal = (BigDecimal) this.getPropertyValue("actotal");
		// Example: a diffmoney of -50 with an actotal of 20 blocks the save with a message. The
		// superclass check runs only when this test passes.
		if (diffmoney.compareTo(BigDecimal.ZERO) < 0 && actotal.compareTo(BigDecimal.ZERO) != 0) {
			this.showMessage("提示", "差异金额为负数，实收金额必须为0");
			return false;
		}

		return super.onCheck();
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		SuHighMoneyDtl ec = (SuHighMoneyDtl) getTmpFormObject();
		String proEditable = getRoleOpParams("proEditable");
		// project can be changed on a read-only form only while the row has no project (null maps
		// to -1) and the role parameter proEditable is "1".
		Long pro = ec.getProject() == null ? -1l : ec.getProject();
		if (pro.equals(-1l) && proEditable != null && "1".equals(proEditable))
			v.add("project");
		return v;
	}

}
