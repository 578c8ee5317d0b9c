/*
 * Query form built on any EOTEntity that holds query values. It registers under the model id and
 * returns an empty separator array.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TrainAssessQueryForm extends EOTQueryForm 
{
	private static final long serialVersionUID = 1L;
	public TrainAssessQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
}
