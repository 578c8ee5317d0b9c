/*
 * Query form for searching package template detail lines, bound to the given query entity and
 * model id, with no form separators.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PackageTemplateDtlQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public PackageTemplateDtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
}
