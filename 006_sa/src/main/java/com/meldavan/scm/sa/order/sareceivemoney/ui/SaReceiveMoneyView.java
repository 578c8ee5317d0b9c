/*
 * Wires the receipt voucher master view. It supplies the model id that every form uses as its form
 * id, and it creates a fresh entity, property form, table form, search form or query form on each
 * call.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyQuery;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaReceiveMoneyView extends AbstractMasterView {

	public String getModelId() {
		return "saReceiveMoney";
	}

	public EOTForm getPropertyForm() {
		return new SaReceiveMoneyForm(new SaReceiveMoney(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store and table form, so the rows live in whichever instance
		// the caller keeps.
		EOTDataStore dataStore = new EOTDataStore();
		return new SaReceiveMoneyTableForm(dataStore, getModelId());
	}

	/**
	 * Has no body, so this view adds no clearing steps of its own.
	 */
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaReceiveMoneySearchForm(new SaReceiveMoneySearch(),
				getModelId());
	}
	public EOTEntity getEOTEntity(){
		return new SaReceiveMoney();
	}
	public EOTForm createQueryForm() {
		return new SaReceiveMoneyQueryForm(new SaReceiveMoneyQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyView.class);

}
