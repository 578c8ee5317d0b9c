/*
 * Master view for supply class types under the model id "supplyClassType". It supplies a property
 * form, a SupplyClassTypeTableForm, a blank SupplyClassType entity and a query form over
 * SupplyClassTypeQuery. There is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassTypeQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassTypeView extends AbstractMasterView {


	public String getModelId() {
		return "supplyClassType";
	}

	public EOTForm getPropertyForm() {
		return new SupplyClassTypeForm(new SupplyClassType(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Every call creates a new data store, so each table form returned owns separate data
		// instead of sharing rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new SupplyClassTypeTableForm(dataStore, this.getModelId());
	}


	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SupplyClassType();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SupplyClassTypeQueryForm(new SupplyClassTypeQuery(),
				this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SupplyClassTypeView.class);
	
}
