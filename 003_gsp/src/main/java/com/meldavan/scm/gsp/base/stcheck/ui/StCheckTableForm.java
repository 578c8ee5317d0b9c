/*
 * Drives the master table of StMvoutOrder records for this screen. It wires in a detail child
 * table, seeds new orders with fixed default values, and narrows every query to mvdir 1 with
 * comefrom 1 or 2. A "confirm" command sends the selected orders to the server once all of them
 * pass a status check. Editing and deleting are allowed only while the selected order has no use
 * status or the initial one.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderQuery;
import com.meldavan.scm.st.order.stmvoutorder.ui.StMvoutOrderQueryForm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>
 * 一级表
 * </p>
 */
public class StCheckTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Binds this table to a property of a parent hierarchical form model instead of giving it its
	 * own data store.
	 */
	public StCheckTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Standalone variant backed by the given data store; StCheckView builds the table through this
	 * constructor, passing its model id.
	 */
	public StCheckTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Offers filtering on every column the table shows, not on a chosen subset.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * The detail table gets its own new, empty data store and a StCheckDtlForm over a blank
	 * StMvoutOrderDtl. It is registered through setParentForm and addChildForm; the method returns
	 * null, so the child can only be reached through the registered child list.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		StCheckDtlTableForm stCheckDtlTableForm = new StCheckDtlTableForm(dataStore, "stCheckDtl");
		stCheckDtlTableForm.setPropertyForm(new StCheckDtlForm(new StMvoutOrderDtl(), "stCheckDtl"));
		stCheckDtlTableForm.setParentForm(this);
		this.addChildForm(stCheckDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Only "confirm" is added here, and the superclass registration is not called from this
	 * override.
	 */
	@Override
	protected void registerCommands() {
		// 注册你用的命令
		addCommand("confirm");
	}

	/**
	 * Every new record starts in the initial use status with EOT status new, mvdir 1 (outgoing,
	 * per the inline note), comefrom 1 and inoutreason 3. The current employee is set as both the
	 * linked object and its id.
	 */
	public EOTEntity beforeNew() {
		StMvoutOrder stCheck = new StMvoutOrder();
		stCheck.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL);
		stCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// 移动方向 移出
		stCheck.setMvdir(1L);
		// 制单人
		stCheck.setInputMan(ErpClientUserManager.getEmployee());
		stCheck.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());

		// The creation date comes from the server rather than the local clock.
		stCheck.setCredate(EOTServerHelper.getServerSysDate());
		// 来源单据
		stCheck.setComefrom(1L);
		// comefrom 1 falls inside the comefrom in(1,2) filter of appendExtraWheres, and mvdir 1
		// matches it as well, so a record created here stays visible in this list after a reload.
		stCheck.setInoutreason(3L);
		return stCheck;
	}

	/**
	 * Builds a fresh StCheckForm on a blank StMvoutOrder on every call, so no state carries over
	 * between calls.
	 */
	public EOTForm getPropertyForm() {
		return new StCheckForm(new StMvoutOrder(), "stCheck");
	}

	/**
	 * This table's query form is the StMvoutOrder one, while StCheckView supplies StCheckQueryForm
	 * for the view.
	 */
	public EOTForm createQueryForm() {
		StMvoutOrderQueryForm queryForm = new StMvoutOrderQueryForm(new StMvoutOrderQuery(), "stMvoutOrder");
		return queryForm;
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Confirm runs its own checks first; the command id is then still passed to the superclass
		// whether or not anything was sent.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Checks the whole selection before sending anything. If any selected order is not in the
	 * initial use status, a prompt is shown and nothing is sent. For example, with three orders
	 * selected where only the second has another status, none of the three are sent.
	 */
	private void confirm(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				StMvoutOrder stMvoutOrder = (StMvoutOrder) list.get(i);
				if (!stMvoutOrder.getUsestatus().equals(StMoveOrderConstant.USESTATUS_INITIAL)) {
					showMessage("提示", "只有临时状态的单据才可以确认！");
					return;
				}
			}
			// The server receives the command id, auto_stout set to 1 as a long, and the full
			// selected list in one call.
			Map params = new HashMap();
			params.put("auto_stout", 1l);
			sendToServer(commandId, params, list);
		} else {
			// A null or empty selection only shows the prompt; no server call is made.
			showMessage("提示", "请选择单据进行确认！");
		}
	}

	/**
	 * Appends one raw SQL condition to the list built by the superclass. The sql_wheres property
	 * carries the where fragment, and {alias} is left as a placeholder for the query layer to fill
	 * in. The effect is that only rows with mvdir 1 and comefrom 1 or 2 are returned.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		HighQuery query = new HighQuery();
		String wheres = " {alias}.mvdir=1 and {alias}.comefrom in(1,2)";
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	/**
	 * Returning true selects the MyBatis query path for this table.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * A null use status counts as editable. Only a non-null value other than USESTATUS_INITIAL
	 * blocks editing.
	 */
	@Override
	public boolean canModify() {
		StMvoutOrder stMvoutOrder = (StMvoutOrder) getSelectData();
		Long usestatus = stMvoutOrder.getUsestatus();
		if (usestatus != null && !usestatus.equals(StMoveOrderConstant.USESTATUS_INITIAL)) {
			return false;
		}
		return true;
	}

	/**
	 * Same rule as canModify: a null status or the initial status allows deletion, and any other
	 * value blocks it.
	 */
	@Override
	public boolean canDelete() {
		StMvoutOrder stMvoutOrder = (StMvoutOrder) getSelectData();
		Long usestatus = stMvoutOrder.getUsestatus();
		if (usestatus != null && !usestatus.equals(StMoveOrderConstant.USESTATUS_INITIAL)) {
			return false;
		}
		return true;
	}

}
