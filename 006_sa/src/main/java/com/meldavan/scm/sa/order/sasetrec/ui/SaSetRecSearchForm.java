/*
 * Search form for the SaSetRec model with no section separators. SaSetRecView fills it with an
 * SaSetRecSearch, which must therefore be a subtype of SaSetRec.
 */
package com.meldavan.scm.sa.order.sasetrec.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置结果表 ******************************
 **/
public class SaSetRecSearchForm extends EOTSearchForm {
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param saSetRec
	 * @param modelid
	 */
	public SaSetRecSearchForm(SaSetRec saSetRec, String modelid) {
		// The parent constructor takes only the entity, so the model id reaches this form solely
		// through the setId call below.
		super(saSetRec);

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

	private Logger logger = LoggerFactory.getLogger(SaSetRecSearchForm.class);

}
