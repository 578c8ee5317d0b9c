/*
 * Master view that wires the pick-area screens together. Its factory methods supply the table,
 * edit, search and query forms and a blank entity, all keyed by the model id pickAreas.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasQuery;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主视图
 *
 */
public class PickAreasView extends AbstractMasterView {
	/**
	 * Single model id shared by every form this view creates, so changing it renames the table,
	 * edit, search and query forms together.
	 */
	public String getModelId(){
		return "pickAreas";
	}
	public EOTForm getPropertyForm() {
		return new PickAreasForm(new PickAreas(),getModelId() );
	}

	/**
	 * Each call makes a new data store and table, so tables from separate calls share no data
	 * store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PickAreasTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new PickAreasSearchForm(new PickAreasSearch(),getModelId());
	}
	
	  public EOTEntity getEOTEntity(){
		  return new PickAreas();
	  }
	  public  EOTForm createQueryForm(){
		  return new PickAreasQueryForm(new PickAreasQuery(),getModelId());
	  }
	  
	  private Logger logger = LoggerFactory
				.getLogger(PickAreasView.class);
}
