/*
 * Master view for supply returns. It supplies the header edit form, the header table, and the
 * search and query forms, each built on a fresh domain object. All of them share the model id
 * "supplyReturn".
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnQuery;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyReturnView extends AbstractMasterView {
	/**
	 * This id is passed to every form the view creates, so those forms all share the same
	 * identifier.
	 */
	public String getModelId() {
		return "supplyReturn";
	}

	public EOTForm getPropertyForm() {
		return new SupplyReturnForm(new SupplyReturn(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so a table form obtained from one call shares
		// no loaded rows with another.
		EOTDataStore ds = new EOTDataStore();
		EOTTableForm ret = new SupplyReturnTableForm(ds,getModelId());
		return ret;
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SupplyReturnSearchForm(new SupplyReturnSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SupplyReturn();
	}

	public EOTForm createQueryForm() {
		return new SupplyReturnQueryForm(new SupplyReturnQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SupplyReturnView.class);

}
