/*
 * Property form for one StPos, registered under the given model id through both the superclass and
 * setId, with its fields split into the "baseinfo" and "otherinfo" groups.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StPosForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StPosForm(StPos stPos, String modelid) {
		
		super(stPos,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(StPosForm.class);

}
