/*
 * Form for the batch card generation dialog, with pickers for issuing point and card type and
 * fields for prefix, starting card number and amount, all bound to a BatchGenCards entity.
 */
package com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import java.util.HashMap;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class BatchGenCardsForm extends EOTForm {

	private Logger logger = LoggerFactory.getLogger(BatchGenCardsForm.class);
	
	private static final long serialVersionUID = 1L;
	
	public BatchGenCardsForm(BatchGenCards invoInfo, String modelid) {
		super(invoInfo, modelid);
		setId(modelid);
	}

	protected JComponent createControl() {
		
		ValidatingFormModel formModel = getFormModel();
		// The form model takes the form's id only when it is a DefaultFormModel, so its id matches
		// the modelid set in the constructor.
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel) formModel).setId(getId());
		}		
		
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(), this, 1);
		
		// The property names given to the builder must match the BatchGenCards getters and
		// setters, since binding goes by name.
		formBuilder.addPicker("placePointStr", new HashMap());
		formBuilder.addPicker("cardTypeStr", new HashMap());
		
		formBuilder.add("prefixStr",true);
		formBuilder.add("beginCardNoStr",true);
		formBuilder.add("cardAmount",true);
		
		return formBuilder.getForm();
	}
	
	@Override
	public void onValueChanged(String propertyName, Object newValue, Object oldValue){
		
		super.onValueChanged(propertyName, newValue, oldValue);
	}

	@Override
	public boolean onCheck() {
		return super.onCheck();
	}
	
	/**
	 * 判断是否为整数
	 * 
	 * @param str 传入的字符串
	 * @return 是整数返回true;不是数字返回false
	 */
	public static boolean isNumber(String str){ 
		// Accepts one or more digits or underscores and nothing else. For example, 00123 and 12_3
		// match, while 12a and the empty string do not. A null argument throws a
		// NullPointerException.
		return str.matches("^[0-9_]+$"); 
	}
	
}
