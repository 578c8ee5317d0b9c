/*
 * Property form for one RecoverSaReturn: the constructor passes the entity and name to EOTForm and
 * reuses the name as the component id, and the form is split into the baseinfo and otherinfo
 * sections.
 */
package com.meldavan.scm.gsp.base.recoversareturn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoverSaReturnForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RecoverSaReturnForm(RecoverSaReturn recoverSaReturnFormObject, String formObjectName) {
        super(recoverSaReturnFormObject, formObjectName);
        setId(formObjectName);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnForm.class);
}
