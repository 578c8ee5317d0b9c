/*
 * Standalone master view for fee-payment detail records under the model id "feePayDtl". It pairs a
 * FeePayDtlForm property form with a FeePayDtlTableForm and supplies a FeePayDtlQueryForm for
 * querying. It builds no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtlQuery;

public class FeePayDtlView extends AbstractMasterView {
    public String getModelId() {
        return "feePayDtl";
    }
    public EOTForm getPropertyForm() {
        return new FeePayDtlForm(new FeePayDtl(),getModelId());
    }
    public EOTTableForm getTableForm() {
        // Each call builds a new data store, so the table form gets its own row collection.
        EOTDataStore es=new EOTDataStore();
        return new FeePayDtlTableForm(es,getModelId());
    }
    protected void clearSearch() {
    }
    public EOTSearchForm createSearchForm() {
        return null;
    }
    public EOTEntity getEOTEntity() {
        return new FeePayDtl();
    }
    public EOTForm createQueryForm() {
        return new FeePayDtlQueryForm(new FeePayDtlQuery(), getModelId());
    }
}
