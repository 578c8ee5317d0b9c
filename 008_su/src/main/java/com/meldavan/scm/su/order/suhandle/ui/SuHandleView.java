/*
 * Gives the master view its SuHandle parts: the property, search and query forms, a blank entity
 * and the grid, all under the model id "suHandle". Each factory call builds a new instance, and
 * getTableForm gives each new grid its own empty data store.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleQuery;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuHandleView extends AbstractMasterView
{
	  public String getModelId() {
		    return "suHandle";
	  }
	  public EOTForm getPropertyForm() {
	    return new SuHandleForm(new SuHandle(), getModelId());
	  }
	 /**
	  * 取得grid列表
	  * @return EOTTableForm
	  */
	 @Override
	 public EOTTableForm getTableForm() {
	     EOTDataStore dataStore = new EOTDataStore();
	     return new SuHandleTableForm(dataStore,
	                                        getModelId());
	 }

	 /**
	  * This override has an empty body, so clearing the search does nothing in this view.
	  */
	 protected void clearSearch() {
	 }
	 
	 public EOTSearchForm createSearchForm() {
	     return new SuHandleSearchForm(new SuHandleSearch(), getModelId());
	 }

	public EOTEntity getEOTEntity() {
		return new SuHandle();
	}
	public EOTForm createQueryForm() {
	    return new SuHandleQueryForm(new SuHandleQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SuHandleView.class);
}
