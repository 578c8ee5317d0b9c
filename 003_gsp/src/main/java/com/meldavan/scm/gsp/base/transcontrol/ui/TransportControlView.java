/*
 * Master view for transport loading records under the model id transportControl. It hands out a
 * fresh property form, a table form with an empty data store, and a query form, each tied to that
 * id. It has no search area: createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControl;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlQuery;

/**
 * <p>Title: 运输装载设置</p>
 * <p>Description: 运输装载设置</p>
 */
public class TransportControlView extends AbstractMasterView
{
	public String getModelId() {
		return "transportControl";
	}

	public EOTForm getPropertyForm() {
		return new TransportControlForm(new TransportControl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		// The table form built here is the one whose createChildForm attaches the detail list.
		return new TransportControlTableForm(dataStore,getModelId());
	}
	/**
	 * 清空查询区内容
	 */
	protected void clearSearch() {

	}

	/**
	 * 设置查询区
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new TransportControl();
	}

	public EOTForm createQueryForm() {
	    return new TransportControlQueryForm(new TransportControlQuery(), getModelId());
	}

}
