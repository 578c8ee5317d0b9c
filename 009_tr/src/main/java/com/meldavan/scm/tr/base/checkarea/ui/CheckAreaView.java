/*
 * Top-level screen for maintaining check areas. It supplies the framework's master view with the
 * model id "checkArea" and with the property, table and query forms built for that id. It uses no
 * separate search form. The table form it returns brings in the desk and pick-area detail tables
 * beneath each area.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title:检查区设置</p>
 */
public class CheckAreaView extends AbstractMasterView {
	
	public CheckAreaView(){
		
	}
	@Override
	public String getModelId() {
		// Shared id passed to every form below, so all of them read the same model configuration.
		return "checkArea";
	}


	@Override
	public EOTForm getPropertyForm() {
		return new CheckAreaForm(new CheckArea(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CheckAreaTableForm(dataStore,getModelId());
	}

	
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Returning null leaves the screen without a separate search form; filtering relies on the
		// query form instead, which is also why clearSearch has nothing to reset.
		return null;
	}
	
	
	
	@Override
	public EOTEntity getEOTEntity() {
		return new CheckArea();
	}
	@Override
    public EOTForm createQueryForm() {
        return new CheckAreaQueryForm(new CheckAreaQuery(),getModelId());
    }
	private Logger logger=LoggerFactory.getLogger(CheckAreaView.class);
}
