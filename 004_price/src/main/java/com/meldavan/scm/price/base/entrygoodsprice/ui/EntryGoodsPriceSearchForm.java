/*
 * Search form for EntryGoodsPrice with no section separators. The superclass receives only the
 * search entity, and the model id is applied only as the component id through setId.
 */
package com.meldavan.scm.price.base.entrygoodsprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntryGoodsPriceSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    private Logger            logger           = LoggerFactory.getLogger(EntryGoodsPriceSearchForm.class);

    public EntryGoodsPriceSearchForm(EntryGoodsPrice searchList, String modelid) {
        super(searchList);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
