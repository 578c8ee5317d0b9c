/*
 * Master view for the generation items that wires the table, property and query forms to one model
 * id, genSuAccItem. The table form gets a fresh empty data store. No search form is supplied, and
 * clearSearch does nothing.
 */
package com.meldavan.scm.zw.gensuacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSuAccItemView extends AbstractMasterView
{


	/**
	 * 方法说明：获取Model ID
	 * @return String
	 */
	public String getModelId()
	{
		return "genSuAccItem";
	}
	
	/**
	 * 方法说明：获取属性框
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm()
	{
		// The same read-only form the table form builds for its rows.
		return new GenSuAccItemForm(new GenSuAccItem(),getModelId());
	}


	/**
	 * 方法说明：创建table Form
	 * @return EOTTableForm
	 */
	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new data store, so a table built here starts with no rows from an
		// earlier call.
		return new GenSuAccItemTableForm(dataStore,getModelId());
	}


	protected void clearSearch() {
		
	}


	public EOTSearchForm createSearchForm() {
		// Null means no search form, which is why clearSearch has nothing to reset.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GenSuAccItem();
	}

	public EOTForm createQueryForm()
	{
		// Pairs an empty GenSuAccItemQuery with the shared model id.
		return new GenSuAccItemQueryForm(
				new GenSuAccItemQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(GenSuAccItemView.class);

}
