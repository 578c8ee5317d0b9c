/*
 * Binds the given query entity under the model id for advanced searches on detail lines, with no
 * layout sections.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProOutdtlQueryForm  extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public ProOutdtlQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}
}
