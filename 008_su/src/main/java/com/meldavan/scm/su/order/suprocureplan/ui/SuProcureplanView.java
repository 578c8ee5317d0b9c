/*
 * Supplies the forms of the procurement-plan screen: a property form, a table form, a search form
 * and a query form, each keyed by the model id "suProcureplan", plus an empty record that serves
 * as the template for new entities.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanQuery;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 *  供应商采购
 *
 */
public class SuProcureplanView extends AbstractMasterView {
	public SuProcureplanView() {
	}
	public String getModelId() {
		return "suProcureplan";
	}

	public EOTForm getPropertyForm() {
		return new SuProcureplanForm(new SuProcureplan(),
				this.getModelId());
	}

	/**
	 * 得到表单对象
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EOTTableForm getTableForm() {
		//创一个基于内存的数据存储对象
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new table form over a new empty store, so no rows carry over between
		// calls.
		SuProcureplanTableForm tableForm = new SuProcureplanTableForm(dataStore, this.getModelId());
		return tableForm;
	}

	/**
	 * Left empty, so clearing the search resets no extra state here.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		//能控制查询的字段，由SuProcureplanSearch的属性决定的
		return new SuProcureplanSearchForm(new SuProcureplanSearch(),
				this.getModelId());
	}

	/**
	 * Returns a new empty record on every call.
	 */
	public EOTEntity getEOTEntity() {
		return new SuProcureplan();
	}

	public EOTForm createQueryForm() {
		return new SuProcureplanQueryForm(new SuProcureplanQuery(), this
				.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SuProcureplanView.class);
}
