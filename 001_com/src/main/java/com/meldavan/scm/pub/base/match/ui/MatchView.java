/*
 * Master view that ties the match screens together under the single model id match. The list is a
 * MatchTableForm over a fresh, empty data store, editing uses a MatchForm, and searching uses a
 * MatchQueryForm over a blank MatchQuery. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.match.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.match.domain.Match;
import com.meldavan.scm.pub.base.match.domain.MatchQuery;

public class MatchView extends AbstractMasterView {

	public String getModelId() {

		return "match";
	}

	public EOTForm getPropertyForm() {

		Match entity = new Match();
		MatchForm propertyForm = new MatchForm(entity, getModelId());

		return propertyForm;
	}

	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm masterForm = new MatchTableForm(dataStore, getModelId());
		return masterForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {

		return new Match();
	}

	public EOTForm createQueryForm() {

		MatchQueryForm queryForm = new MatchQueryForm(new MatchQuery(),
				getModelId());

		return queryForm;
	}

}
