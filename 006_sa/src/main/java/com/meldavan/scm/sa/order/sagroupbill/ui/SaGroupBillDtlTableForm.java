/*
 * A detail-table form for the lines of a group bill, attached to a parent form whose selected row
 * is a SaGroupBill. A new line is linked to that bill through salesid and given initial statuses.
 * While the line is being created, a stock-quantity picker restricted to the bill's storage set
 * and the user's work area opens, and the goods and batch of the first picked row are copied onto
 * the line. Adding, modifying and deleting lines all require the parent bill to be in TMPED state
 * and to pass isWfEditable. Rows load through MyBatis, and the save and query buttons are hidden.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatisStQtyLstPicker;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaGroupBillDtlTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public SaGroupBillDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * @param stdataStore
	 * @param formId
	 */
	public SaGroupBillDtlTableForm(EOTDataStore stdataStore, String formId) {
		super(stdataStore, formId);
	}

	/**
	 * 实现最基本的添加字段的方法
	 * 
	 * @return
	 */
	@Override
	public String[] getFilterCols() {
		// Every column property name is offered as a filter column.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore stdataStore = new EOTDataStore();
		return null;

	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	private Logger logger = LoggerFactory.getLogger(SaGroupBillDtlTableForm.class);

	@Override
	public EOTEntity beforeNew() {
		// The parent form must have a selected SaGroupBill, otherwise the call on it below fails.
		// Its salesid is copied so the new line carries the link named by getParentRelateName.
		SaGroupBillDtl saGroupBillDtl = new SaGroupBillDtl();
		SaGroupBill saGroupBill = (SaGroupBill) this.getParentForm().getSelectData();
		// 设立主单关联
		saGroupBillDtl.setSaGroupBill(saGroupBill);
		saGroupBillDtl.setSalesid(saGroupBill.getSalesid());
		// 设置默认值
		saGroupBillDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saGroupBillDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saGroupBillDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new form over an empty SaGroupBillDtl is built on every call.
		return new SaGroupBillDtlForm(new SaGroupBillDtl(), "saGroupBillDtl");
	}

	@Override
	protected void maybeCreateNewObject(EOTEntity eotEntity) {
		// The superclass step runs first, and the picker result below then changes the same entity
		// in place.
		super.maybeCreateNewObject(eotEntity);

		// 首先获取到主单
		SaGroupBill sadoc = (SaGroupBill) this.getParentForm().getSelectData();

		List<HighQuery> querylist = new ArrayList<HighQuery>();

		Stset stset = sadoc.getStset();

		// With no storage set on the bill, the message is shown and the picker still opens, but
		// its where clause is the always-false 1=2, so it lists no rows.
		if (stset == null) {
			showMessage("提示", "请选择发货保管帐集合");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" 1=2 ");
			query.setSelect(true);
			querylist.add(query);
		} else {

			Long stsetid = stset.getStsetid();

			// 获取当前的entryid
			Long entryid = ErpClientUserManager.getEntry().getEntryid();

			HighQuery query = new HighQuery();
			// 只选择保管帐集合中的商品保管帐
			query.setProperties("sql_wheres");
			// The condition keeps the {alias} placeholder as written. It allows only storages in
			// the bill's storage set and only rows whose Busiqty is above zero. For example,
			// stsetid 7 limits storageid to the bms_st_set_dtl rows with stsetid = 7.
			query.setValue1(
					"{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = " + stsetid + ") "
							+ " and {alias}.Busiqty>0");
			query.setSelect(true);
			querylist.add(query);

			// When the current entry has a null id, this filter is left out and no work-area
			// restriction applies.
			if (entryid != null) {// 增加作业区的选择
				query = new HighQuery();
				query.setProperties("storage.entry.entryid");
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);

				querylist.add(query);
			}

		}

		// A fresh picker is made on every call, so filters from an earlier line never carry over.
		MybatisStQtyLstPicker picker = new MybatisStQtyLstPicker();
		picker.appendExtraWheres(querylist);

		// 选择返回一个
		picker.showView();

		List reultList = picker.getReultList();
		// 只选择第一个
		if (reultList != null && reultList.size() > 0) {
			// If several rows are returned, only the first is used. If none are returned, the
			// entity keeps whatever the superclass step set.
			StQtyLst stQtyLst = (StQtyLst) reultList.get(0);
			SaGroupBillDtl saGroupBillDtl = (SaGroupBillDtl) eotEntity;
			saGroupBillDtl.setGoods(stQtyLst.getGoods());
			// Only goods and batch number are copied from the stock row.
			saGroupBillDtl.setBatchNumber(stQtyLst.getBatchNumber());
		}
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 抑制保存和查询按钮：
		// 这两个按钮在细表中不需要使用。
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canNew() {

		SaGroupBill saGroupBill = (SaGroupBill) this.getParentForm().getSelectData();
		// Adding a line is allowed only when usestatus equals TMPED and isWfEditable passes. A
		// null usestatus counts as not temporary and shows that message.
		if (saGroupBill.getUsestatus() != null && saGroupBill.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
			if (!isWfEditable(saGroupBill)) {
				this.showMessage("提示", "单据已经送审，不能新增细单！");
				return false;
			} else {
				return true;
			}
		} else {
			this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}

	@Override
	public boolean canModify() {
		// This makes the same check as canNew but returns false without showing a message.
		SaGroupBill saGroupBill = (SaGroupBill) this.getParentForm().getSelectData();
		// 只有主表是暂存时进行判断
		if (saGroupBill.getUsestatus() != null && saGroupBill.getUsestatus().equals(PubConstant.sashippingConstant.TMPED) && isWfEditable(saGroupBill)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		SaGroupBill saGroupBill = (SaGroupBill) this.getParentForm().getSelectData();

		// The rule is the same as canNew, with deletion-specific messages.
		if (saGroupBill.getUsestatus() != null && saGroupBill.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)) {
			if (!isWfEditable(saGroupBill)) {
				this.showMessage("提示", "单据已经送审，不能删除！");
				return false;
			} else {
				return true;
			}
		} else {
			this.showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}

	@Override
	public boolean isMybatisQuery() {

		return true;
	}

	/**
	 * 获取当前FORM指向父FORM实体对象的关联字段名。
	 * 
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getParentRelateName() throws Exception {
		// salesid is the field linking each line to its parent bill; beforeNew fills it from the
		// selected bill.
		return "salesid";
	}

	/**
	 * This registers unitpriceEditable as a role operation parameter, so a role can be granted
	 * unit-price editing.
	 */
	@Override
	public void registRoleOpParams() {
		// 订制单价可编辑
		this.addRoleOpParam(new EOTRoleOpParam("unitpriceEditable", "", "", "单价可编辑"));

	}
}
