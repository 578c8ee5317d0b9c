/*
 * Master view for move orders that ties every part to the model id "stMoveOrder": the property
 * form, a table form over a fresh data store, a query form over a new StMoveOrderQuery, and a
 * blank StMoveOrder as the entity.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.order.mv.domain.StMoveOrderQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveOrderView extends AbstractMasterView {

	public String getModelId() {
		return "stMoveOrder";
	}

	public EOTForm getPropertyForm() {
		return new StMoveOrderForm(new StMoveOrder(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore sd = new EOTDataStore();
		return new StMoveOrderTableForm(sd, getModelId());
	}

	/**
	 * There are no search fields to clear, because createSearchForm returns null and querying goes
	 * through createQueryForm.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new StMoveOrder();
	}

	/**
	 * 查询form
	 */
	public EOTForm createQueryForm() {
		return new StMoveOrderQueryForm(new StMoveOrderQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(StMoveOrderView.class);
}
