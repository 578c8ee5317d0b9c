/*
 * Detail card for one StQtyLst row in the goods movement analysis, bound under a model id with two
 * separator names.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品伙伴关联下的, 动销分析卡片
 *
 */
public class StQtyLstAnalyseForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public StQtyLstAnalyseForm(StQtyLst stQtyLstAnalyse, String modelid) {
        super(stQtyLstAnalyse, modelid);
        // The model id is also set as the component id, so it follows whatever the caller passes.
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private  Logger logger = LoggerFactory.getLogger(StQtyLstAnalyseForm.class);

}
