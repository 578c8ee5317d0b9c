/*
 * Query form for goods set headers, built from a query entity under the model id and shown without
 * sections.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系列商品集合主要信息 : 设置明细
 */
public class EntryGoodsSetQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public EntryGoodsSetQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    /**
     * An empty array means no section separators are drawn.
     */
    public String[] getFormSeparators() {
        return new String[]{};
    }

		 
			private Logger logger = LoggerFactory.getLogger(EntryGoodsSetQueryForm.class);
}
