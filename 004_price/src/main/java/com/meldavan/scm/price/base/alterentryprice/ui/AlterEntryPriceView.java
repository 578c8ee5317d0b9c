/*
 * Puts together the master view for price-adjustment documents, using alterEntryPrice as the model
 * id for every form it builds. The table form gets a fresh data store, and the property, search
 * and query forms each get a fresh entity. clearSearch does nothing, so clearing leaves no extra
 * state to reset.
 */
package com.meldavan.scm.price.base.alterentryprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceQuery;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlterEntryPriceView extends AbstractMasterView{

	public String getModelId() {
		return "alterEntryPrice";
	}
	/**
	 * 定调价单的详细信息
	 */
	public EOTForm getPropertyForm() {
		return new AlterEntryPriceForm(new AlterEntryPrice(), getModelId());
	}

	/**
	 * 定调价单主表
	 */
	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new AlterEntryPriceTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new AlterEntryPriceSearchForm(new AlterEntryPriceSearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new AlterEntryPrice();
	}

	public EOTForm createQueryForm() {
		return new AlterEntryPriceQueryForm(new AlterEntryPriceQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(AlterEntryPriceView.class);

}
