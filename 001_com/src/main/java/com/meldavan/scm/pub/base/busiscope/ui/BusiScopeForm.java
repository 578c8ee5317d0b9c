/*
 * Property edit form for a single BusiScope record, registered under the given model id, with its
 * fields grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiScopeForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public BusiScopeForm(BusiScope busiScope, String modelid) {
		super(busiScope, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}

	private Logger logger = LoggerFactory.getLogger(BusiScopeForm.class);


}
