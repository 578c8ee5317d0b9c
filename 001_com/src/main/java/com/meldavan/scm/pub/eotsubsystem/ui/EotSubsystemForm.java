/*
 * Edits a single EotSubsystem in a form whose id equals the model id, with fields grouped under
 * the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.eotsubsystem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;

public class EotSubsystemForm extends EOTForm {
    
	private static final long serialVersionUID = 1L;
	
    public EotSubsystemForm(EotSubsystem eotSubsystem,String modelid) {
        super(eotSubsystem,modelid);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators(){
    	return new String[]{"baseinfo","otherinfo"};
    }
}
