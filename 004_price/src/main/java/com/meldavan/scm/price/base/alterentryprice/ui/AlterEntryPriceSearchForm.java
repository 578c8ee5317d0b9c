/*
 * Search form for entry price alterations. Only the entity goes to the base constructor; the model
 * id is used just as the form id. An empty separator array is returned, so no section keys are
 * declared.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * AlterEntryPriceSearchForm Forms
 * 
 */
public class AlterEntryPriceSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public AlterEntryPriceSearchForm(AlterEntryPrice alterEntryPrice, String modelid) {
		super(alterEntryPrice);
		this.setId(modelid);
	}
	
 	public String[] getFormSeparators(){
      return new String[] {}; 
    }

 	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceSearchForm.class);
}
