/*
 * Master view for the keyGoodsConser model that wires a KeyGoodsConserTableForm over a new empty
 * data store, a KeyGoodsConserForm for one record, and search and query forms built on
 * KeyGoodsConserSearch and KeyGoodsConserQuery. Each form takes the model id keyGoodsConser as its
 * id.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConserQuery;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConserSearch;

public class KeyGoodsConserView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// Every form built by this view takes this string as its id, so changing it here changes
		// all of them.
		return "keyGoodsConser";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new KeyGoodsConserForm(new KeyGoodsConser(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new KeyGoodsConserTableForm(dataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {}
	
	/**
	 *提供查询表单。
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return new KeyGoodsConserSearchForm(new KeyGoodsConserSearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new KeyGoodsConser();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new KeyGoodsConserQueryForm(new KeyGoodsConserQuery(),this.getModelId());
	}
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserView.class);
}
