/*
 * Master view for the "genCustomFee" module. It supplies a table form backed by a new data store,
 * a property form for a new GenCustomFee, and a query form over GenCustomFeeQuery. It has no
 * search form, and its clearSearch does nothing. Each form is built with getModelId, so they all
 * share the same module id.
 */
package com.meldavan.scm.zw.genCustomFee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee;
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFeeQuery;

public class GenCustomFeeView extends AbstractMasterView {

    @Override
    public String getModelId() {
        return "genCustomFee";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new GenCustomFeeForm(new GenCustomFee(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new GenCustomFeeTableForm(dataStore, getModelId());
    }

    @Override
    protected void clearSearch() {
    }

    @Override
    public EOTSearchForm createSearchForm() {
        // Returning null leaves the view without a search form; filtering is done through the
        // query form.
        return null;
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new GenCustomFee();
    }

    @Override
    public EOTForm createQueryForm() {
        return new GenCustomFeeQueryForm(new GenCustomFeeQuery(), getModelId());
    }
}
