/*
 * Master view for staff records that wires the "empbasic" model id into its property form, a table
 * form with a fresh data store, and a query form. It provides no search form, and clearing a
 * search does nothing.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.empbasic.domain.Empbasic;
import com.meldavan.scm.pub.oa.empbasic.domain.EmpbasicQuery;

public class EmpbasicView extends AbstractMasterView {

	public String getModelId() {
		return "empbasic";
	}

	public EOTForm getPropertyForm() {
		return new EmpbasicForm(new Empbasic(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new empty data store is made on each call, and the staff table form builds its six
		// child tables on top of it.
		EOTDataStore dataStore = new EOTDataStore();
		return new EmpbasicTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Empbasic();
	}

	public EOTForm createQueryForm() {
		return new EmpbasicQueryForm(new EmpbasicQuery(), getModelId());
	}

}
