/*
 * Edit form for one invoice row. It checks the start and end invoice numbers, and when a start
 * number of digits or underscores is typed, it fills the end number with the same value. The same
 * isNumber test guards both the live value changes and the final onCheck.
 */
package com.meldavan.scm.su.base.suinvoinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;

public class SuInvoInfoForm extends EOTForm {


	private static final long serialVersionUID = 1L;

	public SuInvoInfoForm(SuInvoInfo suInvoInfo, String modelid) {
		super(suInvoInfo, modelid);	
		setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}

	/**
	 * 正则判断输入的发票号是否只由数字或下划线组成
	 */
	public static boolean isNumber(String s) {
        boolean flag;
        // Null fails the test, so a missing number counts as invalid rather than being skipped.
        if (s == null || !s.matches("^[0-9_]+$")) {    //   正则匹配
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

	/**
	 * 起始发票号被修改且为数字时，自动将结束发票号设为相同值；非数字的输入不再继续处理。
	 */
  @Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
	  // endsWith matches any property path that ends in the name. A value that fails isNumber
	  // returns early, so super.onValueChanged is never told of that change.
	  if(propertyName.endsWith("startinvono")){//起始发票号为字符串类型，若起始发票号被修改
		  String startinvono = (String)value;
		  boolean flag = isNumber(startinvono);
		  if(!flag) return;
		  setPropertyValueSilent("endinvono", startinvono);//起始发票号录入后，自动录入结束发票号
	  }else if(propertyName.endsWith("endinvono")){//结束发票号若被修改
		  String endinvono = (String)value;
		  boolean flag = isNumber(endinvono);//结束发票号为数字
		  if(!flag) return;
	  }
	  super.onValueChanged(propertyName, value, oldValue);
}
	@Override
	public boolean onCheck() {
		String startinvnoStr = (String)getPropertyValue("startinvono");
		String endinvnoStr = (String) getPropertyValue("endinvono");
		// These checks apply only when both numbers are filled in. They must have the same length
		// (so "0098" with "101" is rejected), both must pass isNumber, and start must not exceed
		// end.
		if(startinvnoStr!=null&&!startinvnoStr.equals("")&&endinvnoStr!= null&&!endinvnoStr.equals("")){
			if(startinvnoStr.length()!=endinvnoStr.length()){
				showMessage("提示", "起始发票号和结束发票长度不相同,请检查！");
				return false;
			}
			boolean flag = isNumber(startinvnoStr);
			if(!flag) {
				showMessage("提示", "请输入正确的起始 发票号");
				return false;
			}
			boolean flags = isNumber(endinvnoStr);
			if(!flags) {
				showMessage("提示", "请输入正确的结束发票号");
				return false;
			}
			Long startinvno = Long.parseLong(startinvnoStr);
			Long endinvno = Long.parseLong(endinvnoStr);
			if(startinvno > endinvno) { 
				showMessage("提示", "结束发票号必须大于或等于起始发票号");
				return false;
			}
		}
		// When there is no end number, the start number is required, because isNumber fails on
		// null and on an empty string.
		if(endinvnoStr != null &&!endinvnoStr.equals("")){
			boolean flag = isNumber(endinvnoStr);
			if(!flag){
				showMessage("提示", "请输入正确的结束发票号");
				return false;
			}
		}else{
			boolean flag = isNumber(startinvnoStr);
			if(!flag){
				showMessage("提示", "请输入正确的起始发票号");
				return false;
			}
		}
		return super.onCheck();	
	}

}
