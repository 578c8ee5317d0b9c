/*
 * Property form for a single Surefundm, keyed by a model id that also becomes its component id,
 * with baseinfo and otherinfo as its form separators.
 */
package com.meldavan.scm.su.base.surefundm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.surefundm.domain.Surefundm;

public class SurefundmForm extends EOTForm {

	private static final long serialVersionUID = 1L;

    public SurefundmForm(Surefundm surefundm,String modelid) {
        super(surefundm, modelid);
        setId(modelid);
    }

        
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

}
