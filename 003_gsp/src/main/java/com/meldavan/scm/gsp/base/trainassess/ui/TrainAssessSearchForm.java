/*
 * Search form over a TrainAssess value. Only the entity goes to the base constructor, the model id
 * is applied afterwards through setId, and no separators are declared.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;

public class TrainAssessSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public TrainAssessSearchForm(TrainAssess trainAssess,String modelid)
	{
		super(trainAssess);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
	
}
