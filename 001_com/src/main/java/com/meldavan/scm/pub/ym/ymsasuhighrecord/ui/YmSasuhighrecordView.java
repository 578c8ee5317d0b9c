/*
 * Master view for YmSasuhighrecord, in which the property form, the table form and the query form
 * all share the model id "ymSasuhighrecord". No search form is created, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecordQuery;

public class YmSasuhighrecordView  extends AbstractMasterView {

	public String getModelId(){
		return "ymSasuhighrecord";
	}
	
	      
	public EOTForm getPropertyForm() {
		return new YmSasuhighrecordForm(new YmSasuhighrecord(),this.getModelId());
	}

	/**
	 * A fresh data store is made on every call, so each table form holds its own rows.
	 */
	public EOTTableForm getTableForm() {
		 EOTDataStore dataStore = new EOTDataStore();
		return new YmSasuhighrecordTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		
		return new YmSasuhighrecord();
	}
	/**
	 * 创建简单查询窗口
	 */
	public EOTForm createQueryForm()
	{
		return new YmSasuhighrecordQueryForm(new YmSasuhighrecordQuery(), getModelId());
	}

}
