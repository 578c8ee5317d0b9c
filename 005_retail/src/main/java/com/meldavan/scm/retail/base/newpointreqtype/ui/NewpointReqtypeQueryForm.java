/*
 * Query form for new-point request types that passes its query entity and model id to EOTQueryForm
 * and reuses the model id as the form id.
 */
package com.meldavan.scm.retail.base.newpointreqtype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewpointReqtypeQueryForm  extends EOTQueryForm {
	

	private static final long serialVersionUID = 1L;

	public NewpointReqtypeQueryForm(EOTEntity queryList,String modelid ) {
		super(queryList,modelid );
		 setId( modelid);
	}
	
	
	/**
	 * An empty array means this form declares no separator sections.
	 */
	public String[] getFormSeparators() { 
		return new String[] { 
		};

	}
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeQueryForm.class);
}
