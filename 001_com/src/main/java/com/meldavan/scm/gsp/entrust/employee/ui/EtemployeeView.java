/*
 * Binds the "etemployee" model id into the master-view framework by supplying the property form, a
 * table form over a fresh data store, a blank entity and the query form. No search form is offered
 * and clearSearch does nothing. The table form made here keeps null holder and license values,
 * since none of its setters are called.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.employee.domain.EtemployeeQuery;

public class EtemployeeView extends AbstractMasterView {

	public String getModelId() {
		return "etemployee";
	}

	public EOTForm getPropertyForm() {
		return new EtemployeeForm(new Etemployee(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new EtemployeeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Etemployee();
	}

	public EOTForm createQueryForm() {
		return new EtemployeeQueryForm(new EtemployeeQuery(), getModelId());
	}
}
