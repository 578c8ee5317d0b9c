/*
 * Master view that wires the receive-goods temporary screens. Its table, property, search and
 * query forms all share the model id "receiveGoodsTmp". Each factory method returns a fresh form
 * or entity on every call.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmpQuery;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveGoodsTmpView extends AbstractMasterView {

	public String getModelId() {
		return "receiveGoodsTmp";
	}

	public EOTForm getPropertyForm() {
		return new ReceiveGoodsTmpForm(new ReceiveGoodsTmp(), getModelId());
	}

	/**
	 * Each call gets a new empty data store, so table instances never share loaded rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore eotDataStore = new EOTDataStore();
		// 创建表单ModelClass
		return new ReceiveGoodsTmpTableForm(eotDataStore, getModelId());
	}

	/**
	 * Empty, so clearing search leaves nothing to reset here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ReceiveGoodsTmpSearchForm(new ReceiveGoodsTmpSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ReceiveGoodsTmp();
	}

	/**
	 * Query form is built on a ReceiveGoodsTmpQuery entity rather than the record type.
	 */
	public EOTForm createQueryForm() {
		// 定义查询条件
		return new ReceiveGoodsTmpQueryForm(new ReceiveGoodsTmpQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpView.class);
}
