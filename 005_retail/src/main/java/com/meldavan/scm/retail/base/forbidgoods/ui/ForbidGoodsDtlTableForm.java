/*
 * Detail table listing the goods forbidden for the place point row selected in the parent table,
 * linked through the placepointid column. Its extra multiSelectGoods command reads the parent's
 * current PlacepointDtl and opens a goods picker restricted by a SQL filter. Each picked Goods
 * becomes a new ForbidGoodsDtl row in this table's data store, and the parent form then saves
 * them. The table's own query and save commands are hidden, so this command saves through the
 * parent form.
 */
package com.meldavan.scm.retail.base.forbidgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.retail.base.forbidgoods.domain.ForbidGoodsDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description ForbidGoodsDtlTableForm 类描述: 内部限购商品
 */
public class ForbidGoodsDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public ForbidGoodsDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public ForbidGoodsDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because this detail table has no child table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Hides the inherited query and save commands before the base class returns its hidden-command
	 * list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * multiSelectGoods is added before the inherited commands are registered, and doExecuteCommand
	 * dispatches on this same id string.
	 */
	@Override
	protected void registerCommands() {
		addCommand("multiSelectGoods");
		super.registerCommands();
	}
	/**
	 * The id always reaches super.doExecuteCommand as well, even after multiSelectGoods has run,
	 * so standard commands keep their inherited handling.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("multiSelectGoods")){
			multiSelectGoods();
		}
		super.doExecuteCommand(commandId);
	}

	private void multiSelectGoods() {
		// A negative index means no parent row is selected, so the method shows a prompt to pick a
		// master place point row and stops before the cast below.
		int selectedIndex = this.getParentForm().getSelectedIndex();
		if (selectedIndex < 0) {
			this.showMessage("提示", "请选择一条总单门店信息");
			return;
		}
		// The parent is the ForbidGoodsTableForm, whose rows come from the PlacepointDtl query; a
		// parent object of any other type would throw ClassCastException here.
		PlacepointDtl forbidGoods = (PlacepointDtl) this.getParentForm().getFormObject();
		Long placepointid = forbidGoods.getPlacepointid();

		GoodsPicker picker = new GoodsPicker();
		List querylist = new ArrayList<>();
		HighQuery query = new HighQuery();
		// only offer goods not yet forbidden for this place point
		String wheres = new StringBuilder("{alias}.goodsid in (select goodsid from pub_goods where goodsid not in (select goodsid from gpcs_forbid_reqgoods where placepointid =")
				.append(placepointid).append("))").toString();
		// The whole filter is passed as a single HighQuery on the sql_wheres property, with the
		// SQL text in value1; for placepointid 42 the text ends with "where placepointid =42))".
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);
		picker.appendExtraWheres(querylist);

		picker.showView();
		List list1 = picker.getReultList();
		// A null or empty result means nothing was picked, so no rows are added and nothing is
		// saved.
		if (list1!=null && list1.size()>0){
			for (int i = 0; i < list1.size(); i++) {
				Goods goods = (Goods) list1.get(i);
				ForbidGoodsDtl forbidGoodsDtl = new ForbidGoodsDtl();
				// Each row is marked new in both eotstatus and dbStatus, carries the parent's
				// placepointid as its link column, and keeps both the Goods object and its
				// goodsid.
				forbidGoodsDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				forbidGoodsDtl.setPlacepointid(placepointid);
				forbidGoodsDtl.setGoods(goods);
				forbidGoodsDtl.setGoodsid(goods.getGoodsid());
				forbidGoodsDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);

				// Each row is added to the data store and then passed to handleNewObject, so it is
				// registered in this table before the save.
				this.getDataStore().add(forbidGoodsDtl);
				this.handleNewObject(forbidGoodsDtl);
			}
			// A single silent save on the parent runs after all rows are added, and only if at
			// least one Goods was picked.
			this.getParentForm().saveSilent();
		}
	}

	/**
	 * Rows from the inherited new command start with an initial use status and a new eotstatus;
	 * unlike multiSelectGoods, no placepointid or goods is set here.
	 */
	@Override
	public EOTEntity beforeNew() {
		ForbidGoodsDtl forbidGoodsDtl = new ForbidGoodsDtl();
		forbidGoodsDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		forbidGoodsDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return forbidGoodsDtl;
	}
	public EOTForm getPropertyForm() {
		return new ForbidGoodsDtlForm(new ForbidGoodsDtl(),"forbidGoodsDtl");
	}

	/**
	 * placepointid ties detail rows to the parent place point row; multiSelectGoods fills in the
	 * same column.
	 */
	public String getParentRelateName() throws Exception {
		return "placepointid";
	}

	/**
	 * Returning true sends this table's data loading down the base class's MyBatis query path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
