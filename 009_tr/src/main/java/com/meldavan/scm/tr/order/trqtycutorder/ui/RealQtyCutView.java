/*
 * Master screen for RealQtyCut records. It supplies the model id "realQtyCut" and builds the
 * property, table, search and query forms, each tagged with that id. Every factory method returns
 * a new instance; none is cached.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCutQuery;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCutSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealQtyCutView extends AbstractMasterView {

    public String getModelId() {
        // Every form this view builds is given this id, so they stay matched to one another.
        return ("realQtyCut");
    }

    public EOTForm getPropertyForm() {
        return new RealQtyCutForm(new RealQtyCut(), getModelId());
    }

    public EOTTableForm getTableForm() {
        // Each table form gets its own new, empty data store.
        EOTDataStore dataStore = new EOTDataStore();
        return new RealQtyCutTableForm(dataStore, this.getModelId());
    }

    /**
     * Clearing the search is a no-op for this view.
     */
    protected void clearSearch() {
    }

    public EOTSearchForm createSearchForm() {
        // The search form is backed by a RealQtyCutSearch entity, not by a plain RealQtyCut.
        return new RealQtyCutSearchForm(new RealQtyCutSearch(), getModelId());
    }

    /*
      获得当前表单的EOTEntity
      @return realQtyCut
     */
    public EOTEntity getEOTEntity() {
        return new RealQtyCut();
    }

    public EOTForm createQueryForm() {
        return new RealQtyCutQueryForm(new RealQtyCutQuery(), getModelId());
    }


    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(RealQtyCutView.class);
}
