/*
 * Standalone master view for FeeRecDtl under the model id feeRecDtl. It pairs a property form, a
 * table form backed by a new empty data store, and a query form built on FeeRecDtlQuery. It has no
 * search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtlQuery;

/**
 * 业务名称：FeeRecDtl
 */
public class FeeRecDtlView extends AbstractMasterView {
	public String getModelId() {
		return "feeRecDtl";
	}

	public EOTForm getPropertyForm() {
		return new FeeRecDtlForm(new FeeRecDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeeRecDtlTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new FeeRecDtl();		
	}
	
	/**
	 * 获取查询表单
	 * 
	 * @return 查询表单
	 */	
	public EOTForm createQueryForm() {
		return new FeeRecDtlQueryForm(new FeeRecDtlQuery(), getModelId());
	}	
}
