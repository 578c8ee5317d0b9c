/*
 * Master view that ties the pre-receipt initialisation screen together. Every factory method uses
 * the model id "saReceiveMoney" and creates a new, empty domain object or data store on each call.
 * The table form handles records and commands, and the property, search and query forms are
 * returned to AbstractMasterView on request; clearSearch does nothing.
 */
package com.meldavan.scm.pub.init.preRecInit.ui;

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

public class PreRecInitView extends AbstractMasterView {

	public String getModelId() {
		return "saReceiveMoney";
	}

	public EOTForm getPropertyForm() {
		return new PreRecInitForm(new SaReceiveMoney(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PreRecInitTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new PreRecInitSearchForm(new SaReceiveMoneySearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new SaReceiveMoney();
	}

	public EOTForm createQueryForm() {
		return new PreRecInitQueryForm(new SaReceiveMoneyQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(PreRecInitView.class);
}
