/*
 * Master view for standalone salesperson maintenance under the customSaler model id. It supplies
 * an empty CustomSaler entity, a CustomSalerForm for details and a CustomSalerQueryForm over a
 * CustomSalerQuery. Each getTableForm call builds a new CustomSalerTableForm over a new, empty
 * data store. No search form is offered, since createSearchForm returns null, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSalerQuery;

public class CustomSalerView extends AbstractMasterView {
	
	public String getModelId() { return "customSaler"; }

	
	public EOTForm getPropertyForm() {
		return new CustomSalerForm(new CustomSaler(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		CustomSalerTableForm tf = new CustomSalerTableForm(datastore, this.getModelId());
		return tf;
	}

	protected void clearSearch() {		
	}


	public EOTSearchForm createSearchForm() {
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new CustomSaler();
	}


	public EOTForm createQueryForm() {
		return new CustomSalerQueryForm(new CustomSalerQuery(), this.getModelId());
	}

	
}
