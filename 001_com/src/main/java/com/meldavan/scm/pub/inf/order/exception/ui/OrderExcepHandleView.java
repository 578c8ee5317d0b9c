/*
 * Assembles the master view for order exception handling. Each hook builds a fresh form or entity:
 * property, table, search and query forms, all built over the matching domain object. All of these
 * forms share the id "orderExcepHandle" from getModelId.
 */
package com.meldavan.scm.pub.inf.order.exception.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandleQuery;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandleSearch;

public class OrderExcepHandleView extends AbstractMasterView {


	/**
	 * This value is passed as formId to every form the view builds.
	 */
	public String getModelId() {
		return "orderExcepHandle";
	}

	public EOTForm getPropertyForm() {

		return new OrderExcepHandleForm(new OrderExcepHandle(),getModelId());
		}

	public EOTTableForm getTableForm() {
		EOTDataStore orderExcepHandle = new EOTDataStore();
		// Each call creates a new, empty data store for a new table form.
		return new OrderExcepHandleTableForm(orderExcepHandle,getModelId());

	}

	/**
	 * Left empty, so clearing the search does nothing in this view.
	 */
	protected void clearSearch () {
		
	}

	public EOTSearchForm createSearchForm () {
		return new OrderExcepHandleSearchForm(new OrderExcepHandleSearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new OrderExcepHandle();
	}	

	public EOTForm createQueryForm() {
		return new OrderExcepHandleQueryForm(new OrderExcepHandleQuery(),getModelId());
	}
	
}
