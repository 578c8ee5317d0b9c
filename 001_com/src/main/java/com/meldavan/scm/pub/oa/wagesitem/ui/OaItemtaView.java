/*
 * Master view for the itemtype 1 screen under model id "oaItemta". It creates the property form, a
 * table form over a new empty data store, a blank OaItemta entity and the query form, all keyed by
 * that id.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemtaQuery;

public class OaItemtaView extends com.meldavan.platform.gui.baseui.AbstractMasterView {
    public String getModelId() {
        return "oaItemta";
    }

    public EOTForm getPropertyForm() {
        return new OaItemtaForm(new OaItemta(), getModelId());
    }

    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore = new EOTDataStore();
        return new OaItemtaTableForm(dataStore, getModelId());
    }

    /**
     * Empty, because createSearchForm returns null and there is no search form to clear.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new OaItemta();
    }

    public EOTForm createQueryForm() {
        return new OaItemtaQueryForm(new OaItemtaQuery(), getModelId());
    }
}
