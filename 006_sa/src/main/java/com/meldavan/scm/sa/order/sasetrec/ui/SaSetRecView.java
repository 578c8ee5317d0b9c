/*
 * Master view for the SaSetRec model. It names the model id "saSetRec" and builds from that id the
 * table, detail, search and query forms that AbstractMasterView requests. Each factory method
 * returns a new instance on every call, and the table form it builds is the read-only
 * SaSetRecTableForm.
 */
package com.meldavan.scm.sa.order.sasetrec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRecQuery;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRecSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 ***************************** 设置结果表 *****************************
 **/
public class SaSetRecView extends AbstractMasterView {
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getModelId()
	 */
	@Override
	public String getModelId() {
		// Every form below is built with this id, so it is the single key tying them together,
		// apart from the copy written out in SaSetRecTableForm.getPropertyForm.
		return "saSetRec";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SaSetRecForm(new SaSetRec(), getModelId());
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
		return new SaSetRecTableForm(eotDataStore, getModelId());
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
		// SaSetRecSearch is passed to a constructor typed for SaSetRec, so it has to remain a
		// subtype of that entity.
		return new SaSetRecSearchForm(new SaSetRecSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		// Returns a new entity on each call rather than a shared instance.
		return new SaSetRec();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaSetRecQueryForm(new SaSetRecQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SaSetRecView.class);
}
