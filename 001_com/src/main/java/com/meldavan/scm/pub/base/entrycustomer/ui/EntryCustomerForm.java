/*
 * Edit form for an entry-customer record whose field enabling depends on role parameters.
 * backmoneydays, accountday and fileno are each enabled only when their matching Editable
 * parameter is exactly 1. backmoneydays also requires the stored value to be 99 or unset. Every
 * other field defers to the base form.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryCustomerForm extends EOTForm {

    private static final long serialVersionUID = 1L;

	public EntryCustomerForm(EntryCustomer entrycustomer,
			String modelid) {
		super(entrycustomer,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	@Override
	protected Boolean isFieldEnable(String field) {
		if ("backmoneydays".equals(field)) {
			String backmoneydaysEditable = this.getRoleOpParams("backmoneydaysEditable");
			 EntryCustomer ec = (EntryCustomer) this.getTmpFormObject();
			 // An unset value counts as 99, so a record without one stays editable. For example,
			 // with the parameter at 1, a value of 30 gives false and null gives true.
			 Long backdays = (ec.getBackmoneydays() == null) ? 99 : ec.getBackmoneydays().longValue();
			
			// 有编辑权限且账期为99（或未设置）时才可编辑
			if (backmoneydaysEditable != null && "1".equals(backmoneydaysEditable) && backdays.longValue() == 99){
				return true;
			}
			else
			{
				return false;
			}  
			
		}
		else if ("accountday".equals(field)) {
			String accountdayEditable = this.getRoleOpParams("accountdayEditable");
			 EntryCustomer ec = (EntryCustomer) this.getTmpFormObject();
			 Long backdays = (ec.getAccountday() == null) ? 99 : ec.getAccountday().longValue();
			
			// Enabling here depends on the role parameter alone.
			if (accountdayEditable != null && "1".equals(accountdayEditable) ){
				return true;
			}
			else
			{
				return false;
			} 
			
		}		
		else if ("fileno".equals(field)) {
			String filenoEditable = this.getRoleOpParams("filenoEditable");
			 EntryCustomer ec = (EntryCustomer) this.getTmpFormObject();
			
			// Same rule as accountday: enabled only when filenoEditable is 1.
			if (filenoEditable != null && "1".equals(filenoEditable) ){
				return true;
			}
			else
			{
				return false;
			} 
			
		}		
		
		else
		return  super.isFieldEnable(field);
	}	
	 //plog定义区域
	private Logger logger = LoggerFactory
			 .getLogger(EntryCustomerForm.class);
	
}
