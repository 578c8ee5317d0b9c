/*
 * Master view for experience records under the model id experience. It supplies the table form,
 * property form, query form and an empty entity for that model, and it has no search form.
 */
package com.meldavan.scm.pub.oa.experience.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.experience.domain.Experience;
import com.meldavan.scm.pub.oa.experience.domain.ExperienceQuery;

@SuppressWarnings("serial")
public class ExperienceView extends AbstractMasterView {
	public String getModelId() {
		return "experience";
	}

	public EOTForm getPropertyForm() {
		return new ExperienceForm(new Experience(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a table form over a new empty data store.
		return new ExperienceTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// No search form is offered, and clearSearch therefore has nothing to reset.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Experience();
	}

	public EOTForm createQueryForm() {
		// The query form is built on an ExperienceQuery entity rather than an Experience.
		return new ExperienceQueryForm(new ExperienceQuery(), getModelId());
	}
}
