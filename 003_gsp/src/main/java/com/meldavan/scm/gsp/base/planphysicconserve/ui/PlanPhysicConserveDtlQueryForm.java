/*
 * Query form for detail lines. It accepts any query entity, uses the model id as its component id
 * and declares no separator sections.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveDtlQueryForm extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public PlanPhysicConserveDtlQueryForm(EOTEntity queryList, String modelid)
	{
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators()
	{
		// An empty array means the query fields are not grouped into sections.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveDtlQueryForm.class);

}
