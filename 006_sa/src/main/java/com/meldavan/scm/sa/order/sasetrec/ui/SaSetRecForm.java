/*
 * Detail form that shows one SaSetRec record under a given model id, split into a base-info
 * section and an other-info section.
 */
package com.meldavan.scm.sa.order.sasetrec.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置结果表 ******************************
 **/
public class SaSetRecForm extends EOTForm {
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param saSetRec
	 * @param modelid
	 */
	public SaSetRecForm(SaSetRec saSetRec, String modelid) {
		super(saSetRec,modelid);

		// Runs after the parent constructor, so the form's id equals the model id passed in; the
		// view and the table form both pass "saSetRec".
		this.setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(SaSetRecForm.class);

}
