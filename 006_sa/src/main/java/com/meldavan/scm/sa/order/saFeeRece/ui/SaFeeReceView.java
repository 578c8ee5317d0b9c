/*
 * Master view for SaFeeRece under the model id saFeeRece. It pairs a property form, a table form
 * backed by a new empty data store (whose detail table is attached through createChildForm), and a
 * query form built on SaFeeReceQuery. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.order.saFeeRece.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeReceQuery;

/**
 * 业务名称：SaFeeRece
 */
public class SaFeeReceView extends AbstractMasterView {
	public String getModelId() {
		return "saFeeRece";
	}

	public EOTForm getPropertyForm() {
		return new SaFeeReceForm(new SaFeeRece(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaFeeReceTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new SaFeeRece();		
	}
	
	/**
	 * 获取查询表单
	 * 
	 * @return 查询表单
	 */	
	public EOTForm createQueryForm() {
		return new SaFeeReceQueryForm(new SaFeeReceQuery(), getModelId());
	}	
}
