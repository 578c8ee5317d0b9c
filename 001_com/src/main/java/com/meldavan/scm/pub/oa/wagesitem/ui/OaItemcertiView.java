/*
 * Standalone master view for the oaItemcerti model. It gives the platform a property form and a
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

public class OaItemcertiView extends AbstractMasterView{
	public String getModelId(){
		return "oaItemcerti";
	}
	public EOTForm getPropertyForm() {
		return new OaItemcertiForm(new OaItemta(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new OaItemcertiTableForm(dataStore, getModelId());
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
		return new OaItemcertiQueryForm(new OaItemtaQuery(),getModelId());
	}
}
