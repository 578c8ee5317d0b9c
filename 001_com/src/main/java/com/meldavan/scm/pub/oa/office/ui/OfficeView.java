/*
 * Master view for the office module under model id "office". It wires OfficeTableForm (with a
 * fresh data store), OfficeForm and OfficeQueryForm.
 */
package com.meldavan.scm.pub.oa.office.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.office.domain.Office;
import com.meldavan.scm.pub.oa.office.domain.OfficeQuery;

public class OfficeView extends AbstractMasterView {
	public String getModelId(){
		return "office";
	}
	
	public EOTForm getPropertyForm(){
		return new OfficeForm(new Office(),getModelId());
	}
	
	public EOTTableForm getTableForm(){
		// A new data store is made on each call, so every table form gets its own list.
		EOTDataStore dataStore = new EOTDataStore();
		return new OfficeTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() {		
	}
	public EOTSearchForm createSearchForm() {
		// There is no search form, which matches the empty clearSearch.
		return null;
	}
	public EOTEntity getEOTEntity() {
		// A blank Office serves as the view's entity.
		return new Office();
	}
	public EOTForm createQueryForm(){
		return new OfficeQueryForm(new OfficeQuery(),getModelId());
	}
}
