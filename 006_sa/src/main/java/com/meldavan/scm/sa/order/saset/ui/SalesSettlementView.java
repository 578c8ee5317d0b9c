/*
 * Supplies the master view with everything it needs for the sales settlement screen, all under the
 * model id "salesSettlement". It builds a SalesSettlementForm bound to a new SalesSettlement, a
 * table form over a new empty data store, and a query form over a new SalesSettlementQuery. Every
 * factory call builds a new object, and every form gets the same id from getModelId.
 */
package com.meldavan.scm.sa.order.saset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 销售货款结算单[View]
 */
@SuppressWarnings("serial")
public class SalesSettlementView extends AbstractMasterView {
	/**
	 * 模块id
	 */
	@Override
	public String getModelId() {
		return "salesSettlement";
	}

	/**
	 * 属性表单
	 */
	@Override
	public EOTForm getPropertyForm() {
		// The form starts from a blank settlement, so SalesSettlementForm's picker and
		// value-change callbacks need an entry set on it before they run.
		return new SalesSettlementForm(new SalesSettlement(), getModelId());
	}

	/**
	 * 列表表单
	 */
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesSettlementTableForm(dataStore, getModelId());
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
		// createQueryForm.
		return null;
	}

	/**
	 * getEOTEntity
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new SalesSettlement();
	}

	private Logger logger = LoggerFactory.getLogger(SalesSettlementView.class);

	/**
	 * createQueryForm
	 */
	@Override
	public EOTForm createQueryForm() {
		return new SalesSettlementQueryForm(new SalesSettlementQuery(), getModelId());
	}
}
