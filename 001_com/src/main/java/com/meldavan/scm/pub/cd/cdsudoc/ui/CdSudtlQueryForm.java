/*
 * Query form for CdSudtl entries; the model id is passed to the superclass, also becomes the
 * component id, and no form separators are declared.
 */
package com.meldavan.scm.pub.cd.cdsudoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CdSudtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;	
    
   public CdSudtlQueryForm(EOTEntity queryList,String modelid) {
       super(queryList,modelid);
       (this).setId(modelid);
    }
    
    
    public String[] getFormSeparators() {
       return new String[]{};
    }
    
}
