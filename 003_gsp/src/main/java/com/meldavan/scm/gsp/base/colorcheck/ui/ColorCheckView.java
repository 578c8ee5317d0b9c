/*
 * Master view for color check records that builds the forms the view needs: a ColorCheckTableForm
 * grid, a ColorCheckForm property form, a ColorCheckSearchForm and a ColorCheckQueryForm. All of
 * them are keyed by the model id colorCheck. Each factory method creates a new instance on every
 * call, so no form state is shared between calls.
 */
package com.meldavan.scm.gsp.base.colorcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheck;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheckQuery;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheckSearch;

public class ColorCheckView extends AbstractMasterView {

	/**
	 * Every form created by this view takes this id, so changing it renames all of them.
	 */
	@Override
    public String getModelId() {
        return "colorCheck";
	}

	/**
	 * Each call builds a new property form over a blank ColorCheck.
	 */
	@Override
    public EOTForm getPropertyForm() {
		// -------------------------获得主界面信息 start--------------------------------------
		EOTForm checkListForm = new ColorCheckForm(new ColorCheck(), this.getModelId());
		// -------------------------获得主界面信息 end--------------------------------------
		return checkListForm;
	}

	/**
	 * The grid gets its own new, empty data store on every call.
	 */
	@Override
    public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		ColorCheckTableForm tableForm = new ColorCheckTableForm(dataStore, this.getModelId());
		return tableForm;
	}

	@Override
    protected void clearSearch() {

	}

	/**
	 * The search form is backed by a ColorCheckSearch entity, which is distinct from the
	 * ColorCheckQuery behind the query form.
	 */
	@Override
    public EOTSearchForm createSearchForm() {
        EOTSearchForm sform = new ColorCheckSearchForm(new ColorCheckSearch(), this.getModelId());
		return sform;
	}

	@Override
    public EOTEntity getEOTEntity() {
		return new ColorCheck();
	}

	/**
	 * 查询表单
	 */
	@Override
    public EOTForm createQueryForm() {
		EOTForm queryForm = new ColorCheckQueryForm(new ColorCheckQuery(), this.getModelId());
		return queryForm;
	}

}
