/*
 * Builds the forms for the planStoreKeep master screen. Each factory method creates a new form
 * bound to a fresh PlanPhysicConserve or PlanPhysicConserveQuery object under the same model id,
 * and the table form starts on an empty EOTDataStore. No search form is built, so filtering relies
 * on the query form alone.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveQuery;

public class PlanStoreKeepView extends AbstractMasterView{
	
	public String getModelId() {
		return "planStoreKeep";
	}

	public EOTForm getPropertyForm() {
		return new PlanStoreKeepForm(new PlanPhysicConserve(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new, empty data store is made on every call, so two table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new PlanStoreKeepTableForm(dataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {


	}

	@Override
	public EOTSearchForm createSearchForm() {
		// This model has no separate search form, so callers receive null here.
		return null;
	}


	@Override
	public EOTEntity getEOTEntity() {
		return new PlanPhysicConserve();
	}


	@Override
	public EOTForm createQueryForm() {
		return new PlanStoreKeepQueryForm(new PlanPhysicConserveQuery(),getModelId());
	}

}
