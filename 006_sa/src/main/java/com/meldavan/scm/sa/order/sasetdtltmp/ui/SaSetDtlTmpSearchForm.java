/*
 * Search form for the SaSetDtlTmp model with no section separators. SaSetDtlTmpView fills it with
 * an SaSetDtlTmpSearch, which must therefore be a subtype of SaSetDtlTmp.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置单明细表_临时 ******************************
 **/
public class SaSetDtlTmpSearchForm extends EOTSearchForm {
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param saSetDtlTmp
	 * @param modelid
	 */
	public SaSetDtlTmpSearchForm(SaSetDtlTmp saSetDtlTmp, String modelid) {
		// The parent constructor takes only the entity, so the model id reaches this form solely
		// through the setId call below.
		super(saSetDtlTmp);

		this.setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SaSetDtlTmpSearchForm.class);

}
