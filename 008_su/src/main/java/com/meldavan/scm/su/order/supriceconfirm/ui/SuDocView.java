/*
 * Master view for the price-confirm screen, supplying the SuDocTableForm list, a SuDoc property
 * form, a search form and a query form. The property and query forms use model id
 * "suPriceConfirm", while the table and search forms use "suDoc". Each getter creates a new form
 * instance, and clearSearch does nothing.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDocQuery;
import com.meldavan.scm.su.order.sudoc.domain.SuDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocView extends AbstractMasterView {

	
	public String getModelId(){
		return "suPriceConfirm";
	}
	
	public EOTForm getPropertyForm() {
		return new SuDocForm(new SuDoc(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SuDocTableForm(dataStore, "suDoc");
	}
	
	
	protected void clearSearch(){
	}

	public EOTSearchForm createSearchForm() {
		return new SuDocSearchForm(new SuDocSearch(),"suDoc");
	}

	public EOTEntity getEOTEntity(){
		return new SuDoc();
	}

	public EOTForm createQueryForm() {
		return new SuDocQueryForm(new SuDocQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SuDocView.class);
}
