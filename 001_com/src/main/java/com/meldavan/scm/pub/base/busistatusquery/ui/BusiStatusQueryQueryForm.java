/*
 * Query form over a criteria entity such as BusiStatusQueryQuery, identified by the model id and
 * laid out with no separators.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BusiStatusQueryQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public BusiStatusQueryQueryForm(EOTEntity queryList, String modelid) {
        super(queryList,modelid);
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
