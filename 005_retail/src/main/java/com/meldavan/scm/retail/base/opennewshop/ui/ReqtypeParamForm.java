/*
 * Form over a ReqtypeParam whose id is set to the given model id; it adds no controls or checks of
 * its own.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.opennewshop.domain.ReqtypeParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqtypeParamForm extends EOTForm 
{

	private static final long serialVersionUID = 1L;

	public ReqtypeParamForm(ReqtypeParam reqtypeParam, String modelid) {
		super(reqtypeParam, modelid);
		setId(modelid);
	}



	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(ReqtypeParamForm.class);

}
