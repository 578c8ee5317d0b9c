/*
 * Detail editing form for one MarginDtl, bound to the given entity, with modelid also used as the
 * component id. Its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.fr.margindtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl;

public class MarginDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public MarginDtlForm(MarginDtl marginDtl, String modelid) {
        super(marginDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

}
