/*
 * Wires the transport loading detail screen into the master-view framework. Each getter builds a
 * fresh form or entity under the model id transportControlDtl, so the property, table and query
 * forms all share one id. The view has no search area: createSearchForm returns null and
 * clearSearch is empty.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtl;
import com.meldavan.scm.gsp.base.transcontrol.domain.TransportControlDtlQuery;

/**
 * <p>Title: 运输装载设置明细</p>
 * <p>Description: 运输装载设置明细</p>
 */
public class TransportControlDtlView extends AbstractMasterView
{
	public String getModelId() {
		return "transportControlDtl";
	}

	public EOTForm getPropertyForm() {
		// Each call builds a new blank TransportControlDtl, so no edits carry over between calls.
		return new TransportControlDtlForm(new TransportControlDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		return new TransportControlDtlTableForm(dataStore,getModelId());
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
		return new TransportControlDtl();
	}

	public EOTForm createQueryForm() {
	    return new TransportControlDtlQueryForm(new TransportControlDtlQuery(), getModelId());
	}

}
