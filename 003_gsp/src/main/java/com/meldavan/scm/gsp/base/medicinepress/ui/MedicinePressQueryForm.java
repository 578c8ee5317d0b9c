/*
 * Query form over whatever EOTEntity is passed in, registered with modelid as its id and returning
 * an empty separator list, so it defines no sections.
 */
package com.meldavan.scm.gsp.base.medicinepress.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  近效期催销表查询
 */
public class MedicinePressQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public MedicinePressQueryForm( EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {

		String[] objs = {};

		return objs;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicinePressQueryForm.class);
	
}
