/*
 * Master view for the busiStatusQuery model. It gives the AbstractMasterView base a property form,
 * a table form on a new data store, a search form over BusiStatusQuerySearch and a query form over
 * BusiStatusQueryQuery, all keyed by the same model id.
 */
package com.meldavan.scm.pub.base.busistatusquery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQueryQuery;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuerySearch;

public class BusiStatusQueryView extends AbstractMasterView{
    public String getModelId() {
        return  "busiStatusQuery";
    }
    public EOTForm getPropertyForm() {
        return new BusiStatusQueryForm(new BusiStatusQuery(), getModelId());
    }
    /**
     * Each call builds a new data store and a table form with no dialog, so the popup jump never
     * closes anything here.
     */
    public EOTTableForm getTableForm(){
        EOTDataStore dataStore = new EOTDataStore();
        return new BusiStatusQueryTableForm(dataStore, getModelId());
    }
    protected void clearSearch() {
        
    }
    public EOTSearchForm createSearchForm() {
        return  new BusiStatusQuerySearchForm(new BusiStatusQuerySearch(),getModelId());
    }
    public EOTEntity getEOTEntity(){
        return new BusiStatusQuery();
    }
    public EOTForm createQueryForm() {
        return new BusiStatusQueryQueryForm(new BusiStatusQueryQuery(), getModelId());
    }
}
