/*
 * Property form that edits one EntryGoodsPrice record. The model id passed in also becomes the
 * form's own id, and the fields are grouped under two sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.su.base.goodsanalyse.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceAnalyseForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public EntryGoodsPriceAnalyseForm(EntryGoodsPrice entryGoodsPriceAnalyse, String modelid) {
        super(entryGoodsPriceAnalyse, modelid);
        setId(modelid);
    }

    /**
     * The sections are returned in a fixed order, baseinfo first and otherinfo second.
     */
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }
    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceAnalyseForm.class);
}
