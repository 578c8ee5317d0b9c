/*
 * Edit form bound to a RetailStoreDef under a model id, with fields split into "baseinfo" and
 * "otherinfo" sections. When the store name field changes, it fills the mnemonic code and pinyin
 * columns from the new name. It then hands the change on to the base form.
 */
package com.meldavan.scm.retail.base.retailstore.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailStoreForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public RetailStoreForm(RetailStoreDef retailStore, String modelid) {
		super(retailStore, modelid);
		
		// The component id is the same model id the superclass receives, so views can find the
		// form by its model id.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		//当placepointname的值改变时，自动设置助记码和拼音
		if ( propertyName.equals("placepointname")) {
			setFirstCodeToColumn(value, "placepointopcode");
			this.setPinyinToColumn(value, "placepointpinyin");
		}
		// The derived columns are set before the superclass handles the change, so they are
		// already in place when it runs.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	private Logger logger = LoggerFactory.getLogger( RetailStoreForm.class);
}
