/*
 * Detail form that edits one SaSetDtlTmp record under a given model id and lays it out in a
 * base-info section and an other-info section.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置单明细表_临时 ******************************
 **/
public class SaSetDtlTmpForm extends EOTForm {
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param saSetDtlTmp
	 * @param modelid
	 */
	public SaSetDtlTmpForm(SaSetDtlTmp saSetDtlTmp, String modelid) {
		super(saSetDtlTmp,modelid);

		// Runs after the parent constructor, so the form's id equals the model id passed in; the
		// view and the table form both pass "saSetDtlTmp".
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

	private Logger logger = LoggerFactory.getLogger(SaSetDtlTmpForm.class);

}
