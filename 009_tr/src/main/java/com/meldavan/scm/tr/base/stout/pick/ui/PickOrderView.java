/*
 * Supplies the master view for the "pickOrder" model. Each factory method builds a new form around
 * a new PickOrder, a new PickOrderQuery or an empty data store, and every form is keyed by the
 * same model id. No search form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrderQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickOrderView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "pickOrder";
	}

	@Override
	public EOTForm getPropertyForm() {
		// Every call returns a new form bound to a new empty PickOrder, so no state carries over
		// between forms.
		return new PickOrderForm(new PickOrder(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// The table form starts with an empty data store of its own.
		EOTDataStore ds = new EOTDataStore();
		return new PickOrderTableForm(ds,getModelId());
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
		return new PickOrder();
	}

	@Override
	public EOTForm createQueryForm() {
		return new PickOrderQueryForm(new PickOrderQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(PickOrderView.class);
}
