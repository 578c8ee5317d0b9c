/*
 * Stand-alone screen for pick areas that gives the master view the model id "checkAreasPickArea"
 * together with matching property, table and query forms. Opened here, the table has no parent
 * form. Its beforeNew reads the parent selection, so adding rows from this screen depends on a
 * parent being set.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckAreasPickAreaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Title:挑区拣货</p>
 */
public class CheckAreasPickAreaView extends AbstractMasterView {
	
	public CheckAreasPickAreaView(){
		
	}
	@Override
	public String getModelId() {
		// Shared by the forms below and equal to the form id CheckAreaTableForm gives the
		// pick-area child table.
		return "checkAreasPickArea";
	}


	@Override
	public EOTForm getPropertyForm() {
		return new CheckAreasPickAreaForm(new CheckAreasPickArea(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CheckAreasPickAreaTableForm(dataStore,getModelId());
	}

	
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// No separate search form; the query form covers searching, so clearSearch has nothing to
		// reset.
		return null;
	}
	
	
	
	@Override
	public EOTEntity getEOTEntity() {
		return new CheckAreasPickArea();
	}
	@Override
    public EOTForm createQueryForm() {
        return new CheckAreasPickAreaQueryForm(new CheckAreasPickAreaQuery(),getModelId());
    }
	private Logger logger=LoggerFactory.getLogger(CheckAreasPickAreaView.class);
}
