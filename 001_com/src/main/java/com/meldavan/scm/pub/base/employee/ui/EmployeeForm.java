/*
 * Edits one Employee and fills in fields derived from what the user types. A new name sets the
 * opcode and pinyin columns. A new entry date is copied into a scratch Employee to compute ourage.
 * A new id card number is checked for length, and the parity of its sex digit is written to sex.
 * Fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public EmployeeForm(Employee employee,
			String modelid) {
        
        super(employee, modelid);
        setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
	
	@Override
	public boolean getInitFlag() {
        return false;
    }
	

	@Override
    protected Boolean isFieldNecessary(String field) {
        return super.isFieldNecessary(field);
    }
	/**
	 * 当表单的值改变时的触发
	 * @param propertyName 改变值得成员属性名
	 * @param newValue 属性名的新值
	 * @param oldValue 属性名的旧值
	 */
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// A scratch object used only to reuse Employee's derivation logic; it is never saved.
		Employee employee = new Employee();
		// Returns before super.onValueChanged, so the base handling is skipped for name changes
		// only.
		if(propertyName.equals("employeeName")){
			setFirstCodeToColumn(newValue, "opcode");
			 setPinyinToColumn(newValue, "pinyin");
			 return;
		}
		if(propertyName.equals("rzdate")){
			try {
				// Reads the stored property rather than newValue. A ParseException from either
				// call is only printed, and ourage keeps its previous value.
				employee.setRzdate((Date)(this.getPropertyValue("rzdate")));
				String ourage = employee.getOurage();
				this.setPropertyValue("ourage", ourage);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(propertyName.equals("idCard")){
			employee.setIdCard((String)this.getPropertyValue("idCard"));
			String idcard = employee.getIdCard();
			int maxsize = 18;
			int minsize = 15;
			String idcardsex = "";
			Long sexidcard = 0l;
			//身份证长度校验
			if(idcard.length() != maxsize && idcard.length() != minsize){
				showMessage("提示","身份证号长度不正确");
			}
			if(idcard.length() == minsize){
				idcardsex = idcard.substring(idcard.length() - 1);
			}
			if(idcard.length() == maxsize){
				// Example: an 18-character number whose 17th character is 7 gives 7 % 2 = 1, so
				// sex becomes 1, and an even digit gives 2. The 15-character form uses its last
				// character instead.
				idcardsex = idcard.substring(idcard.length()-2 , idcard.length()-1);
			}
			//长度不正确时无法取得性别位
			if(idcardsex.length() > 0){
				// A non-digit in that position makes Long.parseLong throw NumberFormatException,
				// which is not caught here.
				Long idcardfinal = Long.parseLong(idcardsex) % 2;
				if(idcardfinal == 0 ){
					sexidcard = 2l;
				}
				if(idcardfinal == 1){
					sexidcard = 1l;
				}
				this.setPropertyValue("sex", sexidcard);
			}
		}
		
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	
	



	@SuppressWarnings("unused")
	private Logger logger  = LoggerFactory.getLogger(EmployeeForm.class);

	

}
