/*
 * Assembles the goods first-operation screen for the base master view. Each factory method builds
 * a fresh object bound to the model id "goodsFirstOp". These objects are the GoodsFirstOpTableForm
 * grid, the property, search and query forms, and a blank GoodsFirstOp entity. The grid gets a
 * new, empty EOTDataStore on every getTableForm call, so separate calls never share a store.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpQuery;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsFirstOpView extends AbstractMasterView {

	
    public String getModelId() {
        return "goodsFirstOp";
    }
    
    public EOTForm getPropertyForm() {
        return new GoodsFirstOpForm(new GoodsFirstOp(),getModelId());
    }
    
    public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new GoodsFirstOpTableForm(dataStore, getModelId());
    }
    
    /**
     * This empty override does no clearing work of its own in place of the base behaviour.
     */
    protected void clearSearch() {
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#createSearchForm()
     */
    public EOTSearchForm createSearchForm() {
        return new GoodsFirstOpSearchForm(new GoodsFirstOpSearch(), getModelId());
    }
    
    
    public EOTEntity getEOTEntity() {
        return new GoodsFirstOp();
    }

    public EOTForm createQueryForm() {
        return new GoodsFirstOpQueryForm( new GoodsFirstOpQuery(), getModelId());
    }
	
    private Logger logger = LoggerFactory.getLogger(GoodsFirstOpView.class);

}
