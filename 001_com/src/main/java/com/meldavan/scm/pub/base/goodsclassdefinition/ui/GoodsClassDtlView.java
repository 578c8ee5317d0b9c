/*
 * Master view for GoodsClassDtl under the model id goodsClassDtl. It supplies a property form, a
 * table form over a fresh EOTDataStore, a query form and a blank entity, each built new on every
 * call, and it offers no search form.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsClassDtlView extends AbstractMasterView{

	private Logger logger = LoggerFactory.getLogger(GoodsClassDtlView.class);

	public String getModelId() {
		return "goodsClassDtl";
	}

	public EOTForm getPropertyForm() {
		EOTForm form = new GoodsClassDtlForm(new GoodsClassDtl(), getModelId());
		return form;
	}

	/**
	 * Each call creates a new, empty data store, so tables from separate calls share no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore store = new EOTDataStore();
		return new GoodsClassDtlTableForm(store, getModelId());
	}

	/**
	 * Does nothing, since createSearchForm returns null and there is no search form to clear.
	 */
	protected void clearSearch(){
	}
	
	public EOTSearchForm createSearchForm() {
		 return null;
	}

	public EOTEntity getEOTEntity(){
		return new GoodsClassDtl();
	}

	public EOTForm createQueryForm(){
		EOTForm queryForm = new GoodsClassDtlQueryForm(new GoodsClassDtlQuery(),this.getModelId());
		return queryForm;
	}
}
