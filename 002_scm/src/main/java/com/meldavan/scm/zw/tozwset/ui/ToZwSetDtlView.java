/*
 * Standalone master view for ToZwSetDtl records under the model id "toZwSetDtl". It creates the
 * table form on a fresh data store, the single-record form, the query form and a blank entity. It
 * offers no search form.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtl;
import com.meldavan.scm.zw.tozwset.domain.ToZwSetDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetDtlView extends AbstractMasterView{//View继承自AbstractMasterView
	/**
	 * Every form this view builds takes its id from this value.
	 */
	public String getModelId() {
		return "toZwSetDtl";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ToZwSetDtlForm(new ToZwSetDtl(),getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore=new EOTDataStore();
		// A new data store is made on each call, so each table form gets its own store.
		return new ToZwSetDtlTableForm(dataStore,getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm() {
		// Null means this view supplies no search form, and clearSearch above does nothing to
		// match.
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new ToZwSetDtl();
	}
	//	生成queryform对象
		public EOTForm createQueryForm() {
			return new ToZwSetDtlQueryForm(new ToZwSetDtlQuery(), getModelId());
		}
	private Logger logger=LoggerFactory.getLogger(ToZwSetDtlView.class);
	
}
