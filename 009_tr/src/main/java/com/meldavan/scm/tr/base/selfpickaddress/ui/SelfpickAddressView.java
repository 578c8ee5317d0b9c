/*
 * Master view for self-pick addresses that ties every form to the model id "selfpickAddress". It
 * builds the table form over a fresh EOTDataStore, the property form over a new SelfpickAddress,
 * the search form over a SelfpickAddressSearch and the query form over a SelfpickAddressQuery.
 * Every factory call creates new objects, so no state carries between calls, and clearSearch has
 * an empty body.
 */
package com.meldavan.scm.tr.base.selfpickaddress.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddress;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddressQuery;
import com.meldavan.scm.tr.base.selfpickaddress.domain.SelfpickAddressSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfpickAddressView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "selfpickAddress";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SelfpickAddressForm(new SelfpickAddress(), getModelId());
	}

	/**
	 * 获取TableForm
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call, referenced only by the table form built from it.
		EOTDataStore dataStore = new EOTDataStore();
		return new SelfpickAddressTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SelfpickAddressSearchForm(new SelfpickAddressSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SelfpickAddress();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SelfpickAddressQueryForm(new SelfpickAddressQuery(), getModelId());
	}

    private Logger logger = LoggerFactory.getLogger(SelfpickAddressView.class);

}
