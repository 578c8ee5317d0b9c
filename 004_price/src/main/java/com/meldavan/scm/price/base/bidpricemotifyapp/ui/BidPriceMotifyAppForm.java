/*
 * Property form for editing one BidPriceMotifyApp record, split into baseinfo and otherinfo
 * sections, with goods name, goods id and credate listed as the columns to show first.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;

public class BidPriceMotifyAppForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public BidPriceMotifyAppForm(BidPriceMotifyApp formObject, String modelid) {
        super(formObject, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public String getPropertyAttributes(String propertyName) {
        // Any property whose name starts with "diff_" spans three columns and is left aligned. For
        // example, a name such as diff_x gets "colSpan=3 align=left", and every other property
        // gets the empty string.
        if (propertyName.startsWith("diff_")) {
            return "colSpan=3 align=left";
        }

        return "";
    }

    @Override
    protected EOTTableFormBuilder createFormBuilder() {
        // The builder gets this form, its binding factory and the value 1, passed as they stand.
        return new EOTTableFormBuilder(getBindingFactory(), this, 1);
    }

    public String[] getShowFirstColumns() {
        return new String[]{"goods.goodsname", "goods.goodsid", "credate"};
    }

}
