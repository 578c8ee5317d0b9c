/*
 * Master view for ToZwSet under the model id "toZwSet". It builds the master table form, which
 * adds the detail table as its child, plus the record form, the query form and a blank entity. It
 * has no search form.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSet;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetView extends AbstractMasterView{//View继承自AbstractMasterView
	public String getModelId() {
		return "toZwSet";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ToZwSetForm(new ToZwSet(),getModelId());
		
	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		
		// Each call creates a fresh data store, so every table form this view returns works on its
		// own store.
		return new ToZwSetTableForm(dataStore,getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm() {
		// Null means no separate search form, and clearSearch above is left empty.
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new ToZwSet();
	}
	//	生成queryform对象
		public EOTForm createQueryForm() {
			return new ToZwSetQueryForm(new ToZwSetQuery(), getModelId());
		}
		
	private Logger logger=LoggerFactory.getLogger(ToZwSetView.class);
}
