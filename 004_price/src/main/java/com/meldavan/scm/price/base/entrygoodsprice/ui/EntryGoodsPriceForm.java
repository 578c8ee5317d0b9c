/*
 * Property form for one EntryGoodsPrice record, identified by its model id and split into baseinfo
 * and otherinfo sections. Its init flag is reported as false on every call, whatever record it is
 * bound to.
 */
package com.meldavan.scm.price.base.entrygoodsprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceForm extends EOTForm {
    private static final long serialVersionUID = 1L;
    private Logger            logger           = LoggerFactory.getLogger(EntryGoodsPriceForm.class);

    public EntryGoodsPriceForm(EntryGoodsPrice formObject, String modelid) {
        super(formObject, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public boolean getInitFlag() {
        return false;
    }
}
