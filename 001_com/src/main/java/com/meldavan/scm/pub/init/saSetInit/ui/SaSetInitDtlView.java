/*
 * Supplies the detail part of the sales settlement initialization master/detail screen: a property
 * form and a table form bound to SalesSettlementDtl under the model id "saSetInitDtl". The view
 * keeps no search state, so there is nothing for clearSearch to reset.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统初始化：销售结算单初始化 MASTER/DETAIL组件 明细（界面后台视图类）
 */
public class SaSetInitDtlView extends AbstractMasterView {
	@Override
	public String getModelId(){
		return "saSetInitDtl";
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SaSetInitDtlForm(new SalesSettlementDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// The table form always starts on a new, empty data store, so detail rows exist only once
		// they are loaded or added.
		EOTDataStore datastore=new EOTDataStore();

		return new SaSetInitDtlTableForm(datastore,getModelId());
	}

	@Override
	protected void clearSearch() {
	}
	
	/**
	 * 创建搜索，明细界面不需要搜索，返回null
	 */	
	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {		
		return new SalesSettlementDtl();
	}	

	private Logger logger = LoggerFactory
			.getLogger(SaSetInitDtlView.class);

}
