/*
 * Master view that assembles the SuDtlTmp screen, giving the property, table, search and query
 * forms the same model id, "suDtlTmp".
 */
package com.meldavan.scm.su.order.sudtltmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmpQuery;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDtlTmpView extends AbstractMasterView {
	public String getModelId() {
        return "suDtlTmp";
    }

    public EOTForm getPropertyForm() {
        return new SuDtlTmpForm(new SuDtlTmp(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm() {
        // Each call creates a new, empty data store, so a second table form does not share rows
        // with the first.
        EOTDataStore dataStore = new EOTDataStore();
        return new SuDtlTmpTableForm(dataStore, getModelId());
    }

    protected void clearSearch() {

    }

    public EOTSearchForm createSearchForm() {
        return new SuDtlTmpSearchForm(new SuDtlTmpSearch(), getModelId());
    }

    public EOTEntity getEOTEntity() {
        // Supplies a blank SuDtlTmp entity each time it is called.
        return new SuDtlTmp();
    }

    public EOTForm createQueryForm() {
        return new SuDtlTmpQueryForm(new SuDtlTmpQuery(), getModelId());
    }
    
    private Logger logger = LoggerFactory.getLogger(SuDtlTmpView.class);
}
