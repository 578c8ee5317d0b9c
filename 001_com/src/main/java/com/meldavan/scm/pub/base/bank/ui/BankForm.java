/*
 * Property form for one Bank. When the bank name changes it fills the bankopcode and bankpinyin
 * columns from the new name, and its fields are split under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.bank.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.bank.domain.Bank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	
	/**              银行基本信息表单
	 * @param formObject
	 * @param modelid
	 */
	public BankForm(Bank formObject, String modelid) {
		super(formObject, modelid);
		setId(modelid);
	}
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
    @Override
    public boolean getInitFlag(){
    	// Returns false for the base form's init flag.
    	return false;
    }

    /** 基本信息变化事件处理
     * @param propertyName 属性名称
     * @param newValue 属性新值
     * @param oldValue 属性旧值
     */
    @Override
    public void onValueChanged(String propertyName,Object newValue,Object oldValue){
    	 // A bankname change is handled only here and is not passed to the base handler; every
    	 // other property goes to super. For example, typing a new name fills bankopcode with its
    	 // first codes and bankpinyin with its pinyin.
    	 if (propertyName.equals("bankname"))
         {
             setFirstCodeToColumn(newValue,"bankopcode");
             setPinyinToColumn(newValue,"bankpinyin");
         }
    	 else{
    		 super.onValueChanged(propertyName, newValue, oldValue);
    	 }
    }

            
	private Logger logger = LoggerFactory.getLogger(BankForm.class);

}
