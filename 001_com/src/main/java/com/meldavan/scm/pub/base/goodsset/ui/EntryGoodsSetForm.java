/*
 * Property form for a goods set header record, with two field sections. It intercepts edits to
 * setname and routes them to setopcode.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系列商品集合主要信息 : 设置明细
 */
public class EntryGoodsSetForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public EntryGoodsSetForm(EntryGoodsSet entryGoodsSet, String modelid) {
        super(entryGoodsSet, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{ "baseinfo", "otherinfo"};
    }

    /**
     * A change to setname is passed to setFirstCodeToColumn with "setopcode" as target and then
     * returns, so the superclass handler never sees setname changes. Every other property goes to
     * super. A null propertyName throws here.
     */
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
    		 if (propertyName.equals("setname") ) {
		     setFirstCodeToColumn(value, "setopcode");			 return;
         } 
         super.onValueChanged(propertyName, value, oldValue);
    }

			private Logger logger = LoggerFactory.getLogger(EntryGoodsSetForm.class);
}
