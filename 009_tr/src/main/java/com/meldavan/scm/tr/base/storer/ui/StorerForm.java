/*
 * Property form for one Storer, registered under the given model id through both the superclass
 * and setId, with its fields split into the "baseinfo" and "otherinfo" groups.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorerForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StorerForm(Storer storer, String modelid) {
		
		super(storer,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(StorerForm.class);

}
