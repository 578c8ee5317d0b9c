/*
 * Master view for model "zyLpsales" that supplies its edit form, a table form on a new empty data
 * store and a query form. It has no search form, so clearSearch has nothing to reset.
 */
package com.meldavan.scm.pub.lp.zylpsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsalesQuery;

public class ZyLpsalesView extends AbstractMasterView{
	@Override
	public String getModelId() {
		return "zyLpsales";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ZyLpsalesForm(new ZyLpsales(),getModelId());
	}
	
	public EOTTableForm getTableForm(){
		// Each call builds a new data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ZyLpsalesTableForm(dataStore, this.getModelId());
	}
	
	protected void clearSearch(){
		
	}
	
	@Override
	public EOTSearchForm createSearchForm() {		
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new ZyLpsales();
	}

	@Override
	public EOTForm createQueryForm() {
		return new ZyLpsalesQueryForm(new ZyLpsalesQuery(),getModelId());
	}
	
}
