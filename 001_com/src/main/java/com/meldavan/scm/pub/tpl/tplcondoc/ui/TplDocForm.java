/*
 * Property form for one contract header, with its fields grouped under the baseinfo and otherinfo
 * separators.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;

public class TplDocForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public TplDocForm(TplDoc tplDoc, String modelid) {
		super(tplDoc, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Picking a company name fills companyopcode through setFirstCodeToColumn before the
		// inherited change handling runs.
		if(propertyName.equals("companyname")){
			this.setFirstCodeToColumn(value, "companyopcode");
		}
		super.onValueChanged(propertyName,value, oldValue);
	}
}
