/*
 * Query form for BidPriceMotifyApp, bound to the given query entity and identified by the model
 * id. It returns no separators, so its fields are not split into sections.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class BidPriceMotifyAppQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public BidPriceMotifyAppQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
