/*
 * Master view for the qtyUpdownset model. It ties together the table, property, search and query
 * forms. Each form is created fresh with a new entity or criteria object and the same model id
 * from getModelId. The table form is given its own new, empty data store. getEOTEntity hands out a
 * blank QtyUpdownset.
 */
package com.meldavan.scm.retail.base.qtyupdownset.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownsetQuery;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownsetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyUpdownsetView extends AbstractMasterView {

	/*
	 * @return 返回bean名称
	 */
	public String getModelId() {		
		return "qtyUpdownset";
	}

	public EOTForm getPropertyForm() {
		// A new, empty QtyUpdownset is bound each time this is called.
		return new QtyUpdownsetForm(new QtyUpdownset(), getModelId());
	}

	/**
	 * getTableForm
	 * 返回表格控件，要构建EOTTableForm的子类
	 */
	@Override
	public EOTTableForm getTableForm() {
		// Each table form gets a separate data store, so two calls do not share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new QtyUpdownsetTableForm(dataStore, getModelId());
	}

	/**
	 * Empty body, so no search fields are reset here.
	 */
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return new QtyUpdownsetSearchForm(new QtyUpdownsetSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {		
		return new QtyUpdownset();
	}

	public EOTForm createQueryForm() {
		// The query form is bound to a QtyUpdownsetQuery criteria object, not to the entity
		// itself.
		return new QtyUpdownsetQueryForm(new QtyUpdownsetQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetView.class);

}
