/*
 * Query form for the goods analysis, built over the query entity the caller supplies. The model id
 * passed in is reused as the form id, and no section separators are defined.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsAnalyseQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;

    public GoodsAnalyseQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
    private Logger logger = LoggerFactory.getLogger(GoodsAnalyseQueryForm.class);
}
