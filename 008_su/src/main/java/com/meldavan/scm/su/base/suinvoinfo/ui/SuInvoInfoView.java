/*
 * Master view for invoice rows that wires the table, property, search and query forms under the
 * model id suInvoInfo. When the page opens, it loads the rows of the table form's settlement,
 * shows them and selects the first one.
 */
package com.meldavan.scm.su.base.suinvoinfo.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfoQuery;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfoSearch;

import java.util.List;
import java.util.Map;

public class SuInvoInfoView extends AbstractMasterView{
	private SuInvoInfoTableForm tableForm;
	
	public String getModelId() {
		
		return "suInvoInfo";
		
	}
	
	public EOTForm getPropertyForm() {
		return new SuInvoInfoForm(new SuInvoInfo(),getModelId());
	}

	
	@Override
	public SuInvoInfoTableForm getTableForm(){
		EOTDataStore dataStore = new EOTDataStore();
		// Each call replaces the stored table form; pageOpened reads this field, so getTableForm
		// must have run before it.
		tableForm = new SuInvoInfoTableForm(dataStore,getModelId());
		return tableForm;
	}
	protected void clearSearch(){
		
	}
	public EOTSearchForm createSearchForm(){
		return new SuInvoInfoSearchForm(new SuInvoInfoSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new SuInvoInfo();
	}
	
	public EOTForm createQueryForm() {
		return new SuInvoInfoQueryForm(new SuInvoInfoQuery(),getModelId());
	}


		@Override
		public void pageOpened(Map params) {
			List list = tableForm.findsuInvoInfo();
			// A null result returns here, so super.pageOpened is skipped; an empty list still
			// reaches it, with no row selected.
			if (list == null) {
				return;
			}
			tableForm.updateUIAfterQuery(list);
			if(list != null && list.size() > 0){
				tableForm.setSelectedIndex(0);
			}
			super.pageOpened(params);
		}

}
