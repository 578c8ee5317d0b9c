/*
 * Master view that ties the model id "receiveDoc" to its forms: the property form with a new
 * ReceiveDoc, a table form over a new empty data store, and the search and query forms built from
 * their own domain objects. Each factory method creates a fresh instance on every call, so no form
 * or data store is shared between calls.
 */
package com.meldavan.scm.tr.order.receive.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDocQuery;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveDocView extends AbstractMasterView {
	
	public String getModelId() {
		return "receiveDoc";
	}
	public EOTForm getPropertyForm() {
		return new ReceiveDocForm(new ReceiveDoc(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();   
		return new ReceiveDocTableForm (dataStore,this.getModelId());
	}

	/**
	 * Empty override, so the inherited search-reset behaviour is replaced by doing nothing.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ReceiveDocSearchForm (new ReceiveDocSearch(),this.getModelId());
	}
	
	public EOTEntity getEOTEntity(){
		return new ReceiveDoc();
	}
	
	public EOTForm createQueryForm() {
		return new ReceiveDocQueryForm((EOTEntity)new ReceiveDocQuery(),this.getModelId());
	}
	
private Logger logger = LoggerFactory.getLogger(ReceiveDocView.class);
}
