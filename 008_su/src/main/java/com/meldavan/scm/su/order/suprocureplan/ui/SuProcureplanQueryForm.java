/*
 * Query form for procurement plans that has no separator sections and uses the given model id as
 * its component id after passing the entity to the base class.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProcureplanQueryForm extends EOTQueryForm  {
	private static final long serialVersionUID = 1L;
	public SuProcureplanQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { };
	}
	private Logger logger = LoggerFactory.getLogger(SuProcureplanQueryForm.class);
}
