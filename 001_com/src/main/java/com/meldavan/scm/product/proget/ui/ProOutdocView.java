/*
 * Supplies the master view for header documents under model id "proOutdoc": an editing form on a
 * blank ProOutdoc, a list form over a new empty EOTDataStore, and an advanced query form on a
 * blank ProOutdocQuery. Each call builds fresh instances.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdocQuery;

public class ProOutdocView extends AbstractMasterView{
	
	public String getModelId(){
		return "proOutdoc";
	}
	
	public EOTForm getPropertyForm() {
		return new ProOutdocForm(new ProOutdoc(),getModelId());
	}

	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new ProOutdocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		 // No simple search form is supplied; only the advanced query form below is.
		 return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProOutdoc();
	}
	//高级查询，需返回查询组件
	public EOTForm createQueryForm(){
		return   new ProOutdocQueryForm(new ProOutdocQuery(),this.getModelId());
	}
	
}
