/*
 * Master view for MedicConserFile that supplies the platform with its parts: property form, table
 * form, search form, query form and a blank entity, all keyed by the model id medicConserFile.
 * Each getter builds a new instance on every call, and the table form starts from an empty data
 * store. clearSearch does nothing, so search criteria are not reset by it.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileQuery;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicConserFileView extends AbstractMasterView {

	public String getModelId() {
		return  "medicConserFile";
	}
	
	
	public EOTForm getPropertyForm() {
		return new MedicConserFileForm(new MedicConserFile(), getModelId());
	}

	/**
	 *  tableForm
	 *  获取生成的列表UI
	 *  
	 */
	public EOTTableForm getTableForm() {
		// A fresh store per call means each table form owns its own data, with nothing shared
		// between calls.
		EOTDataStore dataStore = new EOTDataStore();
		return new MedicConserFileTableForm(dataStore, getModelId());
	}
	
	
	protected void clearSearch() {
	}
	
	 

	public EOTSearchForm createSearchForm() {
		return new MedicConserFileSearchForm(new MedicConserFileSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new MedicConserFile();
	}
	
	public EOTForm createQueryForm() {
		return new MedicConserFileQueryForm(new MedicConserFileQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(MedicConserFileView.class);
}
