/*
 * Master view for the suGoodsQtyInfo model. It pairs a detail form, a table form over a new empty
 * data store and a query form, all built on fresh entities under the same model id.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfoQuery;

public class SuGoodsQtyInfoView extends AbstractMasterView {

	public String getModelId() {
		return "suGoodsQtyInfo";
	}
	/**
	 * 详细信息表单
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SuGoodsQtyInfoForm(new SuGoodsQtyInfo(), getModelId());
	}

	/**
	 * 表格表单
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new data store, so table forms from separate calls share no rows.
		return new SuGoodsQtyInfoTableForm(dataStore,getModelId());  
	}

	@Override
	protected void clearSearch() { 
	}
	
	@Override
	public EOTSearchForm createSearchForm() {
		// Returns null, so this view supplies no search form; searching goes through
		// createQueryForm instead.
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new SuGoodsQtyInfo();
	}
	
	public EOTForm createQueryForm(){
		return new SuGoodsQtyInfoQueryForm(new SuGoodsQtyInfoQuery(),getModelId());
	}
	
	
	
}
