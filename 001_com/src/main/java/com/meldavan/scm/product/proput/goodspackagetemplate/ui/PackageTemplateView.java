/*
 * Master view for package templates under model id packageTemplate. It supplies the header editor,
 * the header table form on a fresh data store (which in turn creates the detail child table), a
 * blank entity and the header query form; it has no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateQuery;

public class PackageTemplateView extends AbstractMasterView {
	
	public PackageTemplateView() {
	}

	@Override
	public String getModelId() {
		return "packageTemplate";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PackageTemplateForm(new PackageTemplate(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PackageTemplateTableForm(dataStore, getModelId());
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
        return new PackageTemplate();
	}
	
    public EOTForm createQueryForm() {
        return new PackageTemplateQueryForm(new PackageTemplateQuery(), getModelId());
    }
}
