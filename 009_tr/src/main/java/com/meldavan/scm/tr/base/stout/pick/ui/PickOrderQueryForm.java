/*
 * Query form that PickOrderTableForm builds over a PickOrderQuery under its own form id. It shows
 * the query fields without separators.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickOrderQueryForm  extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public PickOrderQueryForm(EOTEntity queryList,String modelid)
	{
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() 
	{
		return new String[0];
	}
	private Logger logger= LoggerFactory.getLogger(PickOrderQueryForm.class);
}
