/*
 * Master view for quality files, which AbstractMasterView assembles from the factory methods here.
 * Every form is keyed by the model id medicQuaFile. The table form is a MedicQuaFileTableForm that
 * brings its own detail table. The search and query forms work on separate MedicQuaFileSearch and
 * MedicQuaFileQuery entities.
 */
package com.meldavan.scm.gsp.base.medicquafile.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileQuery;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedicQuaFileView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "medicQuaFile";
	}
 
	@Override
	public EOTForm getPropertyForm() {
		return new MedicQuaFileForm(new MedicQuaFile(), getModelId());
	}

	/**
	 * A new data store and table are built on each call. The detail table comes from the table's
	 * own createChildForm, not from this method.
	 */
	@Override
	public EOTTableForm getTableForm() {
		 EOTDataStore dataStore = new EOTDataStore();
		 
		 MedicQuaFileTableForm tableForm = new MedicQuaFileTableForm(dataStore,getModelId());
		 return tableForm ;
	}

	@Override
	protected void clearSearch() {
		
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new MedicQuaFileSearchForm(new MedicQuaFileSearch(), getModelId()); 
	}
	
	/**
	 * Returns a fresh, unsaved MedicQuaFile on every call.
	 */
	@Override
	public EOTEntity getEOTEntity() {
		return new MedicQuaFile();
	}
	
	
	@Override
	public EOTForm createQueryForm() {
		return new MedicQuaFileQueryForm(new MedicQuaFileQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicQuaFileView.class);
	
}
