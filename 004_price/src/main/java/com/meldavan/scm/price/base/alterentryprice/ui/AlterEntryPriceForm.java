/*
 * Edits the header of an entry price alteration. The entity and model id are passed to the base
 * form, and the model id is also set as the form id. The form's fields are grouped under the
 * "baseinfo" and "otherinfo" separators.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * AlterEntryPriceForm Forms
 * 
 */
public class AlterEntryPriceForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public AlterEntryPriceForm(AlterEntryPrice alterEntryPrice, String modelid) {
		super(alterEntryPrice, modelid);
		this.setId(modelid);
	}
	
 	public String[] getFormSeparators(){
      return new String[] {"baseinfo","otherinfo"}; 
    }
	public boolean getInitFlag() { return false; }

 	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceForm.class);
}
