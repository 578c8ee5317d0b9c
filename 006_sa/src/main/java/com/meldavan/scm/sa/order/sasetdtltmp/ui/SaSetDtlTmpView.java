/*
 * Master view for the SaSetDtlTmp model. It names the model id "saSetDtlTmp" and builds from that
 * id the table, detail, search and query forms that AbstractMasterView requests. Each factory
 * method returns a new form instance on every call, and every form receives the same id from
 * getModelId.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmpQuery;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置单明细表_临时 *****************************
 **/
public class SaSetDtlTmpView extends AbstractMasterView {
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
	 */
	@Override
	public String getModelId() {
		// Every form below is built with this id, so it is the single key tying them together,
		// apart from the copy written out in SaSetDtlTmpTableForm.getPropertyForm.
		return "saSetDtlTmp";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SaSetDtlTmpForm(new SaSetDtlTmp(), getModelId());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so each table form gets its own store rather
		// than one shared across calls.
		EOTDataStore eotDataStore = new EOTDataStore();
		return new SaSetDtlTmpTableForm(eotDataStore, getModelId());
	}

	/**
	 * 清空搜索框
	 */
	@Override
	protected void clearSearch() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.meldavan.platform.gui.baseui.AbstractMasterView#createSearchForm()
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		// SaSetDtlTmpSearch is passed to a constructor typed for SaSetDtlTmp, so it has to remain
		// a subtype of that entity.
		return new SaSetDtlTmpSearchForm(new SaSetDtlTmpSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		// Returns a new entity on each call rather than a shared instance.
		return new SaSetDtlTmp();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaSetDtlTmpQueryForm(new SaSetDtlTmpQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaSetDtlTmpView.class);
}
