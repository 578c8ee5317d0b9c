/*
 * Master view that ties the model id saPresentIn to its property, table, search and query forms,
 * each built on a new empty entity.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInQuery;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentInView extends AbstractMasterView {

    public SaPresentInView() {
    }

    public String getModelId() {
        return "saPresentIn";
    }

    public EOTForm getPropertyForm() {
        return new SaPresentInForm(new SaPresentIn(), this.getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Each call builds a new table form backed by a new, empty data store.
        return new SaPresentInTableForm(dataStore, this.getModelId());
    }

    /**
     * Clearing the search does nothing here.
     */
    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new SaPresentInSearchForm(new SaPresentInSearch(), this.getModelId());
    }

    public EOTEntity getEOTEntity() {
        // Returns a new blank master entity each time.
        return new SaPresentIn();
    }

    public EOTForm createQueryForm() {
        return new SaPresentInQueryForm(new SaPresentInQuery(), this.getModelId());
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInView.class);

}
