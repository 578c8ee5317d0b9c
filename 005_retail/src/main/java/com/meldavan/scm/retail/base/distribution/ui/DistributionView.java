/*
 * Master view for distribution, acting as a factory. Every form it builds uses the model id
 * distribution, and each call returns a new instance. getTableForm gives the master grid a fresh
 * EOTDataStore, and that grid in turn creates the detail grid. The search and query forms are
 * built on empty DistributionSearch and DistributionQuery entities.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;
import com.meldavan.scm.retail.base.distribution.domain.DistributionQuery;
import com.meldavan.scm.retail.base.distribution.domain.DistributionSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributionView extends AbstractMasterView {

	public String getModelId() {

		return "distribution";
	}

	public EOTForm getPropertyForm() {

		return new DistributionForm(new Distribution(), getModelId());

	}

	@Override
	public EOTTableForm getTableForm() {

		//EOTTableForm 要包含  EOTDataStore datastore  
		EOTDataStore dataStore = new EOTDataStore();
		
		// Each call builds a new store, so table forms from separate calls share no loaded rows.
		return new DistributionTableForm(dataStore, this.getModelId());

	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		
		return new DistributionSearchForm(
				new DistributionSearch(),
				this.getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		
		// Returns a blank Distribution as the entity for this view.
		return new Distribution();
	}
	
	public EOTForm createQueryForm() {
		
		return new DistributionQueryForm(
				new DistributionQuery(),
				this.getModelId());
	}
	
private Logger logger = LoggerFactory.getLogger(DistributionView.class);
}
