/*
 * Search form for goods set headers, shown without sections and identified by the model id.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系列商品集合主要信息 : 设置明细
 */
public class EntryGoodsSetSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public EntryGoodsSetSearchForm(EntryGoodsSet entryGoodsSet, String modelid) {
        // The superclass takes only the entity, so the model id is applied afterwards through
        // setId.
        super(entryGoodsSet);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

	private Logger logger = LoggerFactory.getLogger(EntryGoodsSetSearchForm.class);
}
