/*
 * Query form for EntryGoodsPrice, bound to the query entity passed in. The model id goes both to
 * the superclass and into the component id, and the empty separator array means no sections.
 */
package com.meldavan.scm.price.base.entrygoodsprice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    private Logger            logger           = LoggerFactory.getLogger(EntryGoodsPriceQueryForm.class);

    public EntryGoodsPriceQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
