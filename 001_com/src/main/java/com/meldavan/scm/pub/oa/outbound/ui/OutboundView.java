/*
 * Master view for outbound records under model id "outbound". It pairs OutboundForm with an
 * OutboundTableForm on a new data store. It has no search form, and its query form is bound to an
 * OutboundQuery.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.outbound.domain.Outbound;
import com.meldavan.scm.pub.oa.outbound.domain.OutboundQuery;

public class OutboundView extends AbstractMasterView {
	public OutboundView() {
		
	}
	public String getModelId() {
		return "outbound";
	}
	public EOTForm getPropertyForm() {
		return new OutboundForm(new Outbound(),(getModelId()));
	}
	public EOTTableForm getTableForm() {
		  EOTDataStore ds = new EOTDataStore();
		// A new, empty data store is created for every table form this view hands out.
		return new OutboundTableForm(ds,getModelId());
	}
	protected void clearSearch() {
		
		
	}
	public EOTSearchForm createSearchForm() {
	    return null;
	}
	public EOTEntity getEOTEntity(){
	   return new Outbound();
	}
	public EOTForm createQueryForm(){
		return new OutboundQueryForm(new OutboundQuery(),getModelId());
	}
 
}
