/*
 * Main window for meeting rooms under the model id "oaRoom". It supplies the room edit form and a
 * room table with a fresh data store, which holds the booking detail table. It also supplies a
 * blank room entity and a query form built on OaRoomQuery.
 */
package com.meldavan.scm.pub.oa.oaRoom.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoomQuery;

public class OaRoomView extends AbstractMasterView {

	public String getModelId() {
		return "oaRoom";
	}

	public EOTForm getPropertyForm() {
		return new OaRoomForm(new OaRoom(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaRoomTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * No search form is provided, and clearSearch is left empty to match.
	 */
	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {

		return new OaRoom();
	}

	public EOTForm createQueryForm() {
		return new OaRoomQueryForm(new OaRoomQuery(),this.getModelId());
	}
}
