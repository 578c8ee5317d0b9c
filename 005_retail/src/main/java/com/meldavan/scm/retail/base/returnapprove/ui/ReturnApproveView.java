/*
 * Master view that assembles the return-approval screen under the model id returnApprove. It
 * supplies the header grid backed by a new data store, the header property form, the search and
 * query forms built on their own entity types, and a blank ReturnApprove as the working entity.
 * Each getter builds a new object on every call.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveQuery;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnApproveView extends AbstractMasterView {

	public ReturnApproveView() {
		super();
	}

	public String getModelId() {
		return "returnApprove";
	}

	public EOTForm getPropertyForm() {
		return new ReturnApproveForm(new ReturnApprove(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ReturnApproveTableForm(dataStore, this.getModelId());
	}

	/**
	 * Nothing is reset when the search is cleared.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new ReturnApproveSearchForm(new ReturnApproveSearch(),
				this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ReturnApprove();
	}

	public EOTForm createQueryForm() {
		return new ReturnApproveQueryForm(new ReturnApproveQuery(), this
				.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(ReturnApproveView.class);
}
