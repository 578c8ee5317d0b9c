/*
 * Wires the business-plan detail screen together: every form it creates (property, table, search
 * and query) shares the model id "saBusinessPlanDtl". The table form is given its own new data
 * store on each call. getEOTEntity and getPropertyForm start from an empty SaBusinessPlanDtl.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtlQuery;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtlSearch;

public class SaBusinessPlanDtlView extends AbstractMasterView {
	public String getModelId(){
		return "saBusinessPlanDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBusinessPlanDtlForm(new SaBusinessPlanDtl(),getModelId());
	}

	@Override	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaBusinessPlanDtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaBusinessPlanDtlSearchForm(new SaBusinessPlanDtlSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaBusinessPlanDtl();
	} 
	
	 public EOTForm createQueryForm(){
		 return  new SaBusinessPlanDtlQueryForm(new SaBusinessPlanDtlQuery(), getModelId());
	 }
}
