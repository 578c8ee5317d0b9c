/*
 * Master view for jobrefer records that ties the table form, edit form and query form together
 * under the shared model id "jobrefer". Searching goes through the JobreferQuery-based query form,
 * because createSearchForm supplies none and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.jobrefer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;
import com.meldavan.scm.pub.oa.jobrefer.domain.JobreferQuery;

public class JobreferView extends AbstractMasterView {

	public String getModelId() {
		return "jobrefer";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new JobreferForm(new Jobrefer(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds the table form on a new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new JobreferTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Jobrefer();
	}

	@Override
	public EOTForm createQueryForm() {
		return new JobreferQueryForm(new JobreferQuery(),getModelId());
	}

}
