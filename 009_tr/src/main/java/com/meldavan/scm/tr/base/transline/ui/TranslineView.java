package com.meldavan.scm.tr.base.transline.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.transline.domain.Transline;
import com.meldavan.scm.tr.base.transline.domain.TranslineQuery;
import com.meldavan.scm.tr.base.transline.domain.TranslineSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Master view for the transline module that wires its forms together: a TranslineTableForm list, a
 * TranslineForm detail, a TranslineSearchForm and a TranslineQueryForm. Each is built fresh on
 * every call and is identified by the model id transline.
 */
public class TranslineView extends AbstractMasterView {

	/**
	 * Single source of the id passed to every form this view builds, so changing it renames all of
	 * them together.
	 */
	public String getModelId() {
		return "transline";
	}
	
	/**
	 * 定义明细项
	 */
	public EOTForm getPropertyForm() {
		return new TranslineForm(new Transline(), getModelId());
	}

	/**
	 * 定义标题栏
	 */
	public EOTTableForm getTableForm() {
		// A new empty data store is made on each call, so two table forms from this view never
		// share one.
		EOTDataStore dataStore = new EOTDataStore();
		return new TranslineTableForm(dataStore, getModelId());
	}
	

	//清空自定义的查询条件
	protected void clearSearch() {
	}
	
	//定义自定义查询过滤条件
	public EOTSearchForm createSearchForm() {
		return new TranslineSearchForm(new TranslineSearch(), getModelId());	
	}
	
	private Logger logger = LoggerFactory.getLogger(TranslineView.class);

	/**
	 * Returns a new blank Transline on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new Transline();
	}
	
	public EOTForm createQueryForm() {
		return new TranslineQueryForm(new TranslineQuery(), getModelId());
	}
}
