/*
 * Property form for one CreditUnion, laid out under two sections, baseinfo and otherinfo. The
 * model id passed in also becomes the form's id.
 */
package com.meldavan.scm.pub.base.creditunion.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.creditunion.domain.CreditUnion;

public class CreditUnionForm  extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public CreditUnionForm(CreditUnion creditUnion, String modelid){
		super(creditUnion,modelid);
		setId(modelid);
	}

	public String [] getFormSeparators(){
       return new String[]{
                "baseinfo",
                "otherinfo",
             };
    }

}
