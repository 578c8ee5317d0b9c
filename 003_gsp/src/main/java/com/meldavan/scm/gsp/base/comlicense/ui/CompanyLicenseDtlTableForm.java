/*
 * Manages the detail rows (CompanyLicenseDtl) shown under a parent form whose selected row is a
 * CompanyLicense. New rows are built in beforeNew from the parent selection and the logged-in
 * user. Toolbar commands are registered in registerCommands and routed by doExecuteCommand to
 * private handlers. Each handler checks the selection, the save state, a flag on the row's license
 * type and the row's usestatus before it opens a dialog and sends the result to the server.
 * Queries are limited to the current user's entry and the parent's selected company. Rows whose
 * usestatus equals ComLicenseDtlUsestatus.DO cannot be modified or deleted.
 */
package com.meldavan.scm.gsp.base.comlicense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.print.PrintUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.LicenseComefrom;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompanyLicenseDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * Builds the table as a nested form bound to a property of the parent form model; the other
	 * constructor works from a standalone data store.
	 */
	public CompanyLicenseDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CompanyLicenseDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is returned, so every column can be used for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null, so this table supplies no child form of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	/**
	 * Fills a fresh entity from getNewEntityFromDB and passes it through updateEntityToDB before
	 * handing it to the table. It starts as TEMPORARY with status NEW, carries the current
	 * employee, entry and server date, and is tied to the parent's selected CompanyLicense.
	 */
	public EOTEntity beforeNew() {
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) getNewEntityFromDB(CompanyLicenseDtl.class.getName());
		companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.TEMPORARY);
		companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		companyLicenseDtl.setInputMan(ErpClientUserManager.getEmployee());
		companyLicenseDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		companyLicenseDtl.setEntry(ErpClientUserManager.getEntry());
		companyLicenseDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		companyLicenseDtl.setCredate(EOTServerHelper.getServerSysDate());
		
		// Needs a selected row in the parent form; with none, companyLicense is null and the
		// getCompanyid call further down fails.
		CompanyLicense companyLicense = (CompanyLicense) this.getParentForm().getSelectData();
		companyLicenseDtl.setCompanyLicense((CompanyLicense) this.getParentForm().getSelectData());
		companyLicenseDtl.setComefrom(LicenseComefrom.COMPANY);
		// companyid is copied from the parent row; getParentRelateName names this same property as
		// the link to the parent.
		companyLicenseDtl.setCompanyid(companyLicense.getCompanyid());
		this.updateEntityToDB(companyLicenseDtl);
		return companyLicenseDtl;
	}

	/**
	 * The property form is built on a blank entity under the property name "companyLicenseDtl".
	 */
	public EOTForm getPropertyForm() {
		return new CompanyLicenseDtlForm(new CompanyLicenseDtl(),
				"companyLicenseDtl");
	}

	/**
	 * Adds the query and save command ids to the superclass's hidden list on every call, then
	 * returns that list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		super.addUnVisibleCommand(this.getQueryCommandId());
		super.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	/**
	 * These ids must match the strings tested in doExecuteCommand. They are added before the
	 * superclass registers its standard commands.
	 */
	@Override
	protected void registerCommands() {
		this.addCommand("start");
		this.addCommand("stop");
		this.addCommand("setManageRange");
		this.addCommand("setMedicinetypeRange");
		this.addCommand("setEntrustGoodsRange");
		this.addCommand("setEntrustEmployeeRange");
		this.addCommand("printAllPics");
		super.registerCommands();
	}

	/**
	 * Runs the matching custom handler, then always passes the id to the superclass as well, so
	 * standard commands such as new and delete are still handled there.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("start".equals(commandId)) {
			doStart(commandId);
		} else if ("stop".equals(commandId)) {
			doStop(commandId);
		} else if ("setManageRange".equals(commandId)) {
			doSetManageRange(commandId);
		} else if ("setMedicinetypeRange".equals(commandId)) {
			doSetMedicinetypeRange(commandId);
		} else if ("setEntrustGoodsRange".equals(commandId)) {
			doSetEntrustGoodsRange(commandId);
		} else if ("setEntrustEmployeeRange".equals(commandId)) {
			doSetEntrustEmployeeRange(commandId);
		} else if ("printAllPics".equals(commandId)) {
			printAllPics();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Takes the selected rows, gets their file list from getEFilesAndDownload and passes that list
	 * to PrintUtil.drawImage with the arguments 1 and null.
	 */
	private void printAllPics() {
		List<String> eFiles = getEFilesAndDownload(getSelectDataList());
		PrintUtil.drawImage(eFiles, 1, null);
	}

	/**
	 * Sets the entrusted goods for one saved detail row. The checks run in order: exactly one row
	 * selected, row saved, license type entrust flag equal to 1, usestatus equal to 0. After the
	 * dialog confirms, the server is told and the row is refreshed from the database.
	 */
	private void doSetEntrustGoodsRange(String commandId) {
		// 委托数据
		CompanyLicense companyLicense = (CompanyLicense) this.getParentForm()
				.getSelectData();
		
		// 选择的明细
		List<CompanyLicenseDtl> dtlList = getSelectDataList();
		// A selection of more than one row is rejected first; a list that ObjectHelper.isNULL
		// reports as null falls to the second branch.
		if (!ObjectHelper.isNULL(dtlList) && dtlList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个细单证照执行【设置委托品种】操作！");
			return;
		} else if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		CompanyLicenseDtl companyLicenseDtl = dtlList.get(0);
		// Only rows whose dbStatus equals DBSTATUS_SAVED go on, because the server and the
		// re-query below look the row up by licenseid.
		if (companyLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
			this.showMessage("",
					"所选细单没有保存，请先进行保存！");
			return;
		}
		Long medicinetypecontrol = companyLicenseDtl
				.getLicenseType().getEntrust();
		// A null entrust flag counts as 0, so a license type that has never set the flag is
		// refused with a warning. Only the value 1 lets the row through.
		if (ObjectHelper.isNULL(medicinetypecontrol)) {
			medicinetypecontrol = 0l;
		}
		if (!medicinetypecontrol.equals(1l)) {
			this.showMessage("警告",
					"选中的证照不需要设置委托品种！");
			return;
		}
		Long usestatus = companyLicenseDtl.getUsestatus();//状态
		// A null usestatus is read as 0, so a row with no status is treated like a stopped one and
		// allowed through.
		if (ObjectHelper.isNULL(usestatus)) {
			usestatus = 0l;
		}
		if (!usestatus.equals(0l)) {
			this.showMessage("警告",
					"只有停用的证照才能设置委托品种！");
			return;
		}
		ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
		dlg.setPlayerid(companyLicense.getCompanyid());
		dlg.setPlayername(companyLicense.getCompanyname());
		dlg.setPlayeropcode(companyLicense.getCompanyopcode());
		dlg.setLicenseid(companyLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtgoodsTableForm tableForm= dlg.tableForm;
		// The server call runs only if dlg.flag is true after the dialog closes; otherwise the row
		// is left untouched.
		if (dlg.flag) {
			List tmplist = new ArrayList();
			tmplist.add(companyLicenseDtl);
			com.meldavan.platform.base.communication.Courier reqCourier = 
					new com.meldavan.platform.base.communication.Courier();
			reqCourier.addObject("entitys", tmplist);
			// Type 3 is sent to the same companyLicenseDtl_setEntrust endpoint that the employee
			// handler calls with type 2.
			reqCourier.addObject("type", 3L);
			com.meldavan.platform.base.communication.EOTReqHelper reqHelper =
					new com.meldavan.platform.base.communication.EOTReqHelper();
			reqHelper.sendRequest(reqCourier,"eotserver","companyLicenseDtl_setEntrust");
			// The row's table position is read here so that the refreshed entity can be put back
			// in the same slot.
			int selectedIndex = this.getSelectedIndex();
			String hql = "from CompanyLicenseDtl as model where model.licenseid=:licenseid";
			Map param = new HashMap();
			param.put("licenseid", companyLicenseDtl.getLicenseid());
			// The row is queried again so that goodsentrust and goodsentrustids hold what the
			// server stored. get(0) expects at least one row for this licenseid.
			List<CompanyLicenseDtl> etgoodsList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, 
					CompanyLicenseDtl.class);
			//单证重新查询给委托品种赋值
			companyLicenseDtl.setGoodsentrust(etgoodsList.get(0).getGoodsentrust());
			companyLicenseDtl.setGoodsentrustids(etgoodsList.get(0).getGoodsentrustids());
			// Result 0, SAVED status and a success message are set locally, together with the
			// current user and server time, so the row shows as saved without a full reload.
			companyLicenseDtl.setEot_result(0);
			companyLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			companyLicenseDtl.setEot_message("设置委托品种成功！");
			companyLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			companyLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			companyLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			// Calling set on the GlazedLists EventList notifies its listeners, so the table
			// redraws this one row.
			this.getFinalEventList().set(selectedIndex, companyLicenseDtl);
		}
	}

	/**
	 * Works like doSetEntrustGoodsRange but opens the employee dialog, sends type 2 and copies
	 * employeeentrust and employeeentrustids from the re-queried row.
	 */
	private void doSetEntrustEmployeeRange(String commandId) {
		// 委托数据
		CompanyLicense companyLicense = (CompanyLicense) this.getParentForm()
				.getSelectData();
		// 选择的明细
		List<CompanyLicenseDtl> dtlList = getSelectDataList();
		// The checks run in the same order as in the goods handler: one row, saved, entrust flag
		// 1, usestatus 0.
		if (!ObjectHelper.isNULL(dtlList) && dtlList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个细单证照执行【设置委托人】操作！");
			return;
		} else if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		CompanyLicenseDtl companyLicenseDtl = dtlList.get(0);
		if (companyLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
			this.showMessage("",
					"所选细单没有保存，请先进行保存！");
			return;
		}
		Long medicinetypecontrol = companyLicenseDtl
				.getLicenseType().getEntrust();
		if (ObjectHelper.isNULL(medicinetypecontrol)) {
			medicinetypecontrol = 0l;
		}
		if (!medicinetypecontrol.equals(1l)) {
			this.showMessage("警告",
					"选中的证照不需要设置委托人！");
			return;
		}
		Long usestatus = companyLicenseDtl.getUsestatus();//状态
		if (ObjectHelper.isNULL(usestatus)) {
			usestatus = 0l;
		}
		if (!usestatus.equals(0l)) {
			this.showMessage("警告",
					"只有停用的证照才能设置委托人！");
			return;
		}
		ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
		dlg.setPlayerid(companyLicense.getCompanyid());
		dlg.setPlayername(companyLicense.getCompanyname());
		dlg.setPlayeropcode(companyLicense.getCompanyopcode());
		dlg.setLicenseid(companyLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtemployeeTableForm tableForm = dlg.tableForm;
		// Nothing is sent and nothing is refreshed unless the dialog's flag is true.
		if (dlg.flag) {
			List tmplist = new ArrayList();
			tmplist.add(companyLicenseDtl);
			com.meldavan.platform.base.communication.Courier reqCourier = 
					new com.meldavan.platform.base.communication.Courier();
			reqCourier.addObject("entitys", tmplist);
			reqCourier.addObject("type", 2L);
			com.meldavan.platform.base.communication.EOTReqHelper reqHelper =
					new com.meldavan.platform.base.communication.EOTReqHelper();
			reqHelper.sendRequest(reqCourier,"eotserver","companyLicenseDtl_setEntrust");
			int selectedIndex = this.getSelectedIndex();
			String hql = "from CompanyLicenseDtl as model where model.licenseid=:licenseid";
			Map param = new HashMap();
			param.put("licenseid", companyLicenseDtl.getLicenseid());
			List<CompanyLicenseDtl> etemployeeList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, 
					CompanyLicenseDtl.class);
			//单证重新查询给委托人赋值
			companyLicenseDtl.setEmployeeentrust(etemployeeList.get(0).getEmployeeentrust());
			// The data comes from the first row that matches the licenseid after the server has
			// stored the change.
			companyLicenseDtl.setEmployeeentrustids(etemployeeList.get(0).getEmployeeentrustids());
			companyLicenseDtl.setEot_result(0);
			companyLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			companyLicenseDtl.setEot_message("设置委托人成功！");
			companyLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			companyLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			companyLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			this.getFinalEventList().set(selectedIndex, companyLicenseDtl);
		}
	}

	/**
	 * 停用证照
	 * 
	 * @param commandId
	 */
	private void doStop(String commandId) {

		// Needs exactly one selected parent row and at least one selected detail row.
		List<CompanyLicense> docList = this.getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			this.showMessage("提示", "请选择总单企业数据！");
			return;
		} else if (docList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个总单企业执行【停用】操作！");
			return;
		}
		List<CompanyLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择细单证照！");
			return;
		}
		CompanyLicenseDtl companyLicenseDtl = dtlList.get(0);
		// Only the first selected detail row is checked for an existing stopped status (0). Every
		// selected row is still sent to the server.
		Long usestatus = companyLicenseDtl.getUsestatus();//状态
		if (usestatus.equals(0l)) {
			this.showMessage("警告",
					"所选证照已经是停用状态了！");
			return;
		}
		Long stopreason = null;

		Map reqParamMap = new HashMap();
		// A tousestatus of 0 is the same stopped value checked above. stopreason is sent as null.
		reqParamMap.put("tousestatus", 0l);
		reqParamMap.put("stopreason", stopreason);
		this.sendToServer(commandId, reqParamMap, dtlList);
	}

	/**
	 * Reads the dictionary rows with keyword GSP_LICENSE_STOP_REASON into an n-by-2 array of
	 * [ddlid as text, ddlname]. For example, two rows give classes[2][2]. An empty result leaves
	 * classes null. The reason chosen in the dialog is parsed to a Long, and null is returned when
	 * nothing is chosen.
	 */
	private Long showSetReasonDialog() {
		String[][] classes = null;
		try {
			String hql = new StringBuilder(" from ")
					.append(SysDdlAll.class.getName())
					.append(" as o where o.keyword=:keyword").toString();
			Map params = new HashMap();
			params.put("keyword", "GSP_LICENSE_STOP_REASON");
			List<SysDdlAll> sysDdlAllList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if (!ObjectHelper.isNULL(sysDdlAllList)) {
				classes = new String[sysDdlAllList.size()][2];
				int i = 0;
				for (SysDdlAll sysDdlAll : sysDdlAllList) {
					classes[i][0] = new StringBuilder().append(
							sysDdlAll.getDdlid()).toString();
					classes[i][1] = sysDdlAll.getDdlname();
					i++;
				}
			}
		} catch (Exception e) {
			// A failed query prints the stack trace, shows the error text and returns null without
			// opening the dialog.
			e.printStackTrace();
			this.showMessage("警告", new StringBuilder("查询错误：").append(
					e.getMessage()).toString());
			return null;
		}

		StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
		setRangeDialog.setVisible(true);
		// resultReason is read as soon as setVisible returns and must be a numeric string for
		// Long.valueOf to succeed.
		String stopreason = setRangeDialog.resultReason;
		if (!ObjectHelper.isNULL(stopreason)) {
			return Long.valueOf(stopreason);
		}
		return null;
	}

	/**
	 * 启用
	 * 
	 * @param commandId
	 */
	private void doStart(String commandId) {
		// Has the same parent and detail selection rules as doStop, but does not check the current
		// status and sends tousestatus 1 for every selected detail row.
		List<CompanyLicense> docList = this.getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			this.showMessage("提示", "请选择总单企业数据！");
			return;
		} else if (docList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个总单企业执行【启用】操作！");
			return;
		}
		CompanyLicense companyLicense = docList.get(0);
		companyLicense.getCompanyid();
		List<CompanyLicenseDtl> dtlList = this.getSelectDataList();

		if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择细单证照！");
			return;
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 1l);
		this.sendToServer(commandId, reqParamMap, dtlList);
	}

	/**
	 * 设置经营范围
	 * 
	 * @param commandId
	 */
	private void doSetManageRange(String commandId) {
		// Here the empty-selection check comes before the more-than-one check, the reverse of the
		// order in the entrust handlers.
		List<CompanyLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		} else if (dtlList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		CompanyLicenseDtl companyLicenseDtl = dtlList.get(0);

		if (companyLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
			this.showMessage("",
					"所选细单没有保存，请先进行保存！");
			return;
		}

		// Only license types whose rangeflag is 1 may have a business scope; a null flag counts as
		// 0 and is refused.
		Long rangeflag = companyLicenseDtl.getLicenseType().getRangeflag();
		if (ObjectHelper.isNULL(rangeflag)) {
			rangeflag = 0l;
		}
		if (!rangeflag.equals(1l)) {
			this.showMessage("警告",
					"选中的证照不需要设置经营范围！");
			return;
		}

		Long usestatus = companyLicenseDtl.getUsestatus();//状态
		if (ObjectHelper.isNULL(usestatus)) {
			usestatus = 0l;
		}
		if (!usestatus.equals(0l)) {
			this.showMessage("警告",
					"只停用用的证照才能设置经营范围！");
			return;
		}
		String sql = null;
		Map params = new HashMap();
		// First query: classes of class type 3 whose type has usestatus 1 and that are already
		// linked to this license through gsp_company_managerage. These become the pre-checked
		// nodes.
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and b.classid = c.scopedefid\n"
				+ "   and a.classtypeid =:classtypeid "
				+ "  and a.usestatus =:usestatus " + "  and c.licenseid =:licenseid";
		// params is rebuilt here, and the same map is passed to the second query below.
		params = new HashMap();
		params.put("classtypeid", new Long(3l));
		params.put("usestatus", new Long(1l));
		params.put("licenseid", companyLicenseDtl.getLicenseid());

		List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);
		// Second query: all classes of class type 3 whose type has usestatus 1, used as the full
		// tree. Both queries select scopedefid, scopename and parentclassid, so initCheckBoxTree
		// receives one shape for checked and available nodes.
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n "
				+ "  and a.usestatus =:usestatus" + "\n";
		List<CompanyManageRange> scopeList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);

		Long oldparameter = Long.valueOf(0);
		CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,
				tmpScopeList, scopeList);

		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
		dialog.showDialog();
		// When the dialog is cancelled nothing is sent; when it is confirmed, the checked nodes
		// are converted back to CompanyManageRange and sent under manageRangeList.
		if (result.isOK()) {
			List<CompanyManageRange> resultList = (List<CompanyManageRange>) EOTCheckBoxTree
					.convertResult(result.getResultList());
			for (CompanyManageRange object2 : resultList) {
				System.out.println(object2);
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("manageRangeList", resultList);
			sendToServer(commandId, reqParamMap, dtlList);
		} else {
			return;
		}
	}

	/**
	 * 设置剂型范围
	 * 
	 * @param commandId
	 */
	private void doSetMedicinetypeRange(String commandId) {
		// Mirrors doSetManageRange but uses class type 2, the license type's medicinetypecontrol
		// flag and the request key medicinetypeRangeList.
		List<CompanyLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		} else if (dtlList.size() > 1) {
			this.showMessage(
					"提示",
					"每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		CompanyLicenseDtl companyLicenseDtl = dtlList.get(0);
		if (companyLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
			this.showMessage("",
					"所选细单没有保存，请先进行保存！");
			return;
		}

		// A null medicinetypecontrol counts as 0, so only the value 1 allows the dosage-form range
		// to be set.
		Long medicinetypecontrol = companyLicenseDtl
				.getLicenseType().getMedicinetypecontrol();
		if (ObjectHelper.isNULL(medicinetypecontrol)) {
			medicinetypecontrol = 0l;
		}
		if (!medicinetypecontrol.equals(1l)) {
			this.showMessage("警告",
					"选中的证照不需要设置剂型范围！");
			return;
		}
		Long usestatus = companyLicenseDtl.getUsestatus();//状态
		if (ObjectHelper.isNULL(usestatus)) {
			usestatus = 0l;
		}
		if (!usestatus.equals(0l)) {
			this.showMessage("警告",
					"只有停用的证照才能设置剂型范围！");
			return;
		}
		String sql = null;
		Map params = new HashMap();
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and b.classid = c.scopedefid\n"
				+ "   and a.classtypeid =:classtypeid "
				+ "  and a.usestatus =:usestatus " + "  and c.licenseid =:licenseid";
		params = new HashMap();
		// Class type 2 is used for both queries here, where the business-scope handler uses 3.
		params.put("classtypeid", new Long(2l));
		params.put("usestatus", new Long(1l));
		params.put("licenseid", companyLicenseDtl.getLicenseid());

		List<CompanyManageRange> tmpScopeList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);

		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n "
				+ "  and a.usestatus =:usestatus" + "\n";
		List<CompanyManageRange> scopeList = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
				CompanyManageRange.class);

		Long oldparameter = Long.valueOf(2);
		CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null,
				tmpScopeList, scopeList);

		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this, tree, result);
		dialog.showDialog();
		// Confirmed choices are sent to the server with the selected row; a cancelled dialog sends
		// nothing.
		if (result.isOK()) {
			List<CompanyManageRange> resultList = EOTCheckBoxTree
					.convertResult(result.getResultList());
			for (CompanyManageRange object2 : resultList) {
				System.out.println(object2);
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("medicinetypeRangeList", resultList);

			sendToServer(commandId, reqParamMap, dtlList);
		} else {
			return;
		}
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		EventList finalEventList = this.getParentForm().getFinalEventList();
		// The parent row is read from the parent's final event list by its selected index, so the
		// parent must have a valid selection when a query runs.
		com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense companyLicense = (com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense)finalEventList.get(this.getParentForm().getSelectedIndex());
		Long companyid = companyLicense.getCompanyid();
		query = new HighQuery();
		query.setProperties("companyLicense.companyid");
		query.setValue1(companyid);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	/**
	 * 判断是否可以修改
	 */
	@Override
	public boolean canModify() {
		// A null usestatus is read as 0. DO blocks editing without a message; any other status is
		// decided by the superclass.
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this
				.getSelectData();
		if (companyLicenseDtl != null) {
			Long usestatus = companyLicenseDtl.getUsestatus();
			usestatus = usestatus == null ? 0l : usestatus;
			if (usestatus.equals(ComLicenseDtlUsestatus.DO)) {
				return false;
			}
		}
		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		// Uses the same status rule as canModify but tells the user why the delete is refused.
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this
				.getSelectData();
		if (companyLicenseDtl != null) {
			Long usestatus = companyLicenseDtl.getUsestatus();
			usestatus = usestatus == null ? 0l : usestatus;
			if (usestatus.equals(ComLicenseDtlUsestatus.DO)) {
				this.showMessage("提示", "证照已启用,不允许删除");
				return false;
			}
		}

		return super.canDelete();
	}

	/**
	 * Returns the property name companyid, which matches the companyid copied from the parent row
	 * in beforeNew.
	 */
	public String getParentRelateName() {
		return "companyid";
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseDtlTableForm.class);

    /**
     * Rows are ordered by the license type's ordernum.
     */
    public String getOrderByClause() {
        return "licenseType.ordernum";
    }

    /**
     * 强制使用mybatis查询
     */
    public boolean isMybatisQuery() {
        return true;
    }

}
