/*
 * Factory view for distribution centers. Every method returns a fresh object tied to the model id
 * distributCenter: the table form over its own data store, the property form, the search form over
 * DistributCenterSearch and the query form over DistributCenterQuery.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenterQuery;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenterSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributCenterView extends AbstractMasterView {

    public String getModelId() {
        return "distributCenter";
    }

    public EOTForm getPropertyForm() {
        return new DistributCenterForm(new DistributCenter(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new empty data store, so table forms from separate calls never share
        // rows.
        EOTDataStore dataStore = new EOTDataStore();
        return new DistributCenterTableForm(dataStore, getModelId());
    }

    /**
     * Empty, so clearing the search resets nothing in this view.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new DistributCenterSearchForm(new DistributCenterSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        return new DistributCenter();
    }

    public EOTForm createQueryForm() {
        return new DistributCenterQueryForm(new DistributCenterQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(DistributCenterView.class);
}
