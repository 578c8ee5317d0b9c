/*
 * Standalone master view over package template detail lines under model id packageTemplateDtl. It
 * supplies the detail editor, a detail table form on a fresh empty data store, a blank entity and
 * the detail query form; it has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtlQuery;

public class PackageTemplateDtlView extends AbstractMasterView {
	
	public PackageTemplateDtlView() {
	}

	@Override
	public String getModelId() {
		return "packageTemplateDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PackageTemplateDtlForm(new PackageTemplateDtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new PackageTemplateDtlTableForm(dataStore, getModelId());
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
        return new PackageTemplateDtl();
	}
	
    public EOTForm createQueryForm() {
        return new PackageTemplateDtlQueryForm(new PackageTemplateDtlQuery(), getModelId());
    }
}
