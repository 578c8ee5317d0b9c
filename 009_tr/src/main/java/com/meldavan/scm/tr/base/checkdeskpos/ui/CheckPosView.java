/*
 * Builds the check position screen under model id checkPos, whose rows are CheckDesk entities. It
 * supplies a CheckPosTableForm over a fresh EOTDataStore, a CheckPosForm for editing, and a
 * CheckPosQueryForm over a CheckDeskQuery. No search form is offered.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDeskQuery;

public class CheckPosView extends AbstractMasterView {
	public String getModelId() {
		return "checkPos";
	}

	public EOTForm getPropertyForm() {
		return new CheckPosForm(new CheckDesk(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CheckPosTableForm(dataStore, getModelId());
	}

	/**
	 * Empty, since createSearchForm returns null.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CheckDesk();
	}

	public EOTForm createQueryForm() {
		return new CheckPosQueryForm(new CheckDeskQuery(), getModelId());
	}
}
