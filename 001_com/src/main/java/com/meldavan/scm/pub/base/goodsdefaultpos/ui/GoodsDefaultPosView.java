/*
 * Master view that gathers the master table, edit form, search form and query form into one
 * screen. All of them share the model id goodsDefaultPos. Every getter builds a fresh form with an
 * empty entity or data store.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosQuery;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 商品拣货位默认设置.view
 */
public class GoodsDefaultPosView 
	extends AbstractMasterView{

	/**
	 * The same model id is passed to every form this view creates.
	 */
	public String getModelId() {
	
		String modelId="goodsDefaultPos";
		return modelId;
	}
	
	
	public EOTForm getPropertyForm() {
		
		return new GoodsDefaultPosForm(new GoodsDefaultPos(),getModelId() );
	}


	
	/**
	 * Each call returns a new table with an empty data store, so callers should keep the instance
	 * they get.
	 */
	public EOTTableForm getTableForm() {
		
		EOTDataStore ds = new EOTDataStore();
		EOTTableForm tableForm  = 
			new GoodsDefaultPosTableForm(ds,getModelId());  
		
		return tableForm;
	}


	/**
	 * Left empty, so clearing the search does nothing extra in this view.
	 */
	protected void clearSearch() {}

	public EOTSearchForm createSearchForm() {
		
		return new GoodsDefaultPosSearchForm(new GoodsDefaultPosSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		
		return new GoodsDefaultPos();
	}



	public EOTForm createQueryForm() {
		
		return new GoodsDefaultPosQueryForm(new GoodsDefaultPosQuery(),getModelId());  
	}
	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosView.class);
	
}
