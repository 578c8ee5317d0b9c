/*
 * Provides the master view for salers under model id saler. It supplies a SalerForm, a
 * SalerTableForm on a fresh data store (which builds the goods and hospital children), a blank
 * Employee, and an EmployeeQuery query form. No search form is offered.
 */
package com.meldavan.scm.pub.base.saler.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeQuery;

/**
 * 业务员视图
 */
public class SalerView extends AbstractMasterView {
	
	public SalerView() {}
	
	public String getModelId() {
		return "saler";
	}
	
	public EOTForm getPropertyForm() {
		return new SalerForm(new Employee(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SalerTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
    public EOTEntity getEOTEntity(){
        return new Employee();
    }
	
	public EOTForm createQueryForm() {
        // This query form gets model id "saler", while SalerTableForm.createQueryForm uses
        // "employee".
        return new SalerQueryForm(new EmployeeQuery(), getModelId());
    }
}
