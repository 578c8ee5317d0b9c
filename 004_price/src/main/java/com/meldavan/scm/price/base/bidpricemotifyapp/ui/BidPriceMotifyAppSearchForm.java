/*
 * Search form for BidPriceMotifyApp with no section separators. The superclass gets only the
 * search entity, and the model id is used only as the component id through setId.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;

public class BidPriceMotifyAppSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public BidPriceMotifyAppSearchForm(BidPriceMotifyApp searchList, String modelid) {
        super(searchList);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
}
