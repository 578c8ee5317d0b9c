/*
 * Wires the room-booking screen into the master-view framework, with every part keyed by the model
 * id "oaRoomOrder". The edit form is OaRoomOrderForm over a fresh booking. The list is
 * OaRoomOrderTableForm over an empty data store. Searching goes through OaRoomOrderQueryForm.
 */
package com.meldavan.scm.pub.oa.roomOrder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrderQuery;

public class OaRoomOrderView extends AbstractMasterView {
	public String getModelId() {
		return "oaRoomOrder";
	}

	public EOTForm getPropertyForm() {
		return new OaRoomOrderForm(new OaRoomOrder(),this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// No search form; createQueryForm supplies the search fields instead.
		return null;
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();	
		return new OaRoomOrderTableForm(dataStore,getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new OaRoomOrder();
	}
	
	public EOTForm createQueryForm() {
		return new OaRoomOrderQueryForm(new OaRoomOrderQuery(),getModelId());
	}

}
