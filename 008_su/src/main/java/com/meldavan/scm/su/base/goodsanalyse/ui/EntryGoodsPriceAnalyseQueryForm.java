/*
 * Query form for the entry goods price analysis, built over whatever query entity the caller
 * supplies. The model id passed in is reused as the form id, and no section separators are
 * defined.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceAnalyseQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;

    public EntryGoodsPriceAnalyseQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /**
     * Returns an empty array, so unlike the property form this query form declares no sections.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }
    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceAnalyseQueryForm.class);
}
