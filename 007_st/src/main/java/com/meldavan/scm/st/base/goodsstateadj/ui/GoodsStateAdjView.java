/*
 * Supplies the forms an AbstractMasterView needs for quality-state adjustment documents, all under
 * the model id goodsStateAdj. These are the edit form, the master table on a fresh data store, the
 * search form on a GoodsStateAdjSearch, the query form on a GoodsStateAdjQuery, and a blank
 * GoodsStateAdj entity.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjQuery;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 质量状态综合调整单界面类
 */
public   class GoodsStateAdjView extends AbstractMasterView {
      
	public String getModelId() {
		return "goodsStateAdj";
	}

	public EOTForm getPropertyForm() {
		return new GoodsStateAdjForm(new GoodsStateAdj(),this.getModelId());
	}

	/**
	 * Each call creates a new data store and a new table form; nothing is cached.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsStateAdjTableForm(dataStore,this.getModelId());
	}

	/**
	 * Empty, so clearing the search resets nothing in this view.
	 */
	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new GoodsStateAdjSearchForm(new GoodsStateAdjSearch(), this.getModelId());
	}
	
    public EOTEntity getEOTEntity() {
    	return new GoodsStateAdj();
    }
    
    public EOTForm createQueryForm() {

        return new GoodsStateAdjQueryForm(new GoodsStateAdjQuery(), this
                .getModelId());
    }
    
    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjView.class);
}
