/*
 * Entry view for maintaining provinces, handing AbstractMasterView its pieces through factory
 * methods keyed by the model id province. The table is a ProvinceTableForm on a new empty data
 * store, which in turn nests the city and country tables. The search and query forms wrap a
 * ProvinceSearch and a ProvinceQuery. Each call builds a new instance, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.provincecitycountry.domain.ProvinceQuery;
import com.meldavan.scm.pub.base.provincecitycountry.domain.ProvinceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI主视图入口
 */
public class ProvinceView extends AbstractMasterView {
	public String getModelId() {
		return "province";
	}

	public EOTForm getPropertyForm() {
		return new ProvinceForm(new Province(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ProvinceTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new ProvinceSearchForm(new ProvinceSearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Province();
	}

	public EOTForm createQueryForm(){
		return new ProvinceQueryForm(new ProvinceQuery(),this.getModelId());
	}

	@SuppressWarnings("unused")
	private Logger logger = LoggerFactory.getLogger(ProvinceView.class);

}
