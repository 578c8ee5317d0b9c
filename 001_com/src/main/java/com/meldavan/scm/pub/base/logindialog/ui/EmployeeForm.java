/*
 * Defines the edit form for Employee records and reacts to field edits in onValueChanged. A new
 * employeeName fills the opcode and pinyin columns and returns early. A new rzdate is passed
 * through a scratch Employee to compute ourage. A new idCard has its length checked and the sex
 * field derived from one digit. All other names go straight to the base form's handling.
 */
package com.meldavan.scm.pub.base.logindialog.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public EmployeeForm( Employee cls ,String modelid) {
		super(cls, modelid);
		setId(modelid);

	}
	
	/**
	 * Returns the two section keys the form is split into.
	 */
	public String[] getFormSeparators(){
	     return new String[]{"baseinfo","otherinfo"};
	 }
	
	@Override
	public boolean getInitFlag() {
		 return false;
	}
	
	@Override
	protected Boolean isFieldNecessary(String columnName) {
			return super.isFieldNecessary(columnName);
		 
	}
	
	@Override
	public void onValueChanged(String name, Object newValue, Object oldValue){
		// This Employee is only a scratch object for its derivation getters and is never saved.
		Employee employee = new Employee();
		if (name.equals("employeeName")){
		    setFirstCodeToColumn(newValue,"opcode");	
		    setPinyinToColumn(newValue,"pinyin");
		    return;
		}
		if (name.equals("rzdate")){
			
			try {
				employee.setRzdate((Date)getPropertyValue("rzdate"));
				String ourage = employee.getOurage();
				setPropertyValue("ourage", ourage);	
			    
			} catch (ParseException e) {
				
				e.printStackTrace();
			}
		}
		if (name.equals("idCard")){
			employee.setIdCard((String)getPropertyValue("idCard"));
			String idcard = employee.getIdCard();
			int maxsize = 18;
			int minsize = 15;
			String idcardsex = "";
			Long idcardfinal = 0L;
			Long sexidcard = 0L;
			// A wrong length only shows a message; since idcardsex then stays empty, sex is left
			// unchanged.
			if(idcard.length()!=maxsize && idcard.length()!=minsize ){
				showMessage("提示", "身份证号长度不正确");
			}
			// 15位取最后一位，18位取倒数第二位，奇数为男，偶数为女
			if(idcard.length() == minsize){
				idcardsex = idcard.substring(idcard.length()-1);
			}
			if(idcard.length() == maxsize){
				idcardsex = idcard.substring(idcard.length()-2, idcard.length()-1);
				
			}
			
			if (!idcardsex.isEmpty()) {
				// Example: for an 18-character value whose second-to-last character is 7, 7 % 2 =
				// 1 gives sex 1; for a 15-character value ending in 4, 4 % 2 = 0 gives sex 2. A
				// non-digit in that position makes Long.parseLong throw NumberFormatException,
				// which this method does not catch.
				idcardfinal = Long.parseLong(idcardsex)%2 ;
				
				if(idcardfinal == 0){
					 sexidcard = 2L;
					
				}else if(idcardfinal == 1){
					 sexidcard = 1L;
				}
					setPropertyValue("sex",sexidcard);
			}
			
		}
		// employeeName returned earlier, so only rzdate, idCard and other names reach the base
		// handler.
		super.onValueChanged(name, newValue, oldValue);
	   }
	
	
	protected int getColumnSize(){
	  return 1;
	}
	private Logger logger = LoggerFactory.getLogger(EmployeeForm.class);
}
