/*
 * Builds the editing form for the batch-generation dialog, laying out the card type picker and the
 * length, prefix, start number and count fields in one column. Validation adds nothing beyond the
 * base form's checks. It also offers a static digit-and-underscore test.
 */
package com.meldavan.scm.retail.base.opencard.gensavecardsdlg;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class GenSaveCardsForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public GenSaveCardsForm(GenSaveCards invoInfo, String modelid) {
		super(invoInfo, modelid);
		this.setId(modelid);
	}
	
	@Override
	protected JComponent createControl() {
		ValidatingFormModel formModel = getFormModel();
		// Copies the form id onto the model only when it is a DefaultFormModel; other model types
		// keep their own id.
		if (formModel instanceof DefaultFormModel) {
			((DefaultFormModel)formModel).setId(getId());
		}
		// The trailing 1 sets the builder to a single column, so each field gets its own row.
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(this.getBindingFactory(), this,1);
		Map<String,Object> optionsMap = new HashMap<String,Object>();
		// The picker is given an empty options map, so no extra options are passed for the card
		// type field.
		formBuilder.addPicker("cardTypeStr",optionsMap);
		formBuilder.add("len",true);
		formBuilder.add("prefixStr",true);
		formBuilder.add("beginCardNoStr",true);
		formBuilder.add("cardAmount",true);
		return formBuilder.getForm();
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		super.onValueChanged(propertyName, value, oldValue);

	}
	
	
	@Override
	public boolean onCheck() {
		// Only the base form's result decides; a false from it stops the dialog from finishing.
		boolean onCheck = super.onCheck();
		if(!onCheck){
			return false;
		}
		
		return true;
	}

	/**
	 * Matches one or more digits or underscores across the whole string: "12_3" gives true, "" and
	 * "12a" give false, and a null argument throws NullPointerException.
	 */
	public static boolean isNumber(String str){
	   boolean flag = true;
	   if(!str.matches("^[0-9_]+$")){ //只允许数字和下划线
	    flag = false;
	   }
	   return flag;
	}
	
	
	private Logger logger = LoggerFactory.getLogger(GenSaveCardsForm.class);
	
}
