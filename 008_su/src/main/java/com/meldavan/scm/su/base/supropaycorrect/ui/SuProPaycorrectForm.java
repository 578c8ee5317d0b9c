/*
 * Property form for one pay-correction record; it binds the given entity under the model id,
 * reuses that id as its component id, and splits its fields into two named sections, "baseinfo"
 * and "otherinfo".
 */
package com.meldavan.scm.su.base.supropaycorrect.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.supropaycorrect.domain.SuProPaycorrect;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuProPaycorrectForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public SuProPaycorrectForm(SuProPaycorrect suProPaycorrect,String modelid) {
		super(suProPaycorrect,modelid);
		setId(modelid);
		
	}

	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(SuProPaycorrectForm.class);
}
