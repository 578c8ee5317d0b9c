/*
 * Staff record form that fills dependent fields as the user types. A name change writes the
 * initial-letter code and the pinyin, an entry date recomputes ourage, and an ID card number sets
 * sex from its gender digit. The platform's own value-change handling always runs afterwards.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.employee.ui.EmployeeForm;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;

import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmpbasicForm extends EOTForm {
	private Logger logger = LoggerFactory.getLogger(EmployeeForm.class);
	private static final long serialVersionUID = 1L;

	public EmpbasicForm(Empbasic queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}

	@Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A scratch Empbasic is used only to derive values; results go back to the form through
		// setPropertyValue, not through this object.
		Empbasic entity = new Empbasic();
        if (propertyName.equals("employeename")) {
        	String employeename = (String) this.getPropertyValue("employeename");
            // The name read back from the form feeds both derived columns: its initial letters go
            // to opcode and its pinyin to pinyin.
            this.setFirstCodeToColumn(employeename, "opcode");
            this.setPinyinToColumn(employeename, "pinyin");
        }
        if(propertyName.equals("rzdate")){
		   	try {
				// Empbasic works out ourage from the entry date. If it throws a ParseException,
				// the trace is printed and ourage keeps its old value.
				entity.setRzdate((Date)this.getPropertyValue("rzdate"));
		        String ourage=entity.getOurage();
		   		this.setPropertyValue("ourage",ourage);

			} catch (ParseException e) {
				e.printStackTrace();
			}
	   }
        if(propertyName.equals("idcard")){
			entity.setIdcard((String)this.getPropertyValue("idcard"));
			String idcard=entity.getIdcard();
			String idcardsex = "";
			Long idcardfinal;
			Long sexidcard = 0L;
			int maxsize = 18;
			int minsize = 15;
            // A length other than 15 or 18 only shows a message; idcardsex then stays empty, so
            // the check below skips the sex update.
            if ((idcard.length() != maxsize) && (idcard.length() != minsize)) {
				this.showMessage("提示", "身份证号长度不正确");
			}
            // the gender digit is the last one of a 15-digit number and the 17th of an 18-digit number
            if (idcard.length() == minsize) {
            	idcardsex = idcard.substring(idcard.length() - 1);
            	}
            if (idcard.length() == maxsize) {
            	idcardsex = idcard.substring(idcard.length() - 2, idcard.length() - 1);
            	}
            if (!idcardsex.isEmpty()) {
				// The gender digit's parity picks the code. For example, an 18-digit number whose
				// 17th character is 7 gives 7 % 2 = 1, so sex is set to 1, while a 4 gives 0, so
				// sex is set to 2.
				idcardfinal =  Long.parseLong(idcardsex)%2;
				if (idcardfinal==0L) {
					sexidcard = 2L;
				}else if (idcardfinal==1L) {
		        	sexidcard = 1L;
				}

	           this.setPropertyValue("sex",sexidcard);
            }
		}

	   super.onValueChanged(propertyName, value, oldValue);
	}

}
