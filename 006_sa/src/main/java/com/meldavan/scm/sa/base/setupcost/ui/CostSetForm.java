/*
 * Edit form for an AreaSaler record under the given model id, with fields grouped under the
 * separators "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

public class CostSetForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public CostSetForm(AreaSaler costSet, String modelid) {
        super(costSet, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

}
