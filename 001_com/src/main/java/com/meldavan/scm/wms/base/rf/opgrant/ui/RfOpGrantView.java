/*
 * Builds the screens of a master view for the "rfOpGrant" model. The base view asks this class for
 * its property, table, search and query forms, and for a blank entity. Each form is made around a
 * new domain object and gets the same model id from getModelId. Every call returns a fresh form or
 * entity, so nothing is shared between calls.
 */
package com.meldavan.scm.wms.base.rf.opgrant.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrant;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantQuery;
import com.meldavan.scm.wms.base.rf.opgrant.domain.RfOpGrantSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RfOpGrantView extends AbstractMasterView {

    @Override
    public String getModelId() {
        // Every form built below gets this id, which ties them all to one model.
        return "rfOpGrant";
    }

    @Override
    public EOTForm getPropertyForm() {
        return new RfOpGrantForm(new RfOpGrant(),getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        EOTDataStore eotDataStore = new EOTDataStore();
        // The table form starts with a new, empty data store, so it holds no rows until the view
        // loads some.
        return new RfOpGrantTableForm(eotDataStore, getModelId());
    }

    @Override
    protected void clearSearch() {

    }

    @Override
    public EOTSearchForm createSearchForm() {
        return new RfOpGrantSearchForm(new RfOpGrantSearch(),getModelId());
    }

    @Override
    public EOTEntity getEOTEntity() {
        return new RfOpGrant();
    }

    @Override
    public EOTForm createQueryForm() {
        return new RfOpGrantQueryForm(new RfOpGrantQuery(),getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(RfOpGrantView.class);
}
