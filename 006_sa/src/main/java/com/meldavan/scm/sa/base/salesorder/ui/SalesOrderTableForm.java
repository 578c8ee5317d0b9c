/*
 * Master table form for sales orders: it creates new orders with default values, attaches a detail
 * table form as its child, and checks each workflow command on the client before passing it to
 * sendToServer. Every selected order must be saved and in the required usestatus and approveflag,
 * and the first order that fails stops the whole batch. Queries are limited to the logged-in
 * user's entry in both doQuery and appendExtraWheres. Modify and delete are allowed only for
 * orders in TMPED status.
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesOrderTableForm extends EOTTableForm implements ApplicationListener
{

	public SalesOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column property shown in the table.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Each call builds a new data store and detail form, sets this form as its parent and
	 * registers it as a child; saOrderCommit later reads the detail rows through getChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SalesOrderDtlTableForm detailsTableForm = new SalesOrderDtlTableForm(dataStore, "salesOrderDtl");

		detailsTableForm.setPropertyForm(new SalesOrderDtlForm(new SalesOrderDtl(), "salesOrderDtl"));
		detailsTableForm.setParentForm(this);
		this.addChildForm(detailsTableForm);

		return detailsTableForm;
	}

	/**
	 * Builds an unsaved order in temporary (TMPED) status, stamped with the current user's entry
	 * and employee and with server dates, ready for the property form to edit.
	 */
	@Override
	public EOTEntity beforeNew() {
		SalesOrder order = new SalesOrder();
		order.setUsestatus(PubConstant.saOrderConstant.TMPED);// 临时
		order.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the related object and its id field are set, so the order carries the entry and the
		// employee both ways.
		order.setEntry(ErpClientUserManager.getEntry());
		order.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		order.setInputMan(ErpClientUserManager.getEmployee());
		order.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// Each date comes from its own server call rather than from one shared value.
		order.setCredate(EOTServerHelper.getServerSysDate());

		order.setComefrom(1L);
		order.setSa_mode(1L);
		order.setFix_mode(1L);
		order.setApproveflag(0L);
		order.setAssessdate(EOTServerHelper.getServerSysDate());
		order.setValidbegindate(EOTServerHelper.getServerSysDate());
		order.setValidenddate(EOTServerHelper.getServerSysDate());
		order.setSigndate(EOTServerHelper.getServerSysDate());

		// The currency starts as an empty ForMoney with fmid 0 and an exchange rate of 1.
		order.setForMoney(new ForMoney(new EOTDefObj()));
		order.setFmid(0L);
		order.setExchange(BigDecimal.ONE);
		order.setContype(PubConstant.saConType.TELPHONE);// 电话
		order.setTranmethod(7L);
		order.setInvtype(1L);
		return order;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new form around an empty SalesOrder is returned on every call.
		return new SalesOrderForm(new SalesOrder(), "salesOrder");
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");// 确定
		addCommand("backConfirm");// 回退确定
		addCommand("bqInfo");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String command) {
		if (command.equals("saOrderCommit")) {
			saOrderCommit(command);
		} else if (command.equals("saOrderBackCommit")) {//回退提交
			saOrderBackCommit(command);
		} else if (command.equals("confirm")) {
			confirm(command);
		} else if (command.equals("backConfirm")) {//回退确定
			backConfirm(command);
		} else if (command.equals("bqInfo")) {

			bqInfo(command);
		}
		// Runs after every command, including the ones handled above, so the base class also sees
		// each of them.
		super.doExecuteCommand(command);
	}

	/**
	 * Sends the list only if every selected order is saved and CONFIRMED; with two selected orders
	 * where the second is TMPED, a message is shown for the second and neither is sent.
	 */
	private void backConfirm(String commandId) {
		List<SalesOrder> conlist = this.getSelectDataList();

		if (ObjectHelper.isNULL(conlist)) {
			this.showMessage("提示", "请选择您要回退确定的销售订单！");
			return;
		}
		for (SalesOrder pp : conlist) {
			Long id = pp.getConid();
			if (pp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "ID为" + id + "的销售订单没有保存，不能回退提交！");
				return;
			}
			// Defaulting null to 0 keeps the equals call below from throwing on an order that has
			// no status.
			Long usestatus = pp.getUsestatus() == null ? 0L : pp.getUsestatus();
			if (!usestatus.equals(PubConstant.saOrderConstant.CONFIRMED)) {
				this.showMessage("提示", "ID为" + id + "的销售订单不是确定状态，不能回退确定！");
				return;
			}
		}
		if (!ObjectHelper.isNULL(conlist)) {
			this.sendToServer(commandId, conlist);
		}
	}
	/**
	 * Rejects unsaved or already CONFIRMED orders; unlike the other commands it calls sendToServer
	 * without passing the selected list.
	 */
	private void bqInfo(String commandId) {
		List<SalesOrder> conlist = this.getSelectDataList();

		if (ObjectHelper.isNULL(conlist)) {
			this.showMessage("提示", "请选择一行销售订单！");
			return;
		}
		for (SalesOrder pp : conlist) {
			Long id = pp.getConid();
			if (pp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "ID为" + id + "的销售订单没有保存，请先保存！");
				return;
			}
			Long usestatus = pp.getUsestatus() == null ? 0L : pp.getUsestatus();
			if (usestatus.equals(PubConstant.saOrderConstant.CONFIRMED)) {
				this.showMessage("提示", "ID为" + id + "的销售订单已确定");
				return;
			}
		}
		if (!ObjectHelper.isNULL(conlist)) {
			this.sendToServer(commandId);
		}
	}
	/**
	 * Each order must be saved, in TMPED status, and have an approveflag of WAIT or NOT_NEED; a
	 * null approveflag is read as 0 before the check.
	 */
	private void saOrderBackCommit(String commandId) {
		List<SalesOrder> conlist = getSelectDataList();

		if (ObjectHelper.isNULL(conlist)) {
			this.showMessage("提示", "请选择您要提交的销售订单！");
			return;
		}
		for (SalesOrder pp : conlist) {
			Long id = pp.getConid();
			if (pp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "ID为" + id + "的销售订单没有保存，不能回退提交！");
				return;
			}
			Long usestatus = pp.getUsestatus() == null ? 0L : pp.getUsestatus();
			if (!usestatus.equals(PubConstant.saOrderConstant.TMPED)) {
				this.showMessage("提示", "ID为" + id + "的销售订单不是临时状态，不能回退提交！");
				return;
			}
			Long approveflag = pp.getApproveflag() == null ? 0L : pp.getApproveflag();
			if (!(approveflag.equals(PubConstant.saApproveFlag.WAIT)
					|| approveflag.equals(PubConstant.saApproveFlag.NOT_NEED))) {
				this.showMessage("提示", "ID为" + id + "的销售订单不是待审批或不需要审批状态，不能回退提交！");
				return;
			}
		}
		if (!ObjectHelper.isNULL(conlist)) {
			this.sendToServer(commandId, conlist);
		}
	}

	/**
	 * Besides the per-order checks (saved, TMPED, approveflag INITIAL), the child form must
	 * currently hold at least one detail row.
	 */
	private void saOrderCommit(String commandId) {
		List<SalesOrder> conlist = this.getSelectDataList();

		if (ObjectHelper.isNULL(conlist)) {
			this.showMessage("提示", "请选择您要回退提交的销售订单！");
			return;
		}
		// The detail check reads only the rows in the child form's current list, not the details
		// of each selected order.
		EventList dtlDataList = this.getChildForm().getFinalEventList();
		if (ObjectHelper.isNULL(dtlDataList)) {
			this.showMessage("提示", "无细单，不能提交！");
			return;
		}
		for (SalesOrder pp : conlist) {

			Long id = pp.getConid();
			if (pp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "ID为" + id + "的销售订单没有保存，不能提交！");
				return;
			}
			Long usestatus = pp.getUsestatus() == null ? 0L : pp.getUsestatus();
			if (!usestatus.equals(PubConstant.saOrderConstant.TMPED)) {
				this.showMessage("提示", "ID为" + id + "的销售订单不是临时状态，不能提交！");
				return;
			}
			Long approveflag = pp.getApproveflag() == null ? 0L : pp.getApproveflag();
			if (!approveflag.equals(PubConstant.saApproveFlag.INITIAL)) {
				this.showMessage("提示", "ID为" + id + "的销售订单的审批状态不是初始状态，不能提交！");
				return;
			}
		}
		if (!ObjectHelper.isNULL(conlist)) {
			this.sendToServer(commandId, conlist);
		}
	}

	/**
	 * Each order must be saved and in TMPED status; the list is already known to be non-empty, so
	 * it is sent without a second check.
	 */
	private void confirm(String commandId) {
		List<SalesOrder> conlist = this.getSelectDataList();

		if (ObjectHelper.isNULL(conlist)) {
			this.showMessage("提示", "请选择一条单据进行确定!");
			return;
		}
		for (SalesOrder pp : conlist) {
			Long id = pp.getConid();
			if (pp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "ID为" + id + "的销售订单没有保存，不能确定！");
				return;
			}
			Long usestatus = pp.getUsestatus() == null ? 0L : pp.getUsestatus();
			if (!usestatus.equals(PubConstant.saOrderConstant.TMPED)) {
				this.showMessage("提示", "只有临时状态的单据才可以确定!");
				return;
			}
		}
		this.sendToServer(commandId, conlist);
	}

	/**
	 * Adds an equality filter on entry.entryid. When the id is null or negative, a message is
	 * shown and an sql_wheres condition of 1>2, which is never true, is added instead; for example
	 * entryid -1 makes the query return no rows.
	 */
	@Override
	public void doQuery(List<HighQuery> list) {
		// 限制业务单元
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (entryid != null && entryid >= 0) {
			HighQuery hp = new HighQuery();
			hp.setProperties("entry.entryid");
			hp.setValue1(entryid);
			hp.setType("=");
			hp.setSelect(true);
			hp.setClassType(Long.class);
			list.add(hp);
		} else {
			this.showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery hp1 = new HighQuery();
			hp1.setProperties("sql_wheres");
			hp1.setValue1("1>2");
			hp1.setType("=");
			hp1.setSelect(true);
			hp1.setClassType(String.class);
			list.add(hp1);
		}

		super.doQuery(list);
	}

	/**
	 * Adds model.entryid = current entry id to the base class's extra conditions, so those queries
	 * are also limited to the user's entry.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery hp = new HighQuery();
		hp.setProperties("model.entryid");
		hp.setValue1(ErpClientUserManager.getEntry().getEntryid());
		hp.setType("=");
		hp.setSelect(true);
		hp.setClassType(Long.class);
		list.add(hp);
		return list;
	}



	private Logger logger = LoggerFactory.getLogger(SalesOrderTableForm.class);
	
	/**
	 * True only when the selected order's usestatus equals TMPED; a null status returns false.
	 */
	@Override
	public boolean canModify()
	{
		SalesOrder selectData = (SalesOrder) this.getSelectData();
		Long usestatus = selectData.getUsestatus();
		//必须为临时状态
		if(usestatus != null && usestatus.equals(PubConstant.saOrderConstant.TMPED)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Always true, so this form reports that it uses the MyBatis query path.
	 */
	@Override
	public boolean isMybatisQuery()
	{
		return true;
	}
	
	/**
	 * Same TMPED rule as canModify, but a refusal also shows a message to the user.
	 */
	@Override
	public boolean canDelete()
	{
		SalesOrder selectData = (SalesOrder) this.getSelectData();
		Long usestatus = selectData.getUsestatus();
		//必须为临时状态
		
		if(usestatus != null && usestatus.equals(PubConstant.saOrderConstant.TMPED)){
			return true;
		}
		showMessage("提示","请选择临时状态的单据进行删除！");
		return false;
		
	}

	public String getNamespace() {
		return getDefaultNamespace();
	}

	/**
	 * Returns the base form's default query id for "SalesOrder".
	 */
	public String getQueryId() {
		return this.getDefaultQueryId("SalesOrder");
	}
}
