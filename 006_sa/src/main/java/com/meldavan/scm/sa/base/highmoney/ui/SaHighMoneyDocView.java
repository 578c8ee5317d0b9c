/*
 * Master view for high-money documents that binds the model id saHighMoneyDoc to its edit, table
 * and query forms. Each form is built fresh on an empty document, data store or query object on
 * every call. It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDocQuery;

public class SaHighMoneyDocView extends AbstractMasterView {
	public SaHighMoneyDocView() {
		super();
	}

	public String getModelId() {
		return "saHighMoneyDoc";
	}

	public EOTForm getPropertyForm() {
		EOTForm pf = new SaHighMoneyDocForm(new SaHighMoneyDoc(),
				getModelId());
		return pf;
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tf = new SaHighMoneyDocTableForm(dataStore,
				getModelId());
		return tf;
	}

    protected void clearSearch()
    {
    }

	public EOTSearchForm createSearchForm() {
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new SaHighMoneyDoc();
	}
	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a SaHighMoneyDocQuery, not to the document class itself.
		return new SaHighMoneyDocQueryForm(new SaHighMoneyDocQuery(), getModelId());
	}
}
