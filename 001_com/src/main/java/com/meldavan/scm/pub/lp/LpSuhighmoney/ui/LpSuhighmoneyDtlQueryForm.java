/*
 * Query form for detail rows, built on the given query entity with the model id as its form id. It
 * returns an empty separator array, so its fields are not split into sections.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @see
 * LpSuhighmoneyDtlQueryForm 页面查询form
 */
public class LpSuhighmoneyDtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    /**
    * @param queryList
    * LpSuhighmoneyDtlQuery 查询的entity
    * @param modelid
    */
    public LpSuhighmoneyDtlQueryForm(EOTEntity queryList, String modelid) {
    super(queryList , modelid);
    setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
            return new String[] { };
    }

}
