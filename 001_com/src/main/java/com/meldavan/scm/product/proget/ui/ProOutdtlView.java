/*
 * Supplies a standalone master view for detail lines under model id "proOutdtl": a ProOutdtlForm
 * editor, a ProOutdtlTableForm on a new empty EOTDataStore, and a ProOutdtlQueryForm for advanced
 * queries. Each call builds fresh instances.
 */
package com.meldavan.scm.product.proget.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.product.proget.domain.ProOutdtlQuery;

public class ProOutdtlView extends AbstractMasterView{
	
	public String getModelId(){
		return "proOutdtl";
	}
	
	public EOTForm getPropertyForm() {
		return new ProOutdtlForm(new ProOutdtl(),getModelId());
	
	}

	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new ProOutdtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		 // No simple search form is supplied; only the advanced query form below is.
		 return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProOutdtl();
	}
	//高级查询，需返回查询组件
	public EOTForm createQueryForm(){
		return   new ProOutdtlQueryForm(new ProOutdtlQuery(),this.getModelId());
	}
	
}
