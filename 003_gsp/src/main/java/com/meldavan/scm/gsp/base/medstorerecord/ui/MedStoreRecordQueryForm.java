/*
 * Builds a query form bound to the given entity and uses the model id as its form id; it declares
 * no sections, so getFormSeparators returns an empty array.
 */
package com.meldavan.scm.gsp.base.medstorerecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MedStoreRecordQueryForm extends EOTQueryForm
{

	private static final long serialVersionUID = 1L;

	public MedStoreRecordQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		String[] formSeparators = {};
		return formSeparators;
	}

}
