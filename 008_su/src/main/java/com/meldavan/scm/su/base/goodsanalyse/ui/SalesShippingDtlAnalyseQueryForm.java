/*
 * Query card for the shipping analysis, built on an entity that holds the query values under a
 * model id.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 发货分析项目定位卡片
 *
 */
public class SalesShippingDtlAnalyseQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public SalesShippingDtlAnalyseQueryForm(EOTEntity queryList, String modelid) {

        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // Returns an empty array, unlike the detail card's two names, so this form declares no
        // separators.
        return new String[] {};
    }

    private  Logger logger = LoggerFactory.getLogger(SalesShippingDtlAnalyseQueryForm.class);
}
