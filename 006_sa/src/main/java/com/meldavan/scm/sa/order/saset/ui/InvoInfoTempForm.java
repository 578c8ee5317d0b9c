/*
 * Form for an invoice code, a date and a start/end invoice number range. Typing a numeric start
 * number copies it into the end field. onCheck requires both numbers to be numeric strings of
 * equal length, with start not above end, before the inherited checks run.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class InvoInfoTempForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public InvoInfoTempForm(InvoInfoTemp invoInfoTemp, String modelid) {
		super(invoInfoTemp, modelid);
		setId(modelid);
	}
	
	@Override
	protected JComponent createControl() {
		
		ValidatingFormModel formModel = (ValidatingFormModel) getFormModel();
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this, 1);
		formBuilder.add("invcodeStr", true);
		formBuilder.add("dateStr", true);
		formBuilder.add("startinvnoStr", true);
		formBuilder.add("endinvnoStr", true);
		return formBuilder.getForm();
	}
	
	/**
	 * Non-numeric entries for either number return early, so the base class is never told about
	 * them; value must be a non-null String because isNumber dereferences it.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.endsWith("startinvnoStr")) {
			String startinvnoStr = (String) value;
			boolean flag = InvoInfoTempForm.isNumber(startinvnoStr);
			if (flag == false) {
				return;
			}
			// Set silently to mirror the start number into the end field, e.g. typing 000150 makes
			// the end 000150, so a single invoice needs only one entry.
			setPropertyValueSilent("endinvnoStr", startinvnoStr);
		}else if (propertyName.endsWith("endinvnoStr")) {
			String endinvnoStr = (String) value;
			boolean flag = InvoInfoTempForm.isNumber(endinvnoStr);
			if (flag==false) {
				return;
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	@Override
	public boolean onCheck() {
		String startinvnoStr = (String) getPropertyValue("startinvnoStr");
		String endinvnoStr = (String) getPropertyValue("endinvnoStr");
		if (startinvnoStr!=null && !(startinvnoStr.equals(""))&& endinvnoStr!=null && !(endinvnoStr.equals(""))) {
			if (startinvnoStr.length() != endinvnoStr.length()) {
				this.showMessage("提示", "起始发票号和结束发票长度不相同,请检查！");
				return false;
			}
			boolean flag = InvoInfoTempForm.isNumber(startinvnoStr);
			if (flag==false) {
				this.showMessage("提示", "请输入正确的起始发票号");
				return false;
			}
			boolean flags= InvoInfoTempForm.isNumber(endinvnoStr);
			if (flags==false) {
				this.showMessage("提示", "请输入正确的结束发票号");
				return false;
			}
			Long startinvno = Long.parseLong(startinvnoStr);
			Long endinvno = Long.parseLong(endinvnoStr);
			// Example: start 0100 and end 0099 pass the length and digit checks, then parse to 100
			// and 99 and are rejected as start above end.
			if (startinvno > endinvno) {
				this.showMessage("提示", "结束发票号必须大于或等于起始发票号");
				return false;
			}
		}
		// Reached whether or not both were filled: a filled end number is checked again, otherwise
		// the start number is checked.
		if (!(endinvnoStr==null || endinvnoStr.equals(""))) {
			boolean flag= InvoInfoTempForm.isNumber(endinvnoStr);
			if (flag==false) {
				this.showMessage("提示", "请输入正确的结束发票号");
				return false;
			}
		}else {
			boolean flag= InvoInfoTempForm.isNumber(startinvnoStr);
			if (flag==false) {
				this.showMessage("提示", "请输入正确的起始发票号");
				return false;
			}
		}
		return super.onCheck();
	}
	
	public static boolean isNumber(String str) {
		boolean flag = true;
		// Accepts one or more characters that are each a digit or underscore; an empty string
		// fails.
		if (!str.matches("^[0-9_]+$")) {// 判断是否为数字型
			flag = false;
		}
		return flag;
	}
	
	private Logger logger = LoggerFactory.getLogger(InvoInfoTempForm.class);
	
}
