/*
 * Master view for Oadepopin rows under model id oadepopin. It supplies an OadepopinTableForm on a
 * new data store, the property form, a blank Oadepopin as the template entity and an
 * OadepopinQueryForm. It returns no search form and has an empty clearSearch.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.resign.domain.Oadepopin;
import com.meldavan.scm.pub.oa.resign.domain.OadepopinQuery;

public class OadepopinView extends AbstractMasterView{
	public String getModelId() {
		 return "oadepopin";
	 }
	public EOTForm getPropertyForm() {
		return new OadepopinForm(new Oadepopin(), getModelId());
	}
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OadepopinTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {

	}
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new Oadepopin();
	}
	public EOTForm createQueryForm(){
		return new OadepopinQueryForm(new OadepopinQuery(),getModelId());
	}
}
