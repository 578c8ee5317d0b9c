/*
 * Master table of the forbidden-goods screen. It loads rows with the default PlacepointDtl query
 * and stays read-only, with new, delete and modify all switched off. When the base class asks for
 * a child form, it builds a ForbidGoodsDtlTableForm on its own data store, gives it a detail
 * property form, sets this table as its parent and registers it. The detail table can then read
 * the selected place point row.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoods;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description ForbidGoodsTableForm 类描述: 内部限购商品
 */
public class ForbidGoodsTableForm extends EOTTableForm implements
		ApplicationListener {
	public ForbidGoodsTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public ForbidGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * The detail table is attached through addChildForm instead of being returned, so the method
	 * returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		//内部限购商品
		EOTDataStore dataStore = new EOTDataStore();
		ForbidGoodsDtlTableForm forbidGoodsDtlTableForm =new ForbidGoodsDtlTableForm(dataStore,"forbidGoodsDtl");
		forbidGoodsDtlTableForm.setPropertyForm(new ForbidGoodsDtlForm(new ForbidGoodsDtl(),"forbidGoodsDtl"));
		// The parent link is needed because the detail's multiSelectGoods reads this table's
		// selected index and casts its form object to PlacepointDtl.
		forbidGoodsDtlTableForm.setParentForm(this);
		addChildForm(forbidGoodsDtlTableForm);

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Hiding new and delete leaves the rows as they come from the query.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Template for a new row, with an initial use status and a new eotstatus.
	 */
	@Override
	public EOTEntity beforeNew() {
		ForbidGoods forbidGoods = new ForbidGoods();
		forbidGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		forbidGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return forbidGoods;
	}
	/**
	 * Returning false blocks editing of these place point rows; changes are made in the detail
	 * table.
	 */
	@Override
	public boolean canModify() {
		return false;
	}

	public EOTForm getPropertyForm() {
		return new ForbidGoodsForm(new ForbidGoods(),"forbidGoods");
	}

	/**
	 * Rows come from the default PlacepointDtl query, which is why the detail table casts the
	 * parent object to PlacepointDtl.
	 */
	public String getQueryId() {
		return getDefaultQueryId("PlacepointDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
