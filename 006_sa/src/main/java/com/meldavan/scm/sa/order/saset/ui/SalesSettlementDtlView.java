/*
 * Supplies the master view with everything it needs for the sales settlement detail screen, all
 * under the model id "salesSettlementDtl". It builds a property form bound to a new
 * SalesSettlementDtl, a table form over a new empty data store, and a query form over a new
 * SalesSettlementDtlQuery. Every factory call builds a new object, and every form gets the same id
 * from getModelId.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售结算明细[View]
 */
@SuppressWarnings("serial")
public class SalesSettlementDtlView extends AbstractMasterView {
	/**
	 * 模块id
	 */
	@Override
	public String getModelId() {
		return "salesSettlementDtl";
	}

	/**
	 * 属性表单
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SalesSettlementDtlForm(new SalesSettlementDtl(), getModelId());
	}

	/**
	 * 列表表单
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The data store starts empty, so the table has no rows until the base view loads them.
		return new SalesSettlementDtlTableForm(dataStore, getModelId());
	}

	/**
	 * 搜索条件清空
	 */
	@Override
	protected void clearSearch() {
	}

	/**
	 * 创建查询表单
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		// No search form is supplied, and clearSearch is empty; searching goes through
		// createQueryForm instead.
		return null;
	}

	/**
	 * getEOTEntity
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new SalesSettlementDtl();
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementDtlView.class);

	/**
	 * createQueryForm
	 */
	@Override
	public EOTForm createQueryForm() {
		return new SalesSettlementDtlQueryForm(new SalesSettlementDtlQuery(), getModelId());
	}
}
