/*
 * Property form for one TrainAssess header record, taking its id from the model id and grouping
 * fields under baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;

public class TrainAssessForm extends EOTForm 
{
	private static final long serialVersionUID = 1L;
	public TrainAssessForm(TrainAssess trainAssess,String modelid){
		super(trainAssess,modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
