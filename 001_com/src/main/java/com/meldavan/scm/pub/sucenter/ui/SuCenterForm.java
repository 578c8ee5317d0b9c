/*
 * Edit form for a SuCenter record that groups its fields under the "baseinfo" and "otherinfo"
 * separators and reports a false init flag to the parent form.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.sucenter.domain.SuCenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuCenterForm extends EOTForm {

	private static final long serialVersionUID = 1L;

    public SuCenterForm(SuCenter suCenter, String modelid)
    {
        super(suCenter, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators(){
    	return new String[]{"baseinfo","otherinfo"};
    }
    public boolean getInitFlag(){
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(SuCenterForm.class);
}
