/*
 * Query form for pick-order detail rows, built over whatever EOTEntity query object it receives.
 * PickOrderDtlView passes an IORecordDetailTmpQuery, and the form declares no field separators.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickOrderDtlQueryForm  extends EOTQueryForm
{
	private static final long serialVersionUID = 1L;

	public PickOrderDtlQueryForm(EOTEntity queryList,String modelid)
	{
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() 
	{
		return new String[0];
	}
	
	/**
	 * Logger for this class
	 */
	private Logger logger= LoggerFactory.getLogger(PickOrderDtlQueryForm.class);
}
