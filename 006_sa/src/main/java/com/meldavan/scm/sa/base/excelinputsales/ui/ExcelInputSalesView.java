/*
 * Supplies the master view with the forms and entity it needs for the "excelInputSales" model.
 * Each factory method pairs a new, empty domain object with its form class under the same model
 * id, so every call returns a fresh form.
 */
package com.meldavan.scm.sa.base.excelinputsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSales;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSalesQuery;
import com.meldavan.scm.sa.base.excelinputsales.domain.ExcelInputSalesSearch;

public class ExcelInputSalesView extends AbstractMasterView{

	public EOTTableForm getTableForm() {
		// The table form starts from an empty data store, so rows appear only after it is filled.
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new ExcelInputSalesTableForm(dataStore,getModelId());
		return tableForm;
	}

	public EOTForm getPropertyForm() {
		return new ExcelInputSalesForm(new ExcelInputSales(),getModelId());
	}

	public String getModelId() {
		return "excelInputSales";
	}

	/**
	 * Left empty, so resetting the search does nothing extra beyond what the base view does.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ExcelInputSalesSearchForm
		(new ExcelInputSalesSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ExcelInputSales();
	}

	public EOTForm createQueryForm() {
		return new ExcelInputSalesQueryForm(new ExcelInputSalesQuery(),getModelId());
	}

}
