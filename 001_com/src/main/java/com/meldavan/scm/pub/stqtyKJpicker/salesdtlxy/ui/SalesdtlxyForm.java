/*
 * Builds the property form that shows and edits one Salesdtlxy. The model id also becomes the
 * component id. Fields are grouped under two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy;

	/**<br>
	* {@inheritDoc}
	* 描述：Salesdtlxy实体类的默认属性表单，用于展示与编辑
	* 
	* @see	com.meldavan.platform.gui.baseui.EOTForm
	*/
	public class SalesdtlxyForm extends EOTForm {

	 private static final long serialVersionUID = 1L;

	     public SalesdtlxyForm(Salesdtlxy sdInfo, String modelid) {
	        super(sdInfo, modelid);
	        setId(modelid);
	    }

	    public String[] getFormSeparators() {
	        return new String[]{"baseinfo", "otherinfo"};
	    }
	 }
