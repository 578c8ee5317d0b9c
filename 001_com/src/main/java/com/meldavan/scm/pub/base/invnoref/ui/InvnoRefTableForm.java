/*
 * Backs a table form for expense reimbursement records (InvnoRef), each with a detail child table.
 * It fills defaults for new records from the employee's finance setup and role options. It shows
 * workflow commands only to employees whose role option is enabled and whose id is in the entry's
 * subsystem list. It limits the query rows by a role option. Approval opens an InvrefMod dialog
 * and saves the result through the server. Batch date entry passes the date chosen in a dialog
 * back through the shared pricemap field.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.ui.InvrefModView;
import com.meldavan.scm.pub.fr.margin.ui.MarginTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * Listens for application events and adds role-gated commands, defaults and query filters to the
 * generic table form.
 */
public class InvnoRefTableForm extends EOTTableForm implements
		ApplicationListener {

	public InvnoRefTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public InvnoRefTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Lets every displayed column be filtered, so the filter set follows the zhifuY role option
	 * the same way the columns do.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Declares the role options that the other methods read through getRoleOpParams. Commands and
	 * filters test these for the string "1" or for a numeric code; refclass becomes a Long in
	 * beforeNew.
	 */
	@Override
	public void registRoleOpParams() {

		addRoleOpParam(new EOTRoleOpParam("zhifuY", "", "", "显示支付按钮"));
		addRoleOpParam(new EOTRoleOpParam("shenpiY", "", "", "显示审批按钮"));
		addRoleOpParam(new EOTRoleOpParam("unshenpiY", "", "", "显示回退审批按钮"));
		addRoleOpParam(new EOTRoleOpParam("queryrecord", "", "", "查看报销记录"));
		addRoleOpParam(new EOTRoleOpParam("recY", "", "", "显示收款"));
		addRoleOpParam(new EOTRoleOpParam("refclass", "", "", "默认报销分类 "
				+ "1管理费用 2小额公司(内勤) 3小额公司(关联) 4自己负责"));

		addRoleOpParam(new EOTRoleOpParam("modreqdate", "", "", "可编辑要求付款日期"));
		addRoleOpParam(new EOTRoleOpParam("inputdate", "", "", "批量录入付款日期"));

		super.registRoleOpParams();
	}

	/**
	 * Builds the detail table form with its own empty data store and attaches it as a child
	 * through addChildForm. The created form is registered there rather than returned.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		InvnoRefdtlTableForm invnoRefdtlTableForm = new InvnoRefdtlTableForm(
				dataStore, "invnoRefdtl");
		invnoRefdtlTableForm
				.setPropertyForm(new InvnoRefdtlForm(new InvnoRefdtl(),
						"invnoRefdtl"));
		invnoRefdtlTableForm.setParentForm(this);
		addChildForm(invnoRefdtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Fills a new record with status, creation date, the current employee, the entry, a zero
	 * total, sourcetype 2 and managersp 0. The sourcetype matters because every query filter in
	 * appendExtraWheres only shows rows whose sourcetype (default 1) is 2.
	 */
	public  EOTEntity beforeNew() {
		InvnoRef invnoRef = new InvnoRef();
		invnoRef.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invnoRef.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		invnoRef.setCredate(getServerSysdate());
		invnoRef.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		invnoRef.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		invnoRef.setTotal(BigDecimal.ZERO);
		invnoRef.setSourcetype(new Long(2));
		invnoRef.setManagersp(new Long(0));
		// Looks up the employee in the finance employee table. When a row exists, its approver
		// name is copied and fr_spflag is 0; with no row, fr_spflag is 1.
		String sql = "select * from BMS_FINKM_EMPLOYEE where fir_spname is not null AND employeeid=:employeeid ";
		EOTMap params = new EOTMap();
		params.put("employeeid", ErpClientUserManager.getEmployee()
				.getEmployeeId());
		List<Map> goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (goodslist != null && goodslist.size() > 0) {
			EOTMap temp = (EOTMap) goodslist.get(0);
			String fr_spname = temp.getString("fr_spname");
			invnoRef.setFr_spname(fr_spname);
			invnoRef.setFr_spflag(new Long(0));
		} else {
			invnoRef.setFr_spflag(new Long(1));
		}

		// An empty or missing refclass role option falls back to "1". A non-numeric value makes
		// Long.valueOf throw while the record is being created.
		String refclass = getRoleOpParams("refclass");
		if (null == refclass || "".equals(refclass)) {
			refclass = "1";
		}
		if (refclass != null || !"".equals(refclass)) {
			invnoRef.setRefclass(Long.valueOf(refclass));
		}

		return invnoRef;
	}

	/**
	 * Each workflow command needs two checks: its role option must be "1", and the current
	 * employee id must be in the comma-separated subsystem parameter of the same name for the
	 * entry. For example, shenpiY "1" with a parameter of "101,205" adds shenpi for employee 205
	 * but not for 300.
	 */
	protected void registerCommands() {
		String shenpiY = getRoleOpParams("shenpiY");
		String unshenpiY = getRoleOpParams("unshenpiY");
		String zhifuY = getRoleOpParams("zhifuY");
		String recY = getRoleOpParams("recY");

		Long empid = ErpClientUserManager.getEmployee().getEmployeeId();
		// songshen and, when enabled, inputdate are added outside the try, so they appear even if
		// a subsystem parameter cannot be parsed.
		addCommand("songshen");
		String inputdate = getRoleOpParams("inputdate");
		if (inputdate != null && "1".equals(inputdate)) {

			addCommand("inputdate");
		}
		// A non-numeric entry in any list makes Long.valueOf throw. The exception is only printed,
		// and the later command checks in this block are skipped.
		try {
			String eshenpiY = getSubSysParam(ErpClientUserManager.getEntry()
					.getEntryid(), "shenpiY");
			if (!ObjectHelper.isNULL(eshenpiY)) {
				String[] split = eshenpiY.split(",");
				List<Long> tmpList = new ArrayList<Long>();
				for (int i = 0; i < split.length; i++) {
					tmpList.add(Long.valueOf(split[i]));
				}
				if (shenpiY != null && "1".equals(shenpiY)) {
					if (tmpList.contains(empid))
						addCommand("shenpi");
				}
			}
			String ezhifuY = getSubSysParam(ErpClientUserManager.getEntry()
					.getEntryid(), "zhifuY");
			if (!ObjectHelper.isNULL(ezhifuY)) {
				String[] split = ezhifuY.split(",");
				List<Long> tmpList = new ArrayList<Long>();
				for (int i = 0; i < split.length; i++) {
					tmpList.add(Long.valueOf(split[i]));
				}
				if (zhifuY != null && "1".equals(zhifuY)) {
					if (tmpList.contains(empid))
						addCommand("zhifu");
				}
			}

			String eunshenpiY = getSubSysParam(ErpClientUserManager.getEntry()
					.getEntryid(), "unshenpiY");
			if (!ObjectHelper.isNULL(eunshenpiY)) {
				String[] split = eunshenpiY.split(",");
				List<Long> tmpList = new ArrayList<Long>();
				for (int i = 0; i < split.length; i++) {
					tmpList.add(Long.valueOf(split[i]));
				}
				if (unshenpiY != null && "1".equals(unshenpiY)) {
					if (tmpList.contains(empid))
						addCommand("unshenpi");
				}
			}
			String erecY = getSubSysParam(ErpClientUserManager.getEntry()
					.getEntryid(), "recY");
			if (!ObjectHelper.isNULL(erecY)) {
				String[] split = erecY.split(",");
				List<Long> tmpList = new ArrayList<Long>();
				for (int i = 0; i < split.length; i++) {
					tmpList.add(Long.valueOf(split[i]));
				}
				if (recY != null && "1".equals(recY)) {
					if (tmpList.contains(empid))
						addCommand("rec");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The local commands are added before the base class registers its own.
		super.registerCommands();
	}

	/**
	 * Sends each local command id to its handler. The base class still receives every id
	 * afterwards, including the ones handled here.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("songshen")) {
			// 送审
			songshen(commandId);
		}else if (commandId.equals("shenpi")) {
			// 审批
			List<InvnoRef> inv = getSelectDataList();
			if (ObjectHelper.isNULL(inv)) {
				showMessage("提示", "请先选择您要操作的单据！");
				return;
			}
			shenpi(inv);
		} else if (commandId.equals("unshenpi")) {// 退审批
			unshenpi(commandId);
		} else if (commandId.equals("zhifu")) {// 支付
			zhifu(commandId);
		} else if (commandId.equals("rec")) {// 收款
			rec(commandId);
		} else if (commandId.equals("inputdate")) {// 录入付款日期
			inputdate();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Carries the payment date from the date dialog's onFinish callback back to inputdate. Null
	 * means no date was confirmed.
	 */
	private Map pricemap;

	public Map getPricemap() {
		return pricemap;
	}

	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}

	/**
	 * 维护支付日期命令
	 */
	@SuppressWarnings("deprecation")
	private void inputdate() {
		// Every selected record must have usestatus 2 (a null usestatus counts as 2) and refclass
		// 3. The first record that fails stops the whole batch with a message before any dialog
		// opens.
		InvnoRef su = (InvnoRef) getSelectData();

		List<InvnoRef>    list = getSelectDataList();
		if (list == null || list.size() == 0) {
			showMessage("提示", "请选中一条数据");
			return;
		}else {
			
			for (int i = 0; i < list.size(); i++) {
				InvnoRef isa = list.get(i);
				Long usestatus = isa.getUsestatus() == null ? 2l : isa.getUsestatus().longValue();
				Long refclass=isa.getRefclass();
				if (usestatus.longValue() != 2l) {
					showMessage("提示", "不是财务审核通过状态，不能修改");
					return;
				}
				// refclass is read without a null check, so a record with no refclass throws here.
				if(refclass.longValue() !=3l){
					showMessage("提示", "不是关联公司，不需要录入日期");
					return;
				}
			}
		}

		// The dialog edits a blank InvnoRef. Only its reqrecdate is read back, in onFinish.
		InvnoRef newInvnoRef = new InvnoRef();
		final InvnoRefSetDateForm form = new InvnoRefSetDateForm(newInvnoRef,
				"invnoRef");
		final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			@Override
			protected JComponent createDialogContentPane() {

				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));

				return control;
			}

			// On finish, the edited form is committed and a fresh map holding the chosen date
			// replaces pricemap. Returning true closes the dialog.
			protected boolean onFinish() {
				form.commit();
				// 取得表单数据
				InvnoRef suHighSet = (InvnoRef) form.getFormObject();

				// 选择完毕后自动赋值
				try {
					Date reqdate = suHighSet.getReqrecdate();
					setPricemap(new HashMap());
					pricemap.put("reqdate", reqdate);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}

			protected String getTitle() {
				return "请维护支付时间 ";
			}

			protected void onCancle() {

			}
		};

		// 取消对话框时不带入上次的日期
		setPricemap(null);
		// pricemap is cleared right before the dialog opens, so a cancelled dialog leaves it null.
		// The check below then returns without touching the records, even if an earlier run stored
		// a date.
		dialog.showDialog();
		if (pricemap == null) {
			return;
		}
		// 开始循环设置需要付款日期
		Date reqdate = (Date) pricemap.get("reqdate");
		// Gives every selected record the same date and marks it modified for both the database
		// and the workflow status, so a later save picks it up.
		for (int i = 0; i < list.size(); i++) {
			InvnoRef iSuHighSet = list.get(i);
			iSuHighSet.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			iSuHighSet.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			iSuHighSet.setReqrecdate(reqdate);
        }
		su.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
		su.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
	}

	/**
	 * Does nothing without a selection; otherwise sends the command id to the server.
	 */
	private void zhifu(String commandId) {
		List<InvnoRef> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * Same pattern as zhifu, for the receipt command.
	 */
	private void rec(String commandId) {
		List<InvnoRef> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * Approval works on exactly one record, and that record must have usestatus 1. Other statuses
	 * are refused with a message.
	 */
	private void shenpi(List<InvnoRef> invList) {
		if (invList.size() > 1) {
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		InvnoRef invnoRef = invList.get(0);
		Long usestatus = invnoRef.getUsestatus();
		if (usestatus.longValue() != 1) {
			showMessage("提示", "未送审不允许审批！");
			return;
		}
		try {
			// 设置参数
			InvrefMod invrefMod = new InvrefMod();;
			// The approval record links to the selected invid and entry and is stamped with the
			// server date and the current employee before the dialog edits it.
			invrefMod.setInvid(invnoRef.getInvid());
			invrefMod.setModdate(getServerSysdate());
			invrefMod.setModmanid(ErpClientUserManager.getEmployee()
					.getEmployeeId());
			invrefMod.setEntryid(invnoRef.getEntryid());
			// 运行表单
			runOp("invrefModView", invrefMod);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	private Logger logger = LoggerFactory.getLogger(MarginTableForm.class);
	
	/**
	 * Opens a fresh InvrefModView whose table form is seeded with invrefMod in both its data store
	 * and its event list. A JTable is supplied if the form has none, because the dialog is built
	 * on this table form. After the dialog closes, the entity it returns is saved. Exceptions are
	 * rethrown to shenpi, which logs them.
	 */
	public void runOp(String viewName,
			InvrefMod invrefMod) throws Exception {
		try {
			InvrefModView invrefModView = new InvrefModView();
			EOTTableForm tableForm = invrefModView.getTableForm();
			// The mod goes into both the data store and the final event list, so the dialog opens
			// on a row that already exists in the view.
			tableForm.getDataStore().add(invrefMod);
			tableForm.getFinalEventList().add(invrefMod);
			if (ObjectHelper.isNULL(tableForm.getTable())) {
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();
			
			form.setFormObject(invrefMod);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,
					tableForm.getId(), invrefMod, tableForm.getDataStore(), form,
					null, null);
			dialog.showDialog();
			// Whatever getRetEntity returns goes straight to doSave, which puts it in the request
			// map unchanged.
			InvrefMod newInvrefMod = (InvrefMod) dialog.getRetEntity();

			// 保存审批信息
			 doSave(newInvrefMod);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Sends the approval record to the server under the key newInvrefMod. A null reply shows
	 * nothing. A reply other than invrefModSuccess shows a warning dialog.
	 */
	private void doSave(InvrefMod newInvrefMod) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newInvrefMod", newInvrefMod);
		Courier respCourier = sendToServerSilent("invrefMod", reqParamMap);
		if (!ObjectHelper.isNULL(respCourier)) {
			// On success, the server's message is stored on the first selected record and shown to
			// the user. The selection must still be the record that was approved.
			if (respCourier.getParamMap().get("result")
					.equals("invrefModSuccess")) {
				List list=getSelectDataList();
				InvnoRef  invnoRef = (InvnoRef) list.get(0);
				String message = (String) respCourier.getParamMap().get(
						"message");
				invnoRef.setEot_message(message);
				int eot_result = (Integer) respCourier.getParamMap().get(
						"eot_result");
				// An eot_result of 2 copies the new usestatus into the local record. When the
				// record already has a non-empty memo, the approval memo also becomes its
				// appreason.
				if(eot_result==2){
					String memo=invnoRef.getMemo() == null ? "" : invnoRef.getMemo();
					String newrecmemo = "";
					if (!memo.equals("") && memo != null) {
						newrecmemo = newInvrefMod.getMemo(); // 新的审批理由
						invnoRef.setAppreason(newrecmemo); 
					}
					invnoRef.setUsestatus(newInvrefMod.getUsestatus());;
				}
				showMessage("提示", message);
			} else {
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"),
						getMessage("审批失败"));
				dialog.showDialog();
			}
		}
	}

	/**
	 * Does nothing without a selection; otherwise sends the submit command to the server.
	 */
	private void songshen(String commandId) {

		List<InvnoRef> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	private void shenpi(String commandId) {

		List<InvnoRef> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * Does nothing without a selection; otherwise sends the rollback command to the server.
	 */
	private void unshenpi(String commandId) {

		List<InvnoRef> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * A record with usestatus 1, 2, 4 or 5, or with no status, cannot be modified. Any other
	 * status, for example 0 or 3, can be.
	 */
	public boolean canModify() {
		InvnoRef cdSadoc = (InvnoRef) getSelectData();

		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null) {
			if (usestatus.equals(2l) || usestatus.equals(1l)
					|| usestatus.equals(4l) || usestatus.equals(5l)) { // 审核中或审核通过等
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * Uses the same status rule as canModify: 1, 2, 4, 5 or null block deletion.
	 */
	public boolean canDelete() {

		InvnoRef cdSadoc = (InvnoRef) getSelectData();

		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null) {
			if (usestatus.equals(2l) || usestatus.equals(1l)
					|| usestatus.equals(4l) || usestatus.equals(5l)) { // 审核中或审核通过等
				return false;
			}
			return true;
		}
		return false;

	}

	/**
	 * Adds one raw SQL filter on top of the base filters. All variants require sourcetype (treated
	 * as 1 when null) to equal 2 and usestatus to be at least 0. The queryrecord option decides
	 * the extra scope: empty means own records, and 1 to 5 mean department, entry, all,
	 * responsible companies, or refclass 2 and 3. Any other value adds no filter.
	 */
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String queryrecord = this.getRoleOpParams("queryrecord");
		// The employee, department and entry ids are joined into the SQL as numbers rather than
		// bound as parameters.
		if (queryrecord == null || "".equals(queryrecord)) {
			// 默认查询自己录入的
			HighQuery qquery = new HighQuery();
			String wheres = "";
			wheres = " nvl(model.sourcetype,1) =2 and model.usestatus>=0 and model.inputmanid="
					+ employeeid;
			qquery = new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		} else {
			// Each branch builds a HighQuery on the sql_wheres property with type "=", so the base
			// query code receives the text in value1 as an extra where clause.
			if (queryrecord != null && "1".equals(queryrecord)) {
				// 本部门
				HighQuery query = new HighQuery();
				String wheres = "";
				wheres = " nvl(model.sourcetype,1) =2 and model.usestatus>=0 and model.deptid="
						+ deptid;
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			} else if (queryrecord != null && "2".equals(queryrecord)) {
				// 本主体
				HighQuery query = new HighQuery();
				String wheres = "";
				wheres = " nvl(model.sourcetype,1) =2 and model.usestatus>=0 and model.entryid="
						+ entryid;
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			} // 可查看所有报销记录
			else if (queryrecord != null && "3".equals(queryrecord)) {
				HighQuery query = new HighQuery();
				String wheres = "";
				wheres = " nvl(model.sourcetype,1) =2  and model.usestatus>=0";
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres); // 搜索
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			} // 只能查看自己负责公司的单据
			else if (queryrecord != null && "4".equals(queryrecord)) {
				// A row matches when any of its detail lines names a company whose finspid is the
				// current employee. The outer join on bms_fincom keeps detail lines whose company
				// has no fincom row.
				HighQuery query = new HighQuery();
				String wheres = "";
				wheres = " nvl(model.sourcetype,1) =2  and model.usestatus>=0 "
						+ "and exists (SELECT 1 FROM bms_invno_dtl td,bms_fincom bf "
						+ "WHERE model.invid=td.invid AND td.reqcomid=bf.comid(+) AND bf.finspid="
						+ employeeid + ")";
				// 该员工还可查到 finspid 为空的单据
				if (employeeid.equals(14634l)) {
					// For employee id 14634 only, nvl maps a null finspid to that id. Rows whose
					// company has no assigned finspid then also match.
					wheres = " nvl(model.sourcetype,1) =2  and model.usestatus>=0 "
							+ "and exists (SELECT 1 FROM bms_invno_dtl td,bms_fincom bf "
							+ "WHERE model.invid=td.invid AND td.reqcomid=bf.comid(+) AND nvl(bf.finspid,14634)="
							+ employeeid + ") ";
				}
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres); // 搜索
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			} else if (queryrecord != null && "5".equals(queryrecord)) {
				// 只查询报销分类为 2、3 的单据
				HighQuery query = new HighQuery();
				// Unlike the other scopes, this one does not limit by person, department or entry.
				String wheres = "";
				wheres = " nvl(model.sourcetype,1) =2  and model.usestatus>=0 and model.refclass in (2,3) ";
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres); // 搜索
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			}
		}
		// Returns the base list with at most one clause added.
		return querylist;
	}

	/**
	 * Turns on the MyBatis query path, which uses the sql_wheres clauses built above.
	 */
	public boolean isMybatisQuery() {

		return true;
	}

	/**
	 * Turns off paging, so each query loads every matching row.
	 */
	public boolean isUsePagination() {

		return false;
	}

	/**
	 * With zhifuY "1", bank columns move to the front and the project and managername columns are
	 * added. Otherwise the shorter default layout is used.
	 */
	protected String[] getColumnPropertyNames() {
		String zhifuY = getRoleOpParams("zhifuY");
		
		if (zhifuY != null && "1".equals(zhifuY)) {
			return new String[] { "rownum", "invemp.employeename", "total",
					"bankname", "bankno", "usestatus", "appreason", "invid",
					"paytype", "invnocompanyname", "memo", "credate",
					"inputmanid", "moddate", "modmainid", "entryid",
					"printflag", "printdate", "findate", "managerspdate",
					"project", "managersp", "managername", "managerspmemo",
					"invemp.seqid", "invemp.employeeno", "invemp.deptid",
					"invemp.deptname", "invemp.employeeid",
					"invemp.fine_username", "fr_spname", "fr_spdate",
					"fr_spflag", // 财务审批 等
					"zhifdate", "refclass", "recdate", "finmemo" };
		}
		return new String[] { "rownum", "invemp.employeename", "total",
				"invid", "paytype", "invnocompanyname", "bankname", "bankno",
				"usestatus", "appreason", "memo", "credate", "inputmanid",
				"moddate", "modmainid", "entryid", "printflag", "printdate",
				"findate", "managersp", "managerspdate", "managerspmemo",
				"invemp.seqid", "invemp.employeeno", "invemp.deptid",
				"invemp.deptname", "invemp.employeeid", "invemp.fine_username",
				"fr_spname", "fr_spdate", "fr_spflag", // 财务审批 等
				"zhifdate", "refclass", "recdate", "finmemo" };
	}

	/**
	 * Runs a database query on every call. Employees without an active row in the finance employee
	 * table lose the new, modify, delete, save, query and refresh commands.
	 */
	protected Vector<String> getUnVisibleCommand() {
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		String sql = "select * from bms_finkm_employee where usestatus=1 and employeeid=:employeeid";
		EOTMap map1 = new EOTMap();
		map1.put("employeeid", employeeid);
		List<Map> checklist = 	doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, map1, null);
		// A null or empty result both count as a non-finance employee.
		if (checklist == null || checklist.size() == 0) {
			// 说明不是财务审核人员
			addUnVisibleCommand(getNewFormObjectCommandId()); // 新建
			addUnVisibleCommand(getModifyCommandId()); // 修改
			addUnVisibleCommand(getDeleteCommandId()); // 删除
			addUnVisibleCommand(getSaveCommandId()); // 保存
			addUnVisibleCommand(getQueryCommandId()); // 查询
			addUnVisibleCommand(getRefreshCommandId()); // 刷新
		}
		return super.getUnVisibleCommand();
	}

	/**
	 * Builds a new property form bound to a blank InvnoRef on every call rather than reusing one.
	 */
	public EOTForm getPropertyForm() {
		InvnoRefForm form = new InvnoRefForm(new InvnoRef(), "invnoRef");
		return form;
	}

}
