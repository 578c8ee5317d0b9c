/*
 * Master view that puts the payment screen together under the model id zyLppay. It supplies the
 * edit form, the list table, a blank entity and the query form, and it has no separate search
 * form.
 */
package com.meldavan.scm.pub.lp.zylp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppayQuery;

public class ZyLppayView extends AbstractMasterView {
    public String getModelId() {
        return "zyLppay";
    }
    
    public EOTForm getPropertyForm() {
        return new ZyLppayForm(new ZyLppay(), this.getModelId());
    }
    
    public EOTTableForm getTableForm() {
        // Each call builds the table on a fresh, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new ZyLppayTableForm(dataStore, this.getModelId());
    }
    
    protected void clearSearch() {
    }
    
    /**
     * Returning null means the view has no search form; clearSearch is left empty to match.
     */
    public EOTSearchForm createSearchForm() {
        return null;
    }
    
    public EOTEntity getEOTEntity() {
        return new ZyLppay();
    }
    
    public EOTForm createQueryForm() {
        return new ZyLppayQueryForm(new ZyLppayQuery(), this.getModelId());
    }
}
