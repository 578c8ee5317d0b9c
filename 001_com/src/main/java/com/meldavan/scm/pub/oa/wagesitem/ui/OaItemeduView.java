/*
 * Standalone master view for the oaItemedu model. It gives the platform a property form and a
 * query form, each bound to a fresh OaItemta or query object, and a table form over a new, empty
 * EOTDataStore. It has no search form, because createSearchForm returns null, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemta;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaItemtaQuery;

public class OaItemeduView extends AbstractMasterView{
	public String getModelId(){
		return "oaItemedu";
	}
	public EOTForm getPropertyForm() {
		return new OaItemeduForm(new OaItemta(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new OaItemeduTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity(){
		return new OaItemta();
	}
	public EOTForm createQueryForm(){
		return new OaItemeduQueryForm(new OaItemtaQuery(),getModelId());
	}
}
