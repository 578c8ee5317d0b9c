/*
 * Detail card that binds one SalesShippingDtl to a form under a model id and gives it two
 * separator names.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 发货分析卡片
 *
 */
public class SalesShippingDtlAnalyseForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SalesShippingDtlAnalyseForm(SalesShippingDtl salesShippingDtlAnalyse, String modelid) {
        super(salesShippingDtlAnalyse, modelid);
        // The model id is reused as the component id, so callers passing the same string get forms
        // with the same id.
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private  Logger logger = LoggerFactory.getLogger(SalesShippingDtlAnalyseForm.class);

}
