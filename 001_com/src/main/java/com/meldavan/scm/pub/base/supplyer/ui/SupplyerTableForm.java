/*
 * Shows the supplier master table for the current entry and runs the supplier-specific commands on
 * it. registerCommands adds the extra commands. doExecuteCommand checks the selection, sends each
 * command to a private handler, and then always passes it on to the base form. The quality-modify
 * path runs doSupplyerDataModify, then showModifyForm, then doSave: it checks status and
 * approvals, edits a deep-cloned copy in a dialog, diffs it, sends it to the server and replaces
 * the selected row. Query filtering comes from appendExtraWheres. It reads the role parameter
 * supplyerClassid, which registRoleOpParams registers.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.gsp.picker.CompanyManagerScopePicker;
import com.meldavan.scm.gsp.picker.CompanyMedicinetypeScopePicker;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.ui.SupplyClassNode;
import com.meldavan.scm.pub.base.supplyclassdefinition.ui.SupplyClassTreeForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.ui.SupplyClassTypeForSelectTableForm;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.base.supplyermodify.ui.SupplyerModifyView;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.pub.constant.LicenseComefrom;
import com.meldavan.scm.pub.picker.CompanyPicker;
import com.meldavan.scm.pub.util.GspModifyUtil;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * 供应商定义
 * 
 */
public class SupplyerTableForm extends EOTTableForm implements
		ApplicationListener {
	public SupplyerTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered, because the filter columns are the same array as the
	 * column property names.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * 创建子表的方法。<br/>
	 * 如果该表没有子表，则此方法返回null。
	 * 
	 * @param parentFormModel
	 *            父表的FormModel对象。
	 * @param valueHolder
	 *            父表的ValueHolder对象。
	 * @param masterList
	 *            绑定数据的List，getFinalEventList()的值。
	 * @return EOTTableForm的子类。
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// All four child tabs share this one new data store, separate from the parent's store.
		EOTDataStore dataStore = new EOTDataStore();
		SupplyerLicenseDtlTableForm supplyerLicenseDtlTableForm = new SupplyerLicenseDtlTableForm(
				dataStore, "supplyerLicenseDtl");
		supplyerLicenseDtlTableForm.setPropertyForm(new SupplyerLicenseDtlForm(
				new SupplyerLicenseDtl(), "supplyerLicenseDtl"));
		supplyerLicenseDtlTableForm.setParentForm(this);
		addChildForm(supplyerLicenseDtlTableForm);

		// 供应商联系人页签
		SupplyerMansTableForm dtlTableForm = new SupplyerMansTableForm(dataStore,
				"supplyerMans");
		dtlTableForm.setPropertyForm(new SupplyerMansForm(new SupplyerMans(),
				"supplyerMans"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);

		// 账号信息页签
		SuInvInfoTableForm suInvInfoTableForm = new SuInvInfoTableForm(
				dataStore, "suInvInfo");
		suInvInfoTableForm
				.setPropertyForm(new SuInvInfoForm(new SuInvInfo(), "suInvInfo"));
		suInvInfoTableForm.setParentForm(this);
		addChildForm(suInvInfoTableForm);

		// 运输职位页签
		SupplyerTrPosTableForm supplyerTrPosTableForm = new SupplyerTrPosTableForm(
				dataStore, "supplyerTrPos");
		supplyerTrPosTableForm.setPropertyForm(new SupplyerTrPosForm(
				new SupplyerTrPos(), "supplyerTrPos"));
		supplyerTrPosTableForm.setParentForm(this);
		addChildForm(supplyerTrPosTableForm);

		// Only the transport-position form is returned; the other three tabs are attached only
		// through addChildForm.
		return supplyerTrPosTableForm;
	}

	protected void registerCommands() {
		super.registerCommands();
		addCommand("confirm");
		//供应商质量信息修改
		addCommand("supplyerDataModify");
		//查看供应商经营范围
		addCommand("lookManageRange");
		//系统类型为1时才增加查看经营类别范围
		if (EOTCacheOnClient.systemType != null && EOTCacheOnClient.systemType.equals("1")){
			// The null check comes first, so an unset systemType just leaves this command out
			// instead of throwing.
			addCommand("lookMedicinetypeRange");
		}
		addCommand("syncToWms");
	}

	public void doExecuteCommand(String commandId) {
		//获取选中的总单数据值
		List<Supplyer> supplyerList = getSelectDataList();
		// Every command except genByCompany, including ones only the base class handles, stops
		// here unless at least one row is selected and every selected row is saved.
		if(!"genByCompany".equals(commandId)){
			if(ObjectHelper.isNULL(supplyerList)){
				showMessage("提示", "请先选择您要操作的单据！");
				return;
			}	
			for (Supplyer supplyer : supplyerList) {
				int dbStatus = supplyer.getDbStatus();
				// Rows that are new or edited but unsaved have a dbStatus other than
				// DBSTATUS_SAVED and block the whole command.
				if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()){
					showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
					return;
				}
			}
		}

		if ("genByCompany".equals(commandId)) {
			doGenByCompany();
		} else if ("confirm".equals(commandId)) {
			doConfirm(commandId);
		}else if("setSupplyerVariety".equals(commandId)){
			setSupplyerVariety();
		}else if("supplyerDataModify".equals(commandId)){
			doSupplyerDataModify(supplyerList);
		}else if("lookManageRange".equals(commandId)){
			lookManageRange();
		}else if("lookMedicinetypeRange".equals(commandId)){
			lookMedicinetypeRange();
		}else if("syncToWms".equals(commandId)){
			syncToWms();
		}
		// The base handler runs after any branch above, so a command handled here still reaches
		// the superclass too.
		super.doExecuteCommand(commandId);
	}
	
	private void syncToWms(){
		// Passes only the command id; the selected rows are not added to the request here.
		sendToServer("syncToWms");
	}

	/**
	 * 弹出选择列表，显示选中供应商所有有效的企业经营范围
	 */
	public void lookManageRange() {
		List<Supplyer> docList = getSelectDataList();
		//1.判断是否选择
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择一个总单企业！");
			return;
		}else if(docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		Supplyer supplyerDef = docList.get(0);
		//得到供应商id
		Long supplyid = supplyerDef.getSupplyid();
		//2.获得类目的显示值（弹出选择列表）
		CompanyManagerScopePicker picker = new CompanyManagerScopePicker();
		//设置初始查询条件
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StringBuilder strbwheres = new StringBuilder();
		// The SQL fragment keeps scope rows of this supplier's company whose license exists in
		// gsp_company_license for the current entry with usestatus DO; {alias} is left for the
		// picker to substitute.
		strbwheres.append(" {alias}.companyid=").append(supplyid)
			.append(" and exists(")
			.append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid")
			.append(" and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid())
			.append(" and t.companyid=").append(supplyid)
			.append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")");
		HighQuery query = HighQuery.createHighQuery("sql_wheres", strbwheres.toString());
		querylist.add(query);
		//来源选择
		List list = new ArrayList();
		list.add(LicenseComefrom.COMPANY);
		list.add(LicenseComefrom.SUPPLY);
		// nvl maps a null comefrom to 0, so only rows whose source is COMPANY or SUPPLY pass.
		query = HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
		querylist.add(query);
		picker.appendExtraWheres(querylist);
		// Auto-select is turned on before showView, so the popup opens with this prepared query.
		picker.setAutoSelect(true);
		picker.showView();
	}
	
	
	/**
	 * 弹出选择列表，显示选中供应商所有有效的经营类别范围
	 */
	public void lookMedicinetypeRange() {
		List<Supplyer> docList = getSelectDataList();
		//1.判断是否选择
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择一个总单企业！");
			return;
		}else if(docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		Supplyer supplyerDef = docList.get(0);
		//得到供应商id
		Long supplyid = supplyerDef.getSupplyid();
		//2.获得类目的显示值（弹出选择列表）
		CompanyMedicinetypeScopePicker picker = new CompanyMedicinetypeScopePicker();
		//设置初始查询条件
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StringBuilder strbwheres = new StringBuilder();
		// Unlike lookManageRange, this clause does not restrict licenses by the current entry id,
		// only by company and usestatus.
		strbwheres.append(" {alias}.companyid=").append(supplyid)
				.append(" and exists(")
				.append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid")
				.append(" and t.companyid=").append(supplyid)
				.append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")");
		HighQuery query = HighQuery.createHighQuery("sql_wheres", strbwheres.toString());
		querylist.add(query);
		//来源选择
		List list = new ArrayList();
		list.add(LicenseComefrom.COMPANY);
		list.add(LicenseComefrom.SUPPLY);
		query = HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
		querylist.add(query);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
	}
	
	/** 
	* 选择总单的分类与对应的分级码
	*
	*/
	private void setSupplyerVariety() {
		// 1、取得当前选中的供应商
		Supplyer supplyDef = (Supplyer) getFinalEventList().get(getSelectedIndex());

		// 2、弹出对话框，选择产品分类和对应的树节点
		final SupplyClassTypeForSelectTableForm tableForm = new SupplyClassTypeForSelectTableForm(
				new EOTDataStore(), "");
		// The selection table form's control is built once, and the dialog's content pane returns
		// that same component.
		final JComponent control = tableForm.getControl();
		final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				return control;
			}

			// Walks every child tree form's cached selections; each key is a class-type id in text
			// form, so Long.parseLong throws on a non-numeric key.
			protected boolean onFinish() {
				// 将选中的节点保存到数据库中

				HashMap<String, EOTTableForm> childsFormMap = tableForm
						.getChildsFormMap();
				Set<Entry<String, EOTTableForm>> entrySet = childsFormMap
						.entrySet();
				for (Entry<String, EOTTableForm> entry : entrySet) {
					SupplyClassTreeForm childForm = (SupplyClassTreeForm) entry
							.getValue();
					Map<String, Object> cachedSelectPathMap = childForm
							.getCachedSelectPathMap();
					Set<Entry<String, Object>> entrySet2 = cachedSelectPathMap
							.entrySet();
					for (Entry<String, Object> entry2 : entrySet2) {
						// 获得一条记录
						String key = entry2.getKey();
						Long classtypeid = Long.parseLong(key);
						Object value = entry2.getValue();
						// 保存
						boolean b = saveClassType(classtypeid, value);
						// Stops at the first failed save and returns false. Saves already sent for
						// earlier class types stay as they are, because each one went out as its
						// own request.
						if (!b) {
							return false;
						}
					}
				}
				return true;
			}

		};
		dialog.setTitle("设置供应商自定义分类");

		dialog.showDialog();
	}

	/**
	 * 保存分类与产品分级码 调用后台的服务进行保存
	 * 
	 * @param classtypeid 分类类型id
	 * @param value 选中的树节点路径
	 * @return 保存成功返回true
	 */
	public boolean saveClassType(Long classtypeid, Object value) {
		// Uses whatever row is selected when the dialog finishes, not a row captured when the
		// dialog opened.
		Supplyer supplyDef = (Supplyer) getFinalEventList().get(getSelectedIndex());
		// A null path means nothing was chosen for this class type; it counts as success and sends
		// no request.
		if (value != null) {
			TreePath treePath = (TreePath) value;
			SupplyClassNode lastPathComponent = (SupplyClassNode) treePath
					.getLastPathComponent();
			SupplyClass supplyClass = (SupplyClass) lastPathComponent
					.getUserObject();
			// 调用后台服务，更新分类
			// 发送请求
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyDef.getSupplyid());
			reqCourier.addObject("classtypeid", classtypeid);
			reqCourier.addObject("supplyClass", supplyClass);
			EOTReqHelper reqHelper = new EOTReqHelper();

			// Sends a synchronous request to the eotserver service supplyer_updateSupplyClassInfo
			// with the supplier id, class-type id and the chosen node's SupplyClass.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"supplyer_updateSupplyClassInfo");

			Map<String, Object> paramMap = respCourier.getParamMap();
			
			// The response must carry a Boolean "result"; on false, the server's "message" text is
			// shown to the user.
			boolean result = (Boolean) paramMap.get("result");
			if (!result) {
				String message = paramMap.get("message") + "";
				this.showMessage("提示", message);
				return false;
			}

		}
		return true;

	}
   /**
    * doExecuteCommand has already made sure the list is non-empty and saved, so only the
    * more-than-one case is checked here.
    */
   private void doSupplyerDataModify(List<Supplyer> supplyerList){
	      //判断是否选择一条数据
	     if(supplyerList.size()>1 ){
	    	 showMessage("提示", "当前操作只能选择一条数据！");
	    	 return;
	     }
	     //判断状态是否为确认状态
	     Supplyer supplyer =supplyerList.get(0);
	     Long supplyid = supplyer.getSupplyid();
	     // A null usestatus is treated as 0 and rejected; only usestatus 1 may go on.
	     Long usestatus = (supplyer.getUsestatus()==null)?0L:supplyer.getUsestatus().longValue();
	     if(!usestatus.equals(1L)){
	    	 showMessage("提示", "不是确认状态的不能进行供应商质量信息的修改！");
	    	 return;
	     }
	     //判断此供应商是否为gsp
	     Long gspflag = (supplyer.getGspflag()==null)?0L:supplyer.getGspflag().longValue();
	     // When gspflag is not 1 (null counts as 0), the approval and first-operation checks are
	     // skipped and the edit dialog opens directly.
	     if(!gspflag.equals(1L)){
		  try {
				//复制对象，新增时从后台取默认值，编辑时也要从后台取默认值
				SupplyerModify supplyerModify = (SupplyerModify) GspModifyUtil
						.copyEntity(GspModifyUtil.SUPPLYER_TYPE, supplyer);
				//将此对象中的相关对象都进行重置，主要包括需要在后台查询的一些对象，由于此方法之前不是在服务器端执行，
				//所以需要从后台请求数据以复制值到旧对象中。
				supplyerModify.reSetSupplyerInfos();
				// Any exception from copying or the dialog is only printed and logged, so the user
				// sees no message.
				showModifyForm(supplyerModify);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
			}
 
	     }else{
		     //供应商表中gsp标识
		     //从供应商修改表中判断是否存在此用户的待审批的记录
		     String hql = "from "
					+ SupplyerApprove.class.getName()
					+ " as o "
					+ " where o.supplyid=:supplyid "
					+ " and o.approvestatus=:approvestatus ";
			// If any SupplyerApprove row for this supplier is still at APPROVE_STATUS_PENDING, a
			// new modification is refused.
			Map params = new HashMap();
			params.put("supplyid", supplyid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			List<SupplyerApprove> supplyerApproveList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					SupplyerApprove.class);
			if (!ObjectHelper.isNULL(supplyerApproveList)) {
				showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
				return;
			}
			//在供应商首营表中判断是否存在此供应商
			 hql = " from " + SupplyerFirstOp.class.getName()
					+ " as o where o.entryid=:entryid and o.supplyid=:supplyid";
			 params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("supplyid", supplyid);
			// First-operation records are looked up by both the current entry and the supplier.
			List supplyerFirstOpList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
					SupplyerFirstOp.class);
			if (supplyerFirstOpList == null || supplyerFirstOpList.size() <= 0
					|| supplyerFirstOpList.get(0) == null) {
				showMessage("提示", "供应商未通过首营，不能进行该操作！");
				return;
			}
			boolean appfinishflag = false;
			// 判断此供应商是否有审批完成的首营记录
			for (int i = 0; i < supplyerFirstOpList.size(); i++) {
				SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) supplyerFirstOpList
						.get(i);
				Long wf_status = supplyerFirstOp.getWf_status();
				if (wf_status != null && wf_status.equals(EOTConstant.WF_STATUS_FINISHED)) {
					appfinishflag = true;
					continue;
				}
			}
			if (!appfinishflag) {
				showMessage("提示", "供应商未通过首营，不能进行该操作！");
				return;
			}
		  try {
				//复制对象，新增时从后台取默认值，编辑时也要从后台取默认值
				SupplyerModify supplyerModify = (SupplyerModify) GspModifyUtil
						.copyEntity(GspModifyUtil.SUPPLYER_TYPE, supplyer);
				//将此对象中的相关对象都进行重置，主要包括需要在后台查询的一些对象，由于此方法之前不是在服务器端执行，
				//所以需要从后台请求数据以复制值到旧对象中。
				supplyerModify.reSetSupplyerInfos();
				showModifyForm(supplyerModify);
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
			}
	     }
   }
   /**
    * 显示编辑的form
    *
    */
	public void showModifyForm(SupplyerModify supplyerModify) throws Exception {
		// Takes a deep-cloned snapshot before any editing, so the comparison after the dialog sees
		// the values as they were.
		try {
			// 保存旧对象供后面比较用
			SupplyerModify oldSupplyerModify = (SupplyerModify) supplyerModify.deepClone();
			// 创建SupplyerModify内部的表，生成form片段
			SupplyerModifyView supplyerModifyView = new SupplyerModifyView();
			EOTTableForm tableForm = supplyerModifyView.getTableForm();
			// The entity goes into both the data store and the final event list, so the modify
			// view has a current row to bind.
			tableForm.getDataStore().add(supplyerModify);
			 tableForm.getFinalEventList().add(supplyerModify);
			// The view may lack a table; an empty JTable is set so the dialog can run against it.
			if (ObjectHelper.isNULL(tableForm.getTable())) {
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();
			 form.setFormObject(supplyerModify);
			

			// 打开编辑界面
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,
					tableForm.getId(), supplyerModify, tableForm
							.getDataStore(), form, null, null);
			// showDialog returns before getRetEntity is read, so the edited entity is read after
			// the dialog has run.
			dialog.showDialog();
			// 得到当前显示的form对象，与旧的比较
			SupplyerModify newSupplyerModify = (SupplyerModify) dialog.getRetEntity();
			//在这里将城市也对应上
			newSupplyerModify.setCityid(newSupplyerModify.getCity().getCityid());
			// 比较这两个对象
			// 得到修改的字段的值，以逗号分隔的字符串形式
			String modifyColumn = GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.SUPPLYER_TYPE,
					oldSupplyerModify, newSupplyerModify);
			String modifyObject = GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.SUPPLYER_TYPE,
					oldSupplyerModify, newSupplyerModify);
			// If either diff string is empty, nothing was changed and no save is sent.
			if (ObjectHelper.isNULL(modifyColumn)
					|| ObjectHelper.isNULL(modifyObject)) {
				return;
			}
			newSupplyerModify.setModifycolumns(modifyColumn);
			newSupplyerModify.setModifyobj(modifyObject);
			//将此对象发送到后台保存
			doSave(newSupplyerModify);
            
		} catch (Exception e) {
			// Rethrows, so callers such as doSupplyerDataModify handle the failure.
			throw e;
		}
	}
   
	/**
	 * 保存
	 * @param newSupplyerModify 修改后的供应商对象
	 */
	private void doSave(SupplyerModify newSupplyerModify) {
		Map reqParamMap = new HashMap();
		// The modified entity is sent under the key newSupplyerModify for the supplyerDataModify
		// service.
		reqParamMap.put("newSupplyerModify", newSupplyerModify);
		Courier respCourier = sendToServerSilent("supplyerDataModify", reqParamMap);
		//为空时表示执行错误；不为空时，需要更新状态和结果
		if(!ObjectHelper.isNULL(respCourier)){
			// Only the exact result string supplyerDataModifySuccess counts as success; any other
			// value shows the failure message.
			if(respCourier.getParamMap().get("result").equals("supplyerDataModifySuccess")){
				//解析返回的结果
				Supplyer supplyerNew = new Supplyer();
				// Builds a new Supplyer from the modify entity's matching properties; it replaces
				// the selected row below.
				BeanUtils.copyProperties(newSupplyerModify, supplyerNew);
				int selectedIndex = getSelectedIndex();
				supplyerNew.setEot_result(0);
				String subSysParam = "";
				Long supplyid = newSupplyerModify.getSupplyid();
				//从企业信息中得到对应的供应企业信息
				String customhql = " from EntrySupplyer as t where supplyid="+supplyid+" and entryid="+ErpClientUserManager.getEntry().getEntryid();
				// Fetches the EntrySupplyer for this supplier and the current entry; when none
				// exists, the new row's entrySupplyer stays null.
				List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, customhql, null,EntrySupplyer.class);
				EntrySupplyer entrySupplyer = null;
				if (Culist != null && Culist.size() > 0) {
					entrySupplyer = (EntrySupplyer) Culist.get(0);
				}
				supplyerNew.setEntrySupplyer(entrySupplyer);
				try {
					// If reading modifysendWFFlag throws, subSysParam stays empty and the plain
					// success message is used.
					subSysParam = getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "modifysendWFFlag");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The value "1" means the change was sent for approval; any other value, or an
				// empty one, reports direct success.
				if(!ObjectHelper.isNULL(subSysParam) && "1".equals(subSysParam)){
					showMessage("提示", "供应商质量修改信息已经送审！");
					supplyerNew.setEot_message("供应商质量修改信息已经送审！");
				}else{
					showMessage("提示", "供应商质量修改成功！");
					supplyerNew.setEot_message("货品质量修改成功！");
				}
	
				// The row is marked saved, so it passes the saved-status check in doExecuteCommand
				// on the next command.
				supplyerNew.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				getFinalEventList().set(selectedIndex, supplyerNew);
			}else{
				showMessage("提示", "供应商质量修改失败！");
			}
	
		}
	
	}
	/** 
	 *确定供应商，将选中的单据发送到后台
	 */
	private void doConfirm(String commandId) {
		List<Supplyer> supplyerList = getSelectDataList();
		//为空时，需要判断是否选择总单数据
		if(ObjectHelper.isNULL(supplyerList)){
			showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<Supplyer> reqList = new ArrayList<Supplyer>();
		for (Supplyer supplyer : supplyerList) {
			supplyer.getUsestatus();
			//1、得到这个供应商的企业信息
			EntrySupplyer entrySupplyer= supplyer.getEntrySupplyer();
			//2、获得当前企业
			Long supplyid = supplyer.getSupplyid();
			Long entryid =ErpClientUserManager.getEntry().getEntryid();
			// 如果企业信息中的状态是已经认证的就不能再操作
			if (entrySupplyer != null
					&& entrySupplyer.getGspusestatus() != null
					&& entrySupplyer.getGspusestatus().equals(1L)) {
				continue;
			} else {
				// 存在证照类型为空的证照行时，不进行确认
				String sql = "select licensetypeid,licenseid  from gsp_company_license model "
						+ " where  (exists (select licensetypeid "
						+ " from gsp_license_type lt "
						+ " where nvl(lt.supplyflag, 0) = 1  and model.licensetypeid = lt.licensetypeid) or     " +
						" model.licensetypeid is null) "
						+ "  and model.companyid =  " + supplyid + " and model.entryid =   " + entryid
						+ " and model.licensetypeid is null";
				List<Map> dtllist = doQueryOnClient(	                          
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(),
						null);
				// One supplier with an untyped license row stops the whole confirm, including
				// suppliers already collected in reqList.
				if (dtllist != null && dtllist.size() != 0) {
					showMessage("提示", "ID为"+ supplyid + "细单存在证照行数据为空，请刷新或引入证照后删除，再送审");
					return;
				}
				reqList.add(supplyer);
			}
		}
		// An empty reqList here means every selected supplier was already certified and skipped.
		if(ObjectHelper.isNULL(reqList)){
			showMessage("提示", "请选择临时状态的单据做确定！");
			return;
		}else {
			// Only the suppliers that passed the checks are sent, under the original command id.
			sendToServer(commandId, reqList);
		}
	}
	
	/** 
	 *从企业列表中引入供应商
	 */
	private void doGenByCompany() {
		CompanyPicker companyPicker = new CompanyPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		// The picker offers only companies not yet marked as suppliers and not the user's own
		// company; a null flag counts as 0.
		query.setValue1(" nvl(supplyerflag,0)=0 and nvl(selfflag,0)=0");
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		companyPicker.appendExtraWheres(querylist);
		companyPicker.showView();

		// Results are read after showView returns; a null or empty list creates nothing.
		List<Company> companyList = companyPicker.getReultList();

		if (ObjectHelper.isNULL(companyList)) {
			return;
		}

		for (Company company : companyList) {

			// 将选中的企业生成供应商
			Supplyer supplyer = new Supplyer();
			// Each new supplier reuses the company's id, opcode, name and pinyin, so supplyid
			// equals companyid.
			supplyer.setSupplyid(company.getCompanyid());
			supplyer.setSupplyopcode(company.getCompanyopcode());
			supplyer.setSupplyname(company.getCompanyname());
			supplyer.setSupplypinyin(company.getCompanypinyin());
			supplyer.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 新增
			supplyer.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 初始状态
			supplyer.setGspflag(1L);
			// Each supplier is added to the data store first and then passed to handleNewObject,
			// one company at a time.
			getDataStore().add(supplyer);
			handleNewObject(supplyer);

		}

	}
	/**
	 * 新增对象时的默认值设置
	 */
	@Override
	public EOTEntity beforeNew() {
		Supplyer supplyer = new Supplyer();
		// New rows start as temporary and new, entered by the current employee and dated by the
		// server clock, not the client clock.
		supplyer.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		supplyer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyer.setInputMan(ErpClientUserManager.getEmployee());
		supplyer.setCredate(EOTServerHelper.getServerSysDate());
		supplyer.setInitflag(Initflag.NO);
		supplyer.setGspflag(1L);
		// A new supplier gets its own ForMoney wrapping a fresh EOTDefObj rather than null.
		supplyer.setForMoney(new ForMoney(new EOTDefObj()));
		return supplyer;
	}
	/**
	 * 每个有属性表单的表必须覆写此方法。
	 * @return EOTForm类的子类对象。
	 */
	public EOTForm getPropertyForm() {
		return new SupplyerForm(new Supplyer(),"supplyer");
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerTableForm.class);

	public boolean isMybatisQuery(){
		// Returning true makes the base form use its MyBatis query path for this table.
		return true;
	}
	
	/**
	 * 供应商明细行（证照行），如果企业信息生效，进行锁定
	 */
	 public void updateCommandsStatus(){
	    	//直接取得选择的对象
	    	Supplyer selectData = (Supplyer) getSelectData();
	    	// Looks up the license-detail tab by the name given in createChildForm; the command
	    	// ids come from this form's getters and are applied to the child.
	    	EOTTableForm childForm = (EOTTableForm) getChildForm("supplyerLicenseDtl");
	    	boolean flag =false;
	    	//如果为null时，不进行控制
	    	if(selectData == null){
	    		childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
		    	childForm.setCommandAuthorized(getModifyCommandId(), true);
		    	childForm.setCommandAuthorized(getDeleteCommandId(), true);
	    	}else{
	    		//得到当前选择单据的企业信息
	    		EntrySupplyer entrySupplyer = selectData.getEntrySupplyer();
	    		//为null时，可以进行操作
	    		if(entrySupplyer == null){
	    			flag =false;
	    		}else{
	    			//当状态为1时，不能进行操作
		    		if(!ObjectHelper.isNULL(entrySupplyer.getGspusestatus())&& entrySupplyer.getGspusestatus().equals(1L)){
		    			flag =true;
		    		}
	    		}
		    	if(flag){
		    		childForm.setCommandAuthorized(getNewFormObjectCommandId(), false);
			    	childForm.setCommandAuthorized(getModifyCommandId(), false);
			    	childForm.setCommandAuthorized(getDeleteCommandId(), false);
		    	}else{
		    		childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
			    	childForm.setCommandAuthorized(getModifyCommandId(), true);
			    	childForm.setCommandAuthorized(getDeleteCommandId(), true);
		    	}
	    	}
	    	
	        // The child's commands are set before the base update runs.
	        super.updateCommandsStatus();
	    }

		/**
		 * 追加按当前企业过滤的查询条件
		 * @return the extra where-statements for current querying.
		 */ 
		public List<HighQuery> appendExtraWheres() {
			List<HighQuery> list = super.appendExtraWheres();
			// Restricts rows to the current entry through model.entryid.
			HighQuery h = HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid());
			list.add(h);
			//如果设置了供应商类别
			String supplyerClassid = ObjectHelper.isNULL(getRoleOpParams("supplyerClassid"))?"''":getRoleOpParams("supplyerClassid");
			// The clause text matches suppliers linked to the configured class in
			// pub_supply_class_dtl, or suppliers with no class link at all.
			String wheres = "(exists (select 1 from pub_supply_class_dtl supplyclass where supplyclass.supplyid={alias}.supplyid and classid = "+supplyerClassid+" ) " +
					"or not exists (select 1 from pub_supply_class_dtl supplyclass " +
					"where supplyclass.supplyid={alias}.supplyid)) ";
			HighQuery.createHighQuery("sql_wheres", wheres);
			return list;
		}

	@Override
	public void saveCallBack(Courier respCourier) {
		// Uses the table's selected rows at callback time; each one's license-detail child data is
		// cleared.
		int[] selectedRows = this.getTable().getSelectedRows();
		// 清空选中行证照子表中的数据
		for (int i = 0; i < selectedRows.length; i++) {
			clearChilds(selectedRows[i], "supplyerLicenseDtl");
		}
		// Sets the current selection again before the base callback runs.
		setSelectedIndex(getSelectedIndex());
		super.saveCallBack(respCourier);
	}

	/**
	 * 注册影响GUI控制的参数。
	 * 在角色包含数据型参数时，子类需要覆写此方法，将数据型参数注册。<br/>
	 * 如果在该对象的GUI中根本不允许出现“设置角色数据”命令，可以不覆写此方法。<br/>
	 * 注意：<br/>
	 * 1)在此方法中，只要调用addRoleOpParam(EOTRoleOpParam p)方法即可。<br/>
	 * 2)EOTRoleOpParam对象中的paramAlias属性非常方便，强烈建议使用。<br/>
	 * 3)EOTRoleOpParam对象中的init()，callBack()和appendWheres()方法潜力无穷，其强大功能强烈建议使用。<br/>
	 * 4)如何通过注册的参数来影响GUI控制？请查看EOTTableForm的updateCommandsStatus()方法。 <br/>
	 */
	public void registRoleOpParams() {
		// Registers supplyerClassid with empty defaults; appendExtraWheres reads it through
		// getRoleOpParams.
		addRoleOpParam(new EOTRoleOpParam("supplyerClassid","","","供应商类别id"));

	}
	
		/**
		 * 供应商定义不使用分页查询
		 * */
		public boolean isUsePagination(){
			// Turns pagination off, so every matching supplier is loaded at once.
			return false;
		}
		
		/* 
		 * 根据子系统参数hideZdcredate控制是否隐藏制单日期(credate)字段*/
		public Boolean isHideField(String field) {
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			try {
				// A null parameter counts as "1". So credate is hidden when hideZdcredate is
				// unset, empty or "1", and shown for any other value.
				String s = getSubSysParam(entryid,"hideZdcredate") == null ?"1":getSubSysParam(entryid,"hideZdcredate");
				if((s == null || "".equals(s) || s.equals("1")) && "credate".equals(field))
				{
					   return true;
				}
			} catch (Exception e1) {
				// If reading the parameter throws, the error is printed and the decision goes to
				// the base form.
				e1.printStackTrace();
			}
			return super.isHideField(field);	
		}
}
