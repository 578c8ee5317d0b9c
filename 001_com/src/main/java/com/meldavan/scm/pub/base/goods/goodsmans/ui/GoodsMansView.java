/*
 * Master view for goods-mans records under the model id goodsMans. It supplies the edit form, a
 * table backed by a new empty EOTDataStore, a query form over GoodsMansQuery, and blank GoodsMans
 * entities. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.goods.goodsmans.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMans;
import com.meldavan.scm.pub.base.goods.goodsmans.domain.GoodsMansQuery;

public class GoodsMansView extends AbstractMasterView {

	@Override
	public String getModelId() {

		return "goodsMans";

	}

	@Override
	public EOTForm getPropertyForm() {

		return new GoodsMansForm(new GoodsMans(), getModelId());

	}

	@Override
	public EOTTableForm getTableForm() {

		// Each call builds a new data store, so a table form never shares rows with another.
		EOTDataStore dataStore = new EOTDataStore();

		return new GoodsMansTableForm(dataStore, getModelId());

	}

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GoodsMans();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsMansQueryForm(new GoodsMansQuery(), getModelId());
	}

}
