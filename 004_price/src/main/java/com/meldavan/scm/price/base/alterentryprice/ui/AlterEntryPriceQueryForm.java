/*
 * Builds a query form around any EOTEntity, not just an alteration, and sets the model id as its
 * id. It returns an empty separator array, so no section keys are declared.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * AlterEntryPriceQueryForm Forms
 * 
 */
public class AlterEntryPriceQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public AlterEntryPriceQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
 	public String[] getFormSeparators(){
      return new String[] {
      
      }; 
    }
 	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceQueryForm.class);
}
