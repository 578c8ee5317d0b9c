/*
 * Detail card for one SuDtl receiving line in the goods analysis, bound under a model id with two
 * separator names.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 收货分析卡片
 *
 */
public class SuDtlAnalyseForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SuDtlAnalyseForm(SuDtl suDtlAnalyse, String modelid) {
        super(suDtlAnalyse, modelid);
        // The model id is reused as the component id, so the id follows the caller's string.
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private  Logger logger = LoggerFactory.getLogger(SuDtlAnalyseForm.class);

}
