/*
 * Master view for the print-point screen under model id autoPrint. It supplies an
 * AutoPrintTableForm grid on a fresh data store, an AutoPrintForm property form, an
 * AutoPrintQueryForm over an AutoPrintQuery, and a blank AutoPrint entity; it has no search form,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintQuery;

public class AutoPrintView extends AbstractMasterView {

	public String getModelId() {

		return "autoPrint";
	}
	public EOTForm getPropertyForm() {
		return new AutoPrintForm(new AutoPrint() , getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new data store is made on each call, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		AutoPrintTableForm autoPrintTableForm = new AutoPrintTableForm( dataStore  , getModelId());
		return  autoPrintTableForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new AutoPrint();
	}
	public EOTForm createQueryForm() {
		return new AutoPrintQueryForm(new AutoPrintQuery() , getModelId());
	}
	
}
