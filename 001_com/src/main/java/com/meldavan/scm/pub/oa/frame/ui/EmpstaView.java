/*
 * Configures a master view for the "empsta" model, with an Empsta-bound property form and query
 * form. The table area is a DeptTreeForm over a fresh, empty data store keyed "dept". No search
 * form is created, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.ui.DeptTreeForm;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;
import com.meldavan.scm.pub.oa.frame.domain.EmpstaQuery;

public class EmpstaView extends AbstractMasterView {

	private DeptTreeForm treeForm;
	public String getModelId() {
		return "empsta";
	}

	public EOTForm getPropertyForm() {
		return new EmpstaForm(new Empsta(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		// Each call builds a new data store and tree form and replaces the reference held in
		// treeForm.
		treeForm=new DeptTreeForm(dataStore,"dept");
		return treeForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Empsta();
	}

	public EOTForm createQueryForm() {
		return new EmpstaQueryForm(new EmpstaQuery(), getModelId());
	}


}
