/*
 * Query form for searching detail records; it binds the given query entity under the model id and
 * returns an empty separator array, so no field sections are declared.
 */
package com.meldavan.scm.pub.base.invnousedtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class InvnoUseDtlQueryForm extends EOTQueryForm {
	//~ Instance fields --------------------------------------------------------

	private static final long serialVersionUID = 1L;


	//~ Constructors -----------------------------------------------------------

	/**
	 * Creates a new InvnoUseDtlQueryForm object.
	 */
	public InvnoUseDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	//~ Methods ----------------------------------------------------------------

	public String[] getFormSeparators() {
		
		return new String[]{};
	}

}
