/*
 * Query card for the receiving analysis; it takes any EOTEntity as the holder of the query values.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 收货分析项目定位卡片
 *
 */
public class SuDtlAnalyseQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public SuDtlAnalyseQueryForm(EOTEntity queryList, String modelid) {

        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // Returns an empty array, so this query card declares no separators.
        return new String[] {};
    }

    private  Logger logger = LoggerFactory.getLogger(SuDtlAnalyseQueryForm.class);
}
