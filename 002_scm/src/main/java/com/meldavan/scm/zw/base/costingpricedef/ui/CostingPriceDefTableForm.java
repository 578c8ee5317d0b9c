/*
 * A list view of CostingPriceDef rows that reports itself as a MyBatis query. Its rows are always
 * restricted to the current entry, because appendExtraWheres adds an entry.entryid condition to
 * the superclass conditions. New rows come from beforeNew and are edited in a CostingPriceDefForm
 * keyed "costingPriceDef".
 */
package com.meldavan.scm.zw.base.costingpricedef.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * <p>
 * 描述：价格定义列表视图
 * </p>
 *
 */
public class CostingPriceDefTableForm extends EOTTableForm implements ApplicationListener {

	public CostingPriceDefTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CostingPriceDefTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter columns equal the displayed column property names, so any shown column can be
	 * filtered.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * No child table is produced; every master row gets null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore childDataStore = new EOTDataStore();

		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each call returns a new CostingPriceDef in which only usestatus and eotstatus are preset.
	 */
	public EOTEntity beforeNew() {
		CostingPriceDef costingPriceDef = new CostingPriceDef();
		costingPriceDef.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		costingPriceDef.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return costingPriceDef;
	}

	public EOTForm getPropertyForm() {
		return new CostingPriceDefForm(new CostingPriceDef(), "costingPriceDef");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * The superclass list is extended in place and then returned. The entry id is read again on
	 * every call, so the filter follows whatever entry ErpClientUserManager reports when the query
	 * runs.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> qlist = super.appendExtraWheres();
		HighQuery h=HighQuery.createHighQuery("entry.entryid",  ErpClientUserManager.getEntry().getEntryid());			
		qlist.add(h);
		return qlist ;
	}
	private Logger logger = LoggerFactory.getLogger(CostingPriceDefTableForm.class);
}
