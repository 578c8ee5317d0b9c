/*
 * Builds a query form over whatever entity it is given (the view passes a SalesdtlxyQuery). It
 * reuses the model id as the component id and declares no separators.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

	 /** 描述：需要查询的字段的表单
	* 
	* @see	com.meldavan.platform.gui.baseui.EOTQueryForm
	*/
	public class SalesdtlxyQueryForm extends EOTQueryForm {

	 private static final long serialVersionUID = 1L;

	     public SalesdtlxyQueryForm(EOTEntity entity, String modelid) {
	        super(entity, modelid);
	        setId(modelid);
	    }

	    public String[] getFormSeparators() {
	        return new String[]{};
	    }
	 }
