/*
 * Assembles the goods destruction workspace under the model id "goodsDestroy". It supplies the
 * property form, a table form on a new data store, the query form over GoodsDestroyQuery, and new
 * GoodsDestroy entities. No search form is provided, and clearing the search does nothing.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品销毁管理工作界面
 */
public class GoodsDestroyView extends AbstractMasterView{


	@Override
	public String getModelId() {
		return "goodsDestroy";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsDestroyForm(new GoodsDestroy(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		 // Each call builds a table form with its own empty data store, using the model id as its
		 // form id.
		 EOTDataStore ds = new EOTDataStore();		
		return new GoodsDestroyTableForm(ds,this.getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsDestroy();
	}

	
	@Override
	public EOTForm createQueryForm(){
		return new GoodsDestroyQueryForm(new GoodsDestroyQuery(),
			this.getModelId()); 
	}
	


	
	private Logger logger = LoggerFactory.getLogger(GoodsDestroyView.class);
    
}
