/*
 * Grid for return check goods records, used to browse them. The new, modify, delete and save
 * commands are hidden. Each query the parent builds gets two extra equality conditions: one limits
 * rows to the current client entry and the other to rgtype 2. New rows start as initial and new
 * entities. The row editor is a ReturnCheckGoodsForm with the same model id as the view.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.returncheckgoods.domain.ReturnCheckGoods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 退货抽检商品表单Form. 定义Table上面按钮的动作
 *
 */

public class ReturnCheckGoodsTableForm extends EOTTableForm implements ApplicationListener {

	public ReturnCheckGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ReturnCheckGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Offers every column property name as a filter column, so any column added to the table also
	 * becomes filterable.
	 */
	@Override
	public String[] getFilterCols() {
		String cols[] = getColumnPropertyNames();
		return cols;
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * Registers the ids of the new, modify, delete and save commands as hidden before returning
	 * the parent's vector. The grid therefore offers no way to create, edit, delete or save rows.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());

		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Builds the entity for a new row with initial use status and new EOT status. Unlike the
	 * sampling register, it sets no entry here.
	 */
	@Override
	public EOTEntity beforeNew() {
		ReturnCheckGoods returnCheckGoods = new ReturnCheckGoods();
		returnCheckGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		returnCheckGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return returnCheckGoods;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The literal matches what ReturnCheckGoodsView.getModelId returns. Change both together,
		// or the row editor and the view will carry different ids.
		return new ReturnCheckGoodsForm(new ReturnCheckGoods(), "returnCheckGoods");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Starts from the parent's conditions and appends to that same list, so the inherited
		// filters stay in force.
		List<HighQuery> querylist = super.appendExtraWheres();

		HighQuery query = null;

		// Limits rows to the entry of the current client user, compared as a Long. For example, if
		// that entry id is 5, only rows whose entry.entryid equals 5 remain.
		query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setType("=");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		// Second equality condition, always added: only rows whose rgtype equals 2 are returned,
		// compared as a Long.
		query = new HighQuery();
		query.setProperties("rgtype");
		query.setType("=");
		query.setValue1(2L);
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		return querylist;
	}
	
	private Logger logger = LoggerFactory.getLogger(ReturnCheckGoodsTableForm.class);
}
