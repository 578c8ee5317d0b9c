/*
 * Builds the property form for a single MedConserRecord under the given model id, which also
 * becomes the form's id; the form has two sections, "baseinfo" and "otherinfo", in that order.
 */
package com.meldavan.scm.gsp.base.medstorerecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

public class MedStoreRecordForm extends EOTForm
{

	private static final long serialVersionUID = 1L;

	public MedStoreRecordForm(MedConserRecord medStoreRecord, String modelid)
	{
		super(medStoreRecord, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators()
	{
		String[] formSeparators = { "baseinfo", "otherinfo" };
		return formSeparators;
	}

}
