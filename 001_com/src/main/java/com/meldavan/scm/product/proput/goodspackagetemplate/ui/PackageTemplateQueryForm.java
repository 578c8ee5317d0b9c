/*
 * Query form for searching package template headers, bound to the given query entity and model id,
 * with no form separators.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PackageTemplateQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public PackageTemplateQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
}
