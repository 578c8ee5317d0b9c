/*
 * Edits a YmInfoTemp's date and amount in a one-column bound form, and checks them before the
 * dialog may finish. onCheck reads both values from the form model rather than from the entity. It
 * defers to the base check only after its own two rules pass.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmInfoTemp;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class YmInfoTempForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public YmInfoTempForm(YmInfoTemp ymInfoTemp, String modelid) {
		super(ymInfoTemp, modelid);
		this.setId(modelid);
	}

	protected JComponent createControl() {

		ValidatingFormModel formModel = getFormModel();
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(getId());
		}

		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this, 1);
		formBuilder.add("recdateStr", true);
		formBuilder.add("recmoney", true);

		return formBuilder.getForm();
	}

	@Override
	public boolean onCheck() {
		BigDecimal recmoney = (BigDecimal) getPropertyValue("recmoney");
		Date recdateStr = (Date) getPropertyValue("recdateStr");
		// A negative amount stops the check with a prompt. A null amount passes this rule.
		if (recmoney != null && !(recmoney.equals("")) && recmoney.compareTo(BigDecimal.ZERO) == -1) {
			showMessage("提示", "金额必须大于0");
			return false;
		}
		// The date is required, and a missing one ends the check before the base rules run.
		if (ObjectHelper.isNULL(recdateStr)) {
			showMessage("提示", "时间不允许为空");
			return false;
		}
		if (recdateStr != null && "".equals(recdateStr)) {

		}
		return super.onCheck();
	}

	/**
	 * Returns true only when the whole string is one or more digits or underscores: "12_3" gives
	 * true, while "12a" and the empty string give false.
	 */
	public static boolean isNumber(String value) {
		boolean flag;
		String reg = "^[0-9_]+$";
		if (!value.matches(reg)) {
			flag = false;
		} else {
			flag = true;
		}
		return flag;
	}

	private Logger logger = LoggerFactory.getLogger(YmInfoTempForm.class);
}
