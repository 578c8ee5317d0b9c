/*
 * Property form that edits one Goods record. The model id passed in also becomes the form's id,
 * and the fields are grouped under two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsAnalyseForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public GoodsAnalyseForm(Goods goodsAnalyse, String modelid) {
        super(goodsAnalyse, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
    private Logger logger = LoggerFactory.getLogger(GoodsAnalyseForm.class);
}
