/*
 * Property form for one goods set detail row, bound to an EntryGoodsSetEnum, with fields split
 * into two sections.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系列商品集合明细信息
 */
public class EntryGoodsSetEnumForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public EntryGoodsSetEnumForm(EntryGoodsSetEnum entryGoodsSetEnum, String modelid) {
        super(entryGoodsSetEnum, modelid);
        // Reuses the model id as the form id, so every form built for "entryGoodsSetEnum" shares
        // one id.
        this.setId(modelid);
    }

        /**
         * The sections are keyed "baseinfo" and "otherinfo", in that display order.
         */
        public  String[]  getFormSeparators() {
        return new String[]{ "baseinfo", "otherinfo"};
    }

			private Logger logger = LoggerFactory.getLogger(EntryGoodsSetEnumForm.class);
}
