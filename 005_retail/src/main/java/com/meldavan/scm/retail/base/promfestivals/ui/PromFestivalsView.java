/*
 * Master view for festival records that supplies the edit, table, search and query forms. Each
 * form is built over a fresh, blank entity and tagged with the one id from getModelId, so changing
 * that id moves every form built here.
 */
package com.meldavan.scm.retail.base.promfestivals.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivalsQuery;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivalsSearch;

public class PromFestivalsView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "promFestivals";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PromFestivalsForm(new PromFestivals(),this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so every table form gets its own rows.
		EOTDataStore dataSource=new EOTDataStore();
		return new PromFestivalsTableForm(dataSource,this.getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		// PromFestivalsSearch is passed to a constructor that takes PromFestivals, so it has to
		// stay assignable to PromFestivals.
		return new PromFestivalsSearchForm(new PromFestivalsSearch(),this.getModelId());
		
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new PromFestivals();
	}

	@Override
	public EOTForm createQueryForm(){
		PromFestivalsQuery queryList = new PromFestivalsQuery();
		return new PromFestivalsQueryForm(queryList,this.getModelId());
	}

}
