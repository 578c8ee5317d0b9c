/*
 * Backs the master table of sales settlement adjustment records (SaleSetRep). It gives new records
 * their defaults and limits queries to the user's entry. It allows editing, deletion, confirm and
 * unconfirm only for records in the right usestatus. Each master gets a detail table, built in
 * createChildForm and attached as a child form. The confirm and unconfirm commands are registered
 * ahead of the base commands and checked on the client in doExecuteCommand. The whole selection is
 * then sent to the server, and the same command id is still passed on to the base handler.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.Sa_Mode;
import com.meldavan.scm.pub.constant.Set_Mode;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaleSetRepTableForm extends EOTTableForm implements
		ApplicationListener {

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	public SaleSetRepTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public SaleSetRepTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Each call builds a detail table over its own new data store, gives it a blank SaleSetRepDtl
	 * property form and links it both ways: this form is set as its parent and it is added as a
	 * child, so every call adds one more child form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SaleSetRepDtlTableForm childTableForm = new SaleSetRepDtlTableForm(
				dataStore, "saleSetRepDtl");
		childTableForm.setPropertyForm(new SaleSetRepDtlForm(
				new SaleSetRepDtl(), "saleSetRepDtl"));
		childTableForm.setParentForm(this);
		this.addChildForm(childTableForm);
		return childTableForm;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Starts every new record as TEMPORARY, which is the only state that canModify, canDelete
		// and confirm accept. The creator and the entry come from the logged-in client user.
		SaleSetRep saleSetRep = new SaleSetRep();
		saleSetRep.setUsestatus(SaSettlementUsestatus.TEMPORARY);// 单据状态
		saleSetRep.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saleSetRep.setInputMan(ErpClientUserManager.getEmployee());// 制单人
		saleSetRep.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		saleSetRep.setEntry(ErpClientUserManager.getEntry());
		saleSetRep.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		saleSetRep.setSa_mode(Sa_Mode.GENERAL_SALE);// 销售类型
		saleSetRep.setInitflag(0L);
		saleSetRep.setPrintflag(0L);
		saleSetRep.setSettype(SaSetType.SASETADJUST);
		saleSetRep.setSendertype(1L);
		// Both the creation date and the assessment date use the server's clock rather than the
		// client's.
		saleSetRep.setCredate(EOTServerHelper.getServerSysDate());
		saleSetRep.setAssessdate(EOTServerHelper.getServerSysDate());
		// Defaults to an empty foreign-money object with fmid 0 and an exchange rate of exactly 1.
		saleSetRep.setForMoney(new ForMoney(new EOTDefObj()));
		saleSetRep.setFmid(0L);
		saleSetRep.setExchange(BigDecimal.ONE);

		saleSetRep.setSet_mode(Set_Mode.NORMAL);
		return saleSetRep;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaleSetRepForm(new SaleSetRep(), "saleSetRep");
	}

	@Override
	protected void registerCommands() {
		// Adds the confirm and unconfirm ids before the base registration so they exist next to
		// the standard commands.
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		super.registerCommands();
	}

	public boolean isUsePagination() {
		return false;
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The confirm and unconfirm checks can return early after showing a message, but control
		// always reaches the base doExecuteCommand afterwards with the same id.
		if ("confirm".equals(commandId)) {
			this.confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			this.unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Works all-or-nothing: if any selected record is not FORMAL, it shows a prompt and sends
	 * nothing. For example, selecting two FORMAL records and one TEMPORARY record sends none of
	 * them. A null or empty selection gives a prompt instead.
	 */
	private void unconfirm(String commandId) {
		List list = getSelectDataList();
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SaleSetRep setdoc = (SaleSetRep) list.get(i);
				if (!setdoc.getUsestatus().equals(
						SaSettlementUsestatus.FORMAL)) {
					showMessage("提示", "请选择确定状态的销售结算单！");
					return;
				}
			}
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请先选择需要回退确定的结算单！");
			return;
		}
	}

	/**
	 * Same all-or-nothing rule as unconfirm, except every selected record must still be TEMPORARY
	 * before the whole list goes to the server.
	 */
	private void confirm(String commandId) {
		List list = getSelectDataList();
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SaleSetRep setdoc = (SaleSetRep) list.get(i);
				if (!setdoc.getUsestatus().equals(
						SaSettlementUsestatus.TEMPORARY)) {
					showMessage("提示", "该销售结算单已确定或已被作废！");
					return;
				}
			}
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请先选择需要确定的结算单！");
			return;
		}
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds filters to every query. An entry id of zero or more, zero included, adds an
		// equality test on entry.entryid. It also adds a raw SQL fragment in which {alias} stands
		// for the table alias and nvl treats a null initflag as 0.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (entryid != null && entryid >= 0) {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);

			String wheres = " {alias}.settype=2 and nvl({alias}.initflag,0)=0";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		} else {
			// With no usable entry id, a message is shown, and the always-false condition 1>2
			// makes the query return no rows rather than every entry's rows.
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}

	@Override
	public boolean canModify() {
		// A record can be edited only while its usestatus is non-null and TEMPORARY and the
		// workflow check also allows it. Any other case returns false without a message.
		SaleSetRep salesSettlement = (SaleSetRep) this.getSelectData();
		if (salesSettlement.getUsestatus() != null
				&& salesSettlement.getUsestatus().equals(
						SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		// Uses the same test as canModify, but on refusal it also tells the user that only
		// temporary records can be deleted.
		SaleSetRep salesSettlement = (SaleSetRep) this.getSelectData();
		if (salesSettlement.getUsestatus() != null
				&& salesSettlement.getUsestatus().equals(
						SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		this.showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger = LoggerFactory
			.getLogger(SaleSetRepTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	@Override
	public void registRoleOpParams() {
		// Declares a role operation parameter, deptids, that takes several department settings
		// separated by commas.
		this.addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
		super.registRoleOpParams();
	}

	public String getQueryId() {
		return getDefaultQueryId("SaleSetRep");
	}
}
