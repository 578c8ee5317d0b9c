/*
 * Master view for contract headers under model id tplDoc. It wires together the property form, a
 * table form over a fresh data store, and a query form over TplDocQuery. There is no separate
 * search form: createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDocQuery;

public class TplDocView extends AbstractMasterView{

	public String getModelId() {
		return "tplDoc";
	}
	
	public EOTForm getPropertyForm() {
		return new TplDocForm(new TplDoc(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TplDocTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new TplDoc();
	}
	
	public EOTForm createQueryForm() {
		return new TplDocQueryForm(new TplDocQuery(), this.getModelId());
	}
}
