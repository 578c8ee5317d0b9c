/*
 * Property form that edits one TrainAssessDtl record, registering under the given model id and
 * grouping its fields under baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessDtl;

public class TrainAssessDtlForm extends EOTForm 
{
	private static final long serialVersionUID = 1L;
	public TrainAssessDtlForm(TrainAssessDtl trainAssessDtl,String modelid) {
		super(trainAssessDtl,modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
}
