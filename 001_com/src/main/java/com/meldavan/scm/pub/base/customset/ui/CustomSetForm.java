/*
 * Edit form for one customer group record, bound to a CustomSet and a model id that also becomes
 * the form id. Its fields are laid out under two separators, and a change to setname also fills
 * setopcode.
 */
package com.meldavan.scm.pub.base.customset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         <p>
 *         客户组 form
 *         </p>
 */
public class CustomSetForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CustomSetForm(CustomSet customSet, String modelid) {
		super(customSet, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * The setname branch calls setFirstCodeToColumn with the new value and the target setopcode
	 * and skips the base handling, so only the other properties reach super; propertyName must not
	 * be null, since equals is called on it.
	 */
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		if (propertyName.equals("setname")) {
			setFirstCodeToColumn(value, "setopcode");
		} else {
			super.onValueChanged(propertyName, value, oldValue);
		}

	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomSetForm.class);
}
