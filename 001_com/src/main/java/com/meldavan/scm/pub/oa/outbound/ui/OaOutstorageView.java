/*
 * Standalone master view for OaOutstorage records under model id "oaOutstorage". It pairs
 * OaOutstorageForm with an OaOutstorageTableForm backed by a fresh data store. It offers no search
 * form, and its query form is bound to an OaOutstorageQuery.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorage;
import com.meldavan.scm.pub.oa.outbound.domain.OaOutstorageQuery;

public class OaOutstorageView extends AbstractMasterView {
	public OaOutstorageView() {
		
	}
	public String getModelId() {
		return "oaOutstorage";
	}
	public EOTForm getPropertyForm() {
		return new OaOutstorageForm(new OaOutstorage(),(getModelId()));
	}
	public EOTTableForm getTableForm() {
		  // Each call creates a new, empty data store, so table forms from separate calls do not
		  // share rows.
		  EOTDataStore ds = new EOTDataStore();
		return new OaOutstorageTableForm(ds,getModelId());
	}
	protected void clearSearch() {
		
		
	}
	public EOTSearchForm createSearchForm() {
	    return null;
	}
	public EOTEntity getEOTEntity(){
	   return new OaOutstorage();
	}
	public EOTForm createQueryForm(){
		return new OaOutstorageQueryForm(new OaOutstorageQuery(),getModelId());
	}
 
}
