/*
 * Query form over a criteria entity such as MatchQuery; the model id doubles as its form id, and
 * it declares no separators.
 */
package com.meldavan.scm.pub.base.match.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MatchQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public MatchQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }
}
