/*
 * Assembles the industry fee master screen under model id genIndustryFee: a property form, a table
 * form over a data store, and a query form over GenIndustryFeeQuery. No search form is built, so
 * clearSearch has nothing to reset.
 */
package com.meldavan.scm.zw.genIndustryFee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee;
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFeeQuery;

public class GenIndustryFeeView extends AbstractMasterView {
    public String getModelId() {
        return "genIndustryFee";
    }

    public EOTForm getPropertyForm() {
        return new GenIndustryFeeForm(new GenIndustryFee(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each call builds a new, empty data store, so separate table forms never share loaded
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new GenIndustryFeeTableForm(dataStore, this.getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new GenIndustryFee();
    }

    public EOTForm createQueryForm() {
        return new GenIndustryFeeQueryForm(new GenIndustryFeeQuery(), this.getModelId());
    }

}
