/*
 * Query form for place points that hands the query entity and model id to EOTQueryForm and reuses
 * the model id as the form id; it returns an empty separator list.
 */
package com.meldavan.scm.retail.base.placepoint.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlacepointQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public PlacepointQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[]{};
	}
    
  private Logger logger = LoggerFactory.getLogger(PlacepointQueryForm.class);
}
