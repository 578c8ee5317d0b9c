/*
 * Property form for one SarecCon row. It uses the model id as its component id and splits the
 * fields into the sections "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;

public class SarecConForm extends EOTForm {
	
	
	private static final long serialVersionUID = 1L;

	public SarecConForm(SarecCon sarecCon, String modelid) {
		super(sarecCon, modelid);
		setId(modelid);
	}
	
    /* 
     * 分隔条
     * 分隔条格式["baseinfo","otherinfo"]
     */
	public String[] getFormSeparators() {
        return  (new String[]{"baseinfo","otherinfo"});
	}
    
}
