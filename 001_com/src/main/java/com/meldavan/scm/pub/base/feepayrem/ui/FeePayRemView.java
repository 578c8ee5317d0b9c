/*
 * Master view that wires the feePayRem model together. It supplies the entity, the edit form, the
 * list form and the query form, each created new with the model id "feePayRem" on every call. No
 * search form is provided, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.feepayrem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRemQuery;

@SuppressWarnings("serial")
public class FeePayRemView extends AbstractMasterView{
	public String getModelId() {
		return "feePayRem";
	}

	public EOTForm getPropertyForm() {
		return new FeePayRemForm(new FeePayRem(),this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each table form gets a new, empty data store of its own.
		return new FeePayRemTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch(){
	     
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new FeePayRem();
	}

	public EOTForm createQueryForm() {
		return new FeePayRemQueryForm(new FeePayRemQuery(),this.getModelId());
	}

	

}
