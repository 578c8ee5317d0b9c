/*
 * Ties the saSalerRec list window to its forms, creating a new SaSalerRecTableForm, SaSalerRecForm
 * and SaSalerRecQueryForm on each call, with no search form. Every form shares the id returned by
 * getModelId.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRec;
import com.meldavan.scm.sa.order.saSalerRec.domain.SaSalerRecQuery;

/**
 * 列表父窗口，
 * 它包含查询form，tableForm, propertyForm
 */
public class SaSalerRecView extends AbstractMasterView {
	
	public String getModelId()
	{
		// This id is also the form id of the property, table and query forms, so changing it
		// changes all three.
		return "saSalerRec";
	}
	/**
	 * 返回编辑form，一般是propertyform
	 */
	public EOTForm getPropertyForm() {
		return new SaSalerRecForm( new SaSalerRec(), getModelId());
	}

	/**
	 * 返回表单List目前返回tableForm
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore eopDataStore = new EOTDataStore();
		return new SaSalerRecTableForm(eopDataStore, getModelId());
	}

	/**
	 * 清除查询值
	 */
	protected void clearSearch()
	{

	}

	/**
	 * 实例化查询条件窗口COM
	 */
	public  EOTSearchForm createSearchForm()
	{
		// Returns null, so this view supplies no search form; query conditions come from
		// createQueryForm.
		return null;
	}

	/**
	 * 返回维护的实体
	 */
	public  EOTEntity getEOTEntity()
	{
		return new SaSalerRec();
	}
	
	public EOTForm createQueryForm() {
		EOTForm queryForm = new SaSalerRecQueryForm(new SaSalerRecQuery(),getModelId());
		return queryForm;
	}

}
