/*
 * Query form for put-away documents. It binds the given entity under modelid, uses modelid as its
 * id and returns no separators, so it declares no field groups.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpTaskDocQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public UpTaskDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);

	}
	
    public String[] getFormSeparators()
    {
        return new String[] { };
    }
	
	private Logger logger = LoggerFactory.getLogger(UpTaskDocQueryForm.class);
	
}
