/*
 * Query form bound to a query entity under the given model id, shown as one flat area with no
 * separator groups.
 */
package com.meldavan.scm.zw.gensuacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSuAccItemQueryForm extends EOTQueryForm
{

	private static final long serialVersionUID = 1L;

	/**
	 * 对象构造
	 *
	 */
	public GenSuAccItemQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
    }

	public String[] getFormSeparators()
	{
		
		// An empty array means no grouped display areas.
		return new String[]
		{};
	}
	private Logger logger = LoggerFactory.getLogger(GenSuAccItemQueryForm.class);

}
