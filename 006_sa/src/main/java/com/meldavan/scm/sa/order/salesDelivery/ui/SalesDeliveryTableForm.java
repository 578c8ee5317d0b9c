/*
 * Client-side master table for sales delivery documents. It seeds new records with the current
 * login's independent unit, employee and server date, and limits queries to that unit. It also
 * gates editing and deletion on the document's status, and adds confirm and unconfirm commands
 * that check the whole selection before sending it to the server. The current login's entry must
 * have a non-negative id, or creation is refused and queries return nothing.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.Sa_Mode;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesDeliveryTableForm extends EOTTableForm implements ApplicationListener {

	public SalesDeliveryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesDeliveryTableForm(EOTDataStore dataSource, String formId) {
		super(dataSource, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each child detail form gets its own empty data store; it is linked back to this form as
		// parent and registered with addChildForm instead of being returned.
		EOTDataStore salesDeliveryDtldataStore = new EOTDataStore();
		SalesDeliveryDtlTableForm salesDeliveryDtlTableForm = new SalesDeliveryDtlTableForm(salesDeliveryDtldataStore,
				"salesDeliveryDtl");
		salesDeliveryDtlTableForm.setPropertyForm(new SalesDeliveryDtlForm(new SalesDeliveryDtl(), "salesDeliveryDtl"));
		salesDeliveryDtlTableForm.setParentForm(this);
		addChildForm(salesDeliveryDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// 要把默认录入的单位设置进去
		SalesDelivery ent = new SalesDelivery();
		ent.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ent.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		Long entryId = ErpClientUserManager.getEntry().getEntryid();
		if (entryId == null || entryId < 0) {
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}

		// This overwrites the initial usestatus set above, so a new document always starts as
		// TEMPORARY.
		ent.setUsestatus(SaSettlementUsestatus.TEMPORARY);
		ent.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ent.setInputMan(ErpClientUserManager.getEmployee());
		// 录入人固定赋值
		ent.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// 独立单元
		ent.setEntry(ErpClientUserManager.getEntry());
		ent.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// 销售类型 一般销售
		ent.setSa_mode(Sa_Mode.GENERAL_SALE);
		// 关账标识
		ent.setInitflag((long) 0);
		// 打印标识
		ent.setPrintflag((long) 0);
		// 应用类型
		ent.setSettype(SaSetType.SASET);

		// The server clock is used so creation and assessment dates don't depend on the client
		// machine's time.
		Date sysDate = EOTServerHelper.getServerSysDate();
		ent.setCredate(sysDate);
		ent.setAssessdate(sysDate);
		ent.setFmid(0L);
		ent.setExchange(BigDecimal.ONE);
		ent.setSasettype(1L);
		
		return ent;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SalesDeliveryForm(new SalesDelivery(), "salesDelivery");
	}

	// 增加独立单元隔离条件
	public List<HighQuery> appendExtraWheres() {
		// The result is either two conditions (entry id equals the login's entry, plus a raw SQL
		// fragment) or a single always-false fragment. For example, entryId 5 yields
		// "entry.entryid = 5" together with the settype/initflag filter.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		Long entryId = ErpClientUserManager.getEntry().getEntryid();		
		if (entryId != null && entryId >= 0) {
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryId);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);

			querylist.add(query);
			// {alias} is left for the query layer to fill. nvl makes a null initflag count as 0,
			// so rows whose initflag is null or 0 are kept.
			String wheres = " {alias}.settype=1 and nvl({alias}.initflag,0)=0";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);

			querylist.add(query);
		} else {
			// "1>2" is never true, so the list loads empty instead of showing every unit's
			// documents.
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
		// Editing needs all three checks to hold. Because hasdtldata returns true only when there
		// are no detail rows, a document that already has detail lines cannot be modified.
		SalesDelivery setdoc = (SalesDelivery) getSelectData();
		// 修改状态 ： 单据为临时状态。
		if (null != setdoc.getUsestatus() && setdoc.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(setdoc) && hasdtldata(setdoc)) {
			return true;
		}
		return false;
	}

	private boolean hasdtldata(SalesDelivery setdoc) {
		Long setid = setdoc.getDeliveryid();

		// The document id is concatenated into the HQL, so a null id yields "deliveryid = null".
		String hql = new StringBuilder(" from SalesDeliveryDtl as t where t.deliveryid = ").append(setid)
				.toString();
		List<Map<String, Object>> setdtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
				SalesDeliveryDtl.class);
		if (null != setdtlList && setdtlList.size() > 0) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		SalesDelivery setdoc = (SalesDelivery) getSelectData();
		// Deletion needs the same TEMPORARY status and workflow check as editing, but the detail
		// rows are not examined.
		if (null != setdoc.getUsestatus() && setdoc.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(setdoc)) {
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	protected void registerCommands() {
		// The custom commands are added before the inherited ones are registered.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String actionCommand) {
		if ("confirm".equals(actionCommand)) {
			confirm(actionCommand);
		} else if ("unconfirm".equals(actionCommand)) {
			unconfirm(actionCommand);
		}
		// The parent handler runs for every command, including confirm and unconfirm, after the
		// local handling.
		super.doExecuteCommand(actionCommand);
	}

	private void confirm(String commandId) {
		List list = this.getSelectDataList();
		if (list == null || list.size() <= 0) {
			showMessage("提示", "请先选择需要确定的结算单！");
			return;
		}

		// Validation stops at the first failing row, so nothing is sent unless every selected
		// document is TEMPORARY and already saved.
		for (int i = 0; i < list.size(); i++) {
			SalesDelivery setdoc = (SalesDelivery) list.get(i);
			if (!setdoc.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)) {
				showMessage("提示", "该销售结算单已确定或已被作废！");
				return;
			}
			int status = setdoc.getDbStatus();
			if (status != EOTConstant.DBSTATUS_SAVED) {
				showMessage("", "请先保存！");
				return;
			}
		}

		// The whole selection goes to the server as one request under the command id.
		sendToServer(commandId, list);
	}

	private void unconfirm(String commandId) {
		List list = this.getSelectDataList();
		if (list == null || list.size() <= 0) {
			showMessage("提示", "请先选择需要回退确定的结算单！");
			return;
		}

		for (int i = 0; i < list.size(); i++) {
			SalesDelivery setdoc = (SalesDelivery) list.get(i);
			// Only documents in FORMAL status can be rolled back; one row in any other status
			// cancels the entire request.
			if (!setdoc.getUsestatus().equals(SaSettlementUsestatus.FORMAL)) {
				showMessage("提示", "请选择确定状态的销售结算单！");
				return;
			}
		}
		sendToServer(commandId, list);
	}
}
