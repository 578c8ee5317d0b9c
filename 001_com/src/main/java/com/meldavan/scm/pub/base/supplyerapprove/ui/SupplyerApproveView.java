/*
 * Wires the supplier-approval master view: the table form, edit form, search form, query form and
 * blank entity. Every form shares the model id "supplyerApprove" returned by getModelId. Each
 * factory method builds a fresh object on each call, so nothing is shared between the forms it
 * returns.
 */
package com.meldavan.scm.pub.base.supplyerapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApproveQuery;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerApproveView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "supplyerApprove";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyerApproveForm(new SupplyerApprove(),getModelId());
	}
	

	@Override
	public EOTTableForm getTableForm() {
		// The table form starts from a new, empty data store each time.
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyerApproveTableForm(dataStore, getModelId());

	}

	
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() {
		// The search form is built from a SupplyerApproveSearch entity, not from SupplyerApprove.
		return new SupplyerApproveSearchForm(new SupplyerApproveSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SupplyerApprove();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SupplyerApproveQueryForm(new SupplyerApproveQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerApproveView.class);

}
