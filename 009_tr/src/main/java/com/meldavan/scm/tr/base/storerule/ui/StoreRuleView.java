/*
 * Master view that wires the store rule screen together. Every factory method uses the model id
 * storeRule, so the property, table, search and query forms all share that id. The table form gets
 * a new, empty data store on each call.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleQuery;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 MasterView
 */
public class StoreRuleView extends AbstractMasterView{

    protected void clearSearch(){  }

    @Override
    public String getModelId() {

        return "storeRule";
    }

    @Override
    public EOTForm getPropertyForm()
    {
        return new StoreRuleForm(new StoreRule(), getModelId());
    }

    @Override
    public EOTTableForm getTableForm()
    {
        EOTDataStore dataStore = new EOTDataStore();
        return new StoreRuleTableForm(dataStore, getModelId());
    }

    @Override
    public EOTSearchForm createSearchForm()
    {
        return new StoreRuleSearchForm(new StoreRuleSearch(), getModelId());
    }

    @Override
    public EOTEntity getEOTEntity(){
        // A blank StoreRule serves as the view's entity instance.
        return new StoreRule();
    }

    /**
     * The query form is built on an empty StoreRuleQuery, just as the search form is built on an
     * empty StoreRuleSearch.
     */
    public EOTForm createQueryForm()
    {
        return new StoreRuleQueryForm(new StoreRuleQuery(), getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(StoreRuleView.class);

}
