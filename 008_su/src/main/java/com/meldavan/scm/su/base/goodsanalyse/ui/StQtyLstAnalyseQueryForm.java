/*
 * Query card for the movement analysis; any EOTEntity is accepted as the holder of the query
 * values.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 动销分析项目定位卡片
 *
 */
public class StQtyLstAnalyseQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public StQtyLstAnalyseQueryForm(EOTEntity queryList, String modelid) {

        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // Returns an empty array, so no separators are declared for the query card.
        return new String[] {};
    }

    private  Logger logger = LoggerFactory.getLogger(StQtyLstAnalyseQueryForm.class);
}
