/*
 * Master view for SuSetRelation that acts as a factory for its parts: the edit, table, search and
 * query forms. Each part gets a fresh entity or query object and the same model id from
 * getModelId, so changing that one string renames them all at once.
 */
package com.meldavan.scm.su.order.susetrelation.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelationQuery;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelationSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetRelationView extends AbstractMasterView{

	public String getModelId() {
		return "suSetRelation";
	}

	public EOTForm getPropertyForm() {	
		return new SuSetRelationForm(new SuSetRelation(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore= new EOTDataStore();
		return new SuSetRelationTableForm(dataStore,getModelId());
	}


	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new SuSetRelationSearchForm(new SuSetRelationSearch(),getModelId());
	}


	public EOTEntity getEOTEntity() {

		return new SuSetRelation();
	}
	
	/**
	 * The query form receives a SuSetRelationQuery, a different class from the SuSetRelationSearch
	 * given to the search form.
	 */
	public EOTForm createQueryForm() {
		
		return new SuSetRelationQueryForm(new SuSetRelationQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SuSetRelationView.class);

}
