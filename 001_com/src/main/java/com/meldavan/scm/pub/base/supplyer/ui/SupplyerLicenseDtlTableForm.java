/*
 * Shows the license detail rows of the supplier selected in a parent form and runs the license
 * commands on them. appendExtraWheres limits the rows to the current entry, the parent supplier's
 * id and supply- or company-sourced licenses; beforeNew builds and persists a row tied to that
 * supplier. doExecuteCommand sends each command id to a handler. Each handler checks the parent
 * and detail selection and requires saved rows, then either posts a request to the server or opens
 * a dialog and patches the selected row in place. The modify path copies a detail into a
 * CompanyLicenseMotify, edits it through runOp and posts it with doSave, which writes the returned
 * fields back onto the selected row.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.ui.CompanyLicenseMotifyView;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.LicenseComefrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * Detail table bound to a Supplyer parent form. Most handlers read getParentForm().getSelectData()
 * or getSelectDataList(), so a parent row must be selected before any command runs.
 */
public class SupplyerLicenseDtlTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * Constructor for use as a nested form inside a hierarchical form model; everything is passed
	 * on to the base table form.
	 */
	public SupplyerLicenseDtlTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property, formId);
	}
	
	/**
	 * Constructor for use over a given data store; everything is passed on to the base table form.
	 */
	public SupplyerLicenseDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns every column property name, so the filter columns always follow the table's columns.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so this form never creates a child table form beneath itself.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dstore = new EOTDataStore();
		return null;
	}

	/**
	 * Builds a new detail row: it takes a fresh entity from the database, stamps it with the
	 * logged-in employee and entry, and takes the creation date from the server clock rather than
	 * the client clock. It then links the row to the supplier selected in the parent form and
	 * persists it before returning it. companyid is set to the supplier id, which matches
	 * getOwnerRelateName and the companyid condition in appendExtraWheres, so the new row falls
	 * inside this form's query. With no parent row selected, the call on supplyer fails.
	 */
	@Override
	public EOTEntity beforeNew() {
		SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl) getNewEntityFromDB(SupplyerLicenseDtl.class.getName());
		supplyerLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.DO);
		supplyerLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyerLicenseDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		supplyerLicenseDtl.setInputMan(ErpClientUserManager.getEmployee());
		supplyerLicenseDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		supplyerLicenseDtl.setEntry(ErpClientUserManager.getEntry());
		supplyerLicenseDtl.setCredate(EOTServerHelper.getServerSysDate());
		Supplyer supplyer = (Supplyer) getParentForm().getSelectData();
		supplyerLicenseDtl.setSupplyer(supplyer);
		supplyerLicenseDtl.setComefrom(PubConstant.licenseComefrom.SUPPLY);
		supplyerLicenseDtl.setCompanyid(supplyer.getSupplyid());
		updateEntityToDB(supplyerLicenseDtl);
		return supplyerLicenseDtl;
	}

	
	/**
	 * Each call returns a new SupplyerLicenseDtlForm over an empty SupplyerLicenseDtl; the base
	 * form supplies the real row later.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SupplyerLicenseDtlForm(new SupplyerLicenseDtl(), "supplyerLicenseDtl");
	}
	
	/**
	 * The query and save commands are added to the hidden set before the base list is returned, so
	 * they never appear for this form.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}	

	/**
	 * Adds the three commands handled in doExecuteCommand, then lets the base class register its
	 * own commands.
	 */
	@Override
	protected void registerCommands(){
		addCommand("showLicense");
		addCommand("companyLicenseModify");// 公共修改证照时需要调用证照修改功能（保存支持）		
		addCommand("genLicense");
		
		super.registerCommands();
	}
	
	/**
	 * Each known command id is sent to its handler, and the base doExecuteCommand then also runs
	 * with the same id. Handlers that stop early return only from themselves, so the base call
	 * still follows. The inline companyLicenseModify branch returns from this method itself, so a
	 * failed check there skips the base call.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		//业务功能手工放在这里处理
		if ("start".equals(commandId))  //启用证照
			doStart(commandId);
		else if ("stop".equals(commandId))  //"停用证照"
			doStop(commandId);		
		else if("setManageRange".equals(commandId)) //设置经营范围
			doSetManageRange(commandId);
		else if("setMedicinetypeRange".equals(commandId))  //设置剂型范围
			doSetMedicinetypeRange(commandId);
		else if("setEntrustGoodsRange".equals(commandId)) //设置委托品种范围
			doSetEntrustGoodsRange(commandId);
		else if("setEntrustEmployeeRange".equals(commandId)) //设置委托人	
			doSetEntrustEmployeeRange(commandId);
		else if("companyLicenseModify".equals(commandId)) {
			// Requires a parent supplier, a non-empty detail selection and that every selected
			// detail is saved. The supplier must then have a first-operation record for the
			// current entry.
			Supplyer supplyer = (Supplyer) getParentForm().getSelectData();
			Long supplyid = supplyer.getSupplyid();
			List<SupplyerLicenseDtl> supplyerLicenseDtlList = (List<SupplyerLicenseDtl>) getSelectDataList();
			if (ObjectHelper.isNULL(supplyerLicenseDtlList)) {
				showMessage("提示", "请先选择您要操作的单据！");
				return;
			}
			for (SupplyerLicenseDtl supplyerLicenseDtl : supplyerLicenseDtlList) {
				int dbStatus = supplyerLicenseDtl.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
					return;
				}
			}
			// Loads every first-operation record for the current entry and this supplier; a
			// missing list, an empty list or a null first element ends the command.
			String hql = " from " + SupplyerFirstOp.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("supplyid", supplyid);
			List<SupplyerFirstOp> supplyerFirstOpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SupplyerFirstOp.class);
			if (supplyerFirstOpList == null || supplyerFirstOpList.size() <= 0 || supplyerFirstOpList.get(0) == null) {
				showMessage("提示", "供应商未通过首营，不能进行该操作！");
				return;
			}
			Long wf_status = null;
			boolean appfinishflag = false;
			// The check passes if any record has WF_STATUS_FINISHED, and null statuses are
			// skipped. Example: the statuses null, another value and FINISHED set the flag to
			// true. A list with no FINISHED status is rejected.
			for (int i = 0; i < supplyerFirstOpList.size(); i++) {
				SupplyerFirstOp supplyerFirstOp = (SupplyerFirstOp) supplyerFirstOpList.get(i);
				wf_status = supplyerFirstOp.getWf_status();
				if (wf_status == null) {
					continue;
				} else if (wf_status.equals(EOTConstant.WF_STATUS_FINISHED)) {
					appfinishflag = true;
				}
			}
			if (appfinishflag == false) {
				showMessage("提示", "供应商未通过首营，不能进行该操作！");
				return;
			}
			// The single-row limit is enforced inside companyLicenseModify, not here.
			companyLicenseModify(supplyerLicenseDtlList);
		}else if("genLicense".equals(commandId))
			genLicense(commandId);  //引入证照
		else if("showLicense".equals(commandId))
		//显示所选证照的图片
		{
			doShowlicense(commandId);
	    }
		
		super.doExecuteCommand(commandId);
		
	}
	
	/**
	 * <pre>
	 * 功 能：显示选择的明细的证照
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doShowlicense(String commandId) {
		// The whole loaded list must be saved, not only the selected rows. After that, exactly one
		// row must be selected, so the loop below runs once.
		List<SupplyerLicenseDtl> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
		    return;
		}
		for (SupplyerLicenseDtl supplyerLicenseDtl : dataStoreList) {
			int dbStatus = supplyerLicenseDtl.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED)
			{
				showMessage("","请先保存！");
				return;
			}
		}
		List<SupplyerLicenseDtl> selectlist = getSelectDataList();		
		if (selectlist==null||selectlist.size()<1) {
		    return;
		}
		if(selectlist.size()>1)
		{
			showMessage("提醒","亲选择单条数据！");
			return;
		}
		for(int i=0;i<selectlist.size();i++){
			//根据选择的明细获取到证照ID
			SupplyerLicenseDtl supplyerLicenseDtl = selectlist.get(i);
			Long lisenceid = supplyerLicenseDtl.getLicenseid();
			//根据证照ID获取对应的到op_file表中获取图片
			String  hql="select pkid lisenceid from eot_efiles_op_file  model where model.openname = 'companyLicenseDtl' and model.pkid='"+(lisenceid)+"'";
			EOTMap param = new EOTMap();
			param.put("lisenceid", lisenceid.toString());
			List<Map> goodsLicenseDtlslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,hql,param, null);
			if(goodsLicenseDtlslist.size() == 0 || goodsLicenseDtlslist == null)
			{
				showMessage("提醒", "该证照没有对应的图片！");
				return;
			}			
			// The first matching row's pkid, read under the alias lisenceid, is handed to showpic,
			// which queries again for the file name and server path.
			EOTMap map = (EOTMap) goodsLicenseDtlslist.get(0);
			Long pkid =map.getLong("lisenceid");
			showpic(pkid);
			
		}
	}
	
	/**
	 * Loads the stored file records for pkid under openname companyLicenseDtl, downloads each file
	 * and opens it with the desktop's default application. An empty result shows a message
	 * instead.
	 */
	private void showpic(Long pkid)
	{
		String sql = "select filename,serverpath from eot_efiles_op_file where openname = 'companyLicenseDtl' and pkid=:pkid";		
		Map params = new HashMap();
		params.put("pkid", pkid.toString());
		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&(list.size()!=0)){			
		for (Map map : list) {
				Object filenames = null;
				Object  serverPath = null;
			try {
			    filenames = map.get("filename");
			    serverPath = map.get("serverpath");
			    // A row with no filename or no serverpath ends the whole method, not just that
			    // row.
			    if(null==filenames||null==serverPath) return;
				// The canonical path of an empty File is the process's working directory. The
				// opened path assumes the download lands at working dir/temp/serverpath/filename.
				// Example: working dir C:\app, path p and file f give C:\app\temp\p\f.
				File directory = new File("");				
				String courseFile = directory.getCanonicalPath();				
				DownloadUtil.downLoad("temp", serverPath.toString(), new String[]{filenames.toString()});
				String pathname =   courseFile +File.separator+"temp"+ File.separator+serverPath.toString()+File.separator+filenames.toString();				
				Desktop.getDesktop().open(new File(pathname));	
			} catch (IOException e) {		
				 e.printStackTrace();
	        } 
		}
		}else
		{
			showMessage("提醒", "没有上传记录！");
		}
		
	}
	/**
	 * <pre>
	 * 功 能：为所选的供应商总单引入证照
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void genLicense(String commandId) {
		// Exactly one parent supplier must be selected. Its id is sent as supplyerid under the
		// command id. With no response, nothing happens. A result other than success shows the
		// server's message. Otherwise the returned entitys list is passed to updateUIAfterQuery.
		List<Supplyer> docList = (List<Supplyer>) getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单数据！");
			return;
		}
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单执行【引入证照】操作！");
			return;
		}		
		Map reqParamMap = new HashMap();
		reqParamMap.put("supplyerid", docList.get(0).getSupplyid());
		// 向服务器发送命令
		Courier respCourier = sendToServerSilent(commandId, reqParamMap);
		if (!ObjectHelper.isNULL(respCourier)) {
			if(!respCourier.getParamMap().get("result").equals("success")){
				String message = (String) respCourier.getParamMap().get("message");
				showMessage("提示", message);
				return;
			}
			List list = (List) respCourier.getParamMap().get("entitys");		
			updateUIAfterQuery(list);
		}
	}
	

	/**
	 * Starts an edit of the single selected detail through a modification document. It rejects
	 * multiple rows, rows whose usestatus is not 1, and licenses that still have a pending
	 * approval record.
	 */
	private void companyLicenseModify(List<SupplyerLicenseDtl> supplyerLicenseDtlList) {
		if (supplyerLicenseDtlList.size() > 1) {
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		SupplyerLicenseDtl supplyerLicenseDtl= supplyerLicenseDtlList.get(0);
		// A null usestatus becomes 0, so the equals check cannot fail on null and such rows are
		// rejected.
		Long usestatus=supplyerLicenseDtl.getUsestatus()==null?0:supplyerLicenseDtl.getUsestatus();
		if(!usestatus.equals(1l))
		{
			showMessage("提示", "不是正常状态的不能进行证照信息的修改！");
			return;
		}
		// Any CompanyLicenseApprove with pending status for this license blocks a new
		// modification, so only one pending change exists per license.
		String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " 
		           + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
		Map params = new HashMap();
		params.put("licenseid",supplyerLicenseDtl.getLicenseid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = 
				(List<CompanyLicenseApprove>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		try {
			// Every license field, including the scope, entrust and bank fields, is copied so the
			// dialog opens with the row's current values.
			CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();  //修改单
			companyLicenseMotify.setLicensecode(supplyerLicenseDtl.getLicensecode());
			companyLicenseMotify.setCredate(supplyerLicenseDtl.getCredate());
			companyLicenseMotify.setLicenseid(supplyerLicenseDtl.getLicenseid());
			companyLicenseMotify.setLicensetypeid(supplyerLicenseDtl.getLicensetypeid());  //证照类别id
			companyLicenseMotify.setLicenseType(supplyerLicenseDtl.getLicenseType());   //证照类别
			companyLicenseMotify.setValidondate(supplyerLicenseDtl.getValidondate());  //发证日期
			companyLicenseMotify.setValidenddate(supplyerLicenseDtl.getValidenddate());  //到期日
			companyLicenseMotify.setUsestatus(supplyerLicenseDtl.getUsestatus());
			companyLicenseMotify.setStopreason(supplyerLicenseDtl.getStopreason());
			companyLicenseMotify.setSigndepartment(supplyerLicenseDtl.getSigndepartment());
			companyLicenseMotify.setSigndate(supplyerLicenseDtl.getSigndate());
			companyLicenseMotify.setMemo(supplyerLicenseDtl.getMemo());
			companyLicenseMotify.setMaincontent(supplyerLicenseDtl.getMaincontent());
			companyLicenseMotify.setInputmanid(supplyerLicenseDtl.getInputmanid());
			companyLicenseMotify.setInputMan(supplyerLicenseDtl.getInputMan());
			companyLicenseMotify.setEntryid(supplyerLicenseDtl.getEntry().getEntryid());
			companyLicenseMotify.setEntry(supplyerLicenseDtl.getEntry());
			
			//范围相关内容
			companyLicenseMotify.setGoodsbusiscope(supplyerLicenseDtl.getGoodsbusiscope());
			companyLicenseMotify.setGoodsbusiscopeids(supplyerLicenseDtl.getGoodsbusiscopeids());
			companyLicenseMotify.setGoodsclasscope(supplyerLicenseDtl.getGoodsclasscope());
			companyLicenseMotify.setGoodsclasscopeids(supplyerLicenseDtl.getGoodsclasscopeids());
			companyLicenseMotify.setGoodsentrust(supplyerLicenseDtl.getGoodsentrust());
			companyLicenseMotify.setGoodsentrustids(supplyerLicenseDtl.getGoodsentrustids());			
			companyLicenseMotify.setEmployeeentrust(supplyerLicenseDtl.getEmployeeentrust());
			companyLicenseMotify.setEmployeeentrustids(supplyerLicenseDtl.getEmployeeentrustids());
			companyLicenseMotify.setEntrusttype(supplyerLicenseDtl.getEntrusttype()); 
			companyLicenseMotify.setYear(supplyerLicenseDtl.getYear()); 
			companyLicenseMotify.setAccno(supplyerLicenseDtl.getAccno()); 
			companyLicenseMotify.setBankname(supplyerLicenseDtl.getBankname()); 
			companyLicenseMotify.setLicenseflag(supplyerLicenseDtl.getLicenseflag()); 
			companyLicenseMotify.setNoincludecode(supplyerLicenseDtl.getNoincludecode()); 
			
			companyLicenseMotify.setModreason(companyLicenseMotify.getModreason());
			// The detail's companyid holds the supplier id, set in beforeNew, and is used to load
			// the Company. When no Company is found, the command stops before any dialog opens.
			Long supplyid = supplyerLicenseDtl.getCompanyid();
			hql = "from Company as a where a.companyid=:companyid ";
			// 查询单位
			params = new HashMap();
			params.put("companyid",supplyid);
			List<Company> companyList = (List<Company>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,Company.class);
			if(companyList==null||companyList.size()==0){
				showMessage("提示", "没有找到单位，ID:"+supplyid);
				return;
			}
			companyLicenseMotify.setCompany(companyList.get(0));
			runOp("companyLicenseMotifyView",companyLicenseMotify);//界面显示
			
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
		}
		
	}

	/**
	 * 公共的运行修改单操作(构建form形式)
	 * @param viewName :视图名
	 * @param companyLicenseMotify :修改单对象
	 * @throws Exception
	 */
	public void runOp(String viewName,CompanyLicenseMotify companyLicenseMotify) throws Exception {
		// Any exception is rethrown unchanged to the caller.
		try {
			//建立form，设置form的面板输入组件，显示在Dialog中
			CompanyLicenseMotifyView companyLicenseMotifyView = new CompanyLicenseMotifyView();  //初始化面板组件
			// The view's table form hosts the document while the dialog is open. The document is
			// added to both its data store and its event list so the dialog has a current row, and
			// a bare JTable is set when the form has none.
			EOTTableForm tableForm = (EOTTableForm)companyLicenseMotifyView.getTableForm();  // 获取对应tabeForm的值
			tableForm.getDataStore().add(companyLicenseMotify);  
			tableForm.getFinalEventList().add(companyLicenseMotify); // 将数据赋值给对应的list集合
			if(ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();  //  获取对应面版
			form.setFormObject(companyLicenseMotify); 
			// The property form's table form is pointed at this form rather than the view's table
			// form.
			form.setTableForm(this);  //  设置为当前的tableForm对象
			
			GspPropertyesDialog dialog =new GspPropertyesDialog(tableForm,tableForm.getId(),companyLicenseMotify,tableForm.getDataStore(),form,null,null);
			dialog.showDialog();  // 显示对话框
			// A non-null returned entity is sent to the server through doSave; null skips saving.
			CompanyLicenseMotify newcompanyLicenseMotify = (CompanyLicenseMotify)dialog.getRetEntity();
			if(newcompanyLicenseMotify!=null){
				doSave(newcompanyLicenseMotify);
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	//重新修改对象并进行保存操作
	private void doSave(CompanyLicenseMotify newcompanyLicenseMotify) {		
		// Posts the edited document under command companyLicenseModify. Only the result
		// companyLicenseModifySuccess counts as success; any other result shows a failure dialog.
		// On success the first selected row is patched, so the selection must still be the row the
		// document was built from.
		Map reqParamMap = new HashMap();
		reqParamMap.put("newcompanyLicenseMotify", newcompanyLicenseMotify);
		// 向服务器发送命令
		Courier respCourier = sendToServerSilent("companyLicenseModify", reqParamMap);
		if (!ObjectHelper.isNULL(respCourier)) {
			if(respCourier.getParamMap().get("result").equals("companyLicenseModifySuccess")){
			String message = (String) respCourier.getParamMap().get("message");
			int eot_result = (Integer) respCourier.getParamMap().get("eot_result");
			List<SupplyerLicenseDtl> list  =  getSelectDataList();
			SupplyerLicenseDtl supplyerLicenseDtl = list.get(0);		
			Long supplyid = supplyerLicenseDtl.getCompanyid();
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			// Looks for the EntrySupplyer link between this supplier and the current entry.
			// Whether it exists decides which branch below copies the fields back.
			String hql = "From EntrySupplyer as eg where eg.supplyid=:supplyid and eg.entryid=:entryid";
			Map entysupplyMap = new HashMap();
			entysupplyMap.put("supplyid", supplyid);
			entysupplyMap.put("entryid", entryid);
			List<EntrySupplyer> entryList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, entysupplyMap,EntrySupplyer.class);
			// With no link, the edited fields are copied straight onto the row.
			if(entryList==null||entryList.size()<1){ //列表为空时直接更新证照内容
				supplyerLicenseDtl.setLicensecode(newcompanyLicenseMotify.getLicensecode());
				supplyerLicenseDtl.setLicensetypeid(newcompanyLicenseMotify.getLicensetypeid());
				supplyerLicenseDtl.setLicenseType(newcompanyLicenseMotify.getLicenseType());
				supplyerLicenseDtl.setValidondate(newcompanyLicenseMotify.getValidondate());
				supplyerLicenseDtl.setValidenddate(newcompanyLicenseMotify.getValidenddate());
				supplyerLicenseDtl.setUsestatus(newcompanyLicenseMotify.getUsestatus());
				supplyerLicenseDtl.setStopreason(newcompanyLicenseMotify.getStopreason());
				supplyerLicenseDtl.setSigndepartment(newcompanyLicenseMotify.getSigndepartment());
				supplyerLicenseDtl.setSigndate(newcompanyLicenseMotify.getSigndate());
				supplyerLicenseDtl.setMemo(newcompanyLicenseMotify.getMemo());
				supplyerLicenseDtl.setMaincontent(newcompanyLicenseMotify.getMaincontent());
				supplyerLicenseDtl.setInputMan(newcompanyLicenseMotify.getInputMan());
				supplyerLicenseDtl.setInputmanid(newcompanyLicenseMotify.getInputmanid());
				supplyerLicenseDtl.setEntry(newcompanyLicenseMotify.getEntry());
				supplyerLicenseDtl.setEntryid(newcompanyLicenseMotify.getEntryid());
				supplyerLicenseDtl.setGoodsbusiscope(newcompanyLicenseMotify.getGoodsbusiscope());
				supplyerLicenseDtl.setGoodsbusiscopeids(newcompanyLicenseMotify.getGoodsbusiscopeids());
				supplyerLicenseDtl.setGoodsclasscope(newcompanyLicenseMotify.getGoodsclasscope());
				supplyerLicenseDtl.setGoodsclasscopeids(newcompanyLicenseMotify.getGoodsclasscopeids());
				
			}
			// With a link, the fields are copied only when the server's eot_result is 2. Otherwise
			// the row keeps its old values but is still marked saved below.
			if(entryList.size()>0&&eot_result==2){
				EntrySupplyer entrySupplyer = entryList.get(0);		
				Long gspusestatus = entrySupplyer.getGspusestatus();				
				supplyerLicenseDtl.setLicensecode(newcompanyLicenseMotify.getLicensecode());
				supplyerLicenseDtl.setLicensetypeid(newcompanyLicenseMotify.getLicensetypeid());
				supplyerLicenseDtl.setLicenseType(newcompanyLicenseMotify.getLicenseType());
				supplyerLicenseDtl.setValidondate(newcompanyLicenseMotify.getValidondate());
				supplyerLicenseDtl.setValidenddate(newcompanyLicenseMotify.getValidenddate());
				supplyerLicenseDtl.setUsestatus(newcompanyLicenseMotify.getUsestatus());
				supplyerLicenseDtl.setStopreason(newcompanyLicenseMotify.getStopreason());
				supplyerLicenseDtl.setSigndepartment(newcompanyLicenseMotify.getSigndepartment());
				supplyerLicenseDtl.setSigndate(newcompanyLicenseMotify.getSigndate());
				supplyerLicenseDtl.setMemo(newcompanyLicenseMotify.getMemo());
				supplyerLicenseDtl.setMaincontent(newcompanyLicenseMotify.getMaincontent());
				supplyerLicenseDtl.setInputmanid(newcompanyLicenseMotify.getInputmanid());
				supplyerLicenseDtl.setInputMan(newcompanyLicenseMotify.getInputMan());
				supplyerLicenseDtl.setEntry(newcompanyLicenseMotify.getEntry());
				supplyerLicenseDtl.setEntryid(newcompanyLicenseMotify.getEntryid());
				supplyerLicenseDtl.setGoodsbusiscope(newcompanyLicenseMotify.getGoodsbusiscope());
				supplyerLicenseDtl.setGoodsbusiscopeids(newcompanyLicenseMotify.getGoodsbusiscopeids());
				supplyerLicenseDtl.setGoodsclasscope(newcompanyLicenseMotify.getGoodsclasscope());
				supplyerLicenseDtl.setGoodsclasscopeids(newcompanyLicenseMotify.getGoodsclasscopeids());
			
			} 
			// The row is flagged saved with eot_result 0 and the server message, and stamped with
			// the current employee and server time. The list is not reloaded, so these values
			// exist only in the client until the next query.
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage(message));
			supplyerLicenseDtl.setEot_result(0);
			supplyerLicenseDtl.setEot_message(message);
			supplyerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);//表示保存成功 
			supplyerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			supplyerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			supplyerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			dialog.showDialog();
			}else{
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("修改失败"));
				dialog.showDialog();
			}
	}
	}


	/**
	 * Asks the server to set usestatus 0 on the selected details. It requires exactly one parent
	 * supplier and at least one detail. Only the first selected detail is checked for being 0
	 * already, but the whole selection is sent.
	 */
	private void doStop(String commandId) {
		// 当前所选的供应商
		List<Supplyer> docList = (List<Supplyer>) getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
		}		
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单企业执行【停用】操作！");
			return;
		}
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择细单证照！");
			return;
		}
		
		SupplyerLicenseDtl supplyerLicenseDtl = dtlList.get(0);
		Long usestatus = supplyerLicenseDtl.getUsestatus();
		if (usestatus.equals(0l)) {
			showMessage("警告", "所选证照已经是停用状态了！");
			return;
		}
		
		// stopreason is always sent as null here; showSetReasonDialog is not called on this path.
		Long stopreason=null;
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 0l);
		reqParamMap.put("stopreason", stopreason);
		// 向服务器发送命令
		sendToServer(commandId, reqParamMap, dtlList);
	}

	/**
	 * <pre>
	 * 功 能：显示设置停用原因的对话框
	 * 参 数：无
	 * 返回值：所选的停用原因ID，未选择或出错时返回null
	 * </pre>
	 */
	private Long showSetReasonDialog() {
		// classes stays null when the dictionary query returns nothing, and StopReasonDialog
		// receives that null.
		String classes[][] = null; 
		try {
			// Loads the dictionary entries under keyword GSP_LICENSE_STOP_REASON and turns each
			// into an id and name pair. Example: ddlid 5 with name X gives {"5","X"}.
			String hql = " from "+SysDdlAll.class.getName()+" as o where o.keyword=:keyword";
			Map params = new HashMap();
			
			params.put("keyword", "GSP_LICENSE_STOP_REASON");
			
			List<SysDdlAll> sysDdlAllList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			
			if (!ObjectHelper.isNULL(sysDdlAllList)) {
				classes = new String[sysDdlAllList.size()][2];
				int i = 0;
				for (SysDdlAll sysDdlAll : sysDdlAllList) {
					classes[i][0] = sysDdlAll.getDdlid()+"";
					classes[i][1] = sysDdlAll.getDdlname();
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("警告","查询错误："+e.getMessage());
			return null;
		}
		
		// resultReason is read as soon as setVisible returns. A non-empty value is parsed with
		// Long.valueOf, so it must be a numeric id string.
		StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
		setRangeDialog.setVisible(true);
		String stopreason = setRangeDialog.resultReason;
        if(!ObjectHelper.isNULL(stopreason)){
        	return Long.valueOf(stopreason);
        }
		return null;
	}

	/**
	 * <pre>
	 * 功 能：启用操作
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doStart(String commandId) {
		// 当前的供应商总单
		List<Supplyer> docList = (List<Supplyer>) getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
		}		
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单企业执行【启用】操作！");
			return;
		}
		Supplyer  supplyerDef = (Supplyer) docList.get(0);
		Long supplyid = supplyerDef.getSupplyid();
		
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择细单证照！");
			return;
		}
		
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 1l);
		// 向服务器发送命令
		sendToServer(commandId, reqParamMap, dtlList);
	}
	
	/**
	 * <pre>
	 * 功 能：【设置经营范围】操作
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doSetManageRange(String commandId) {
		// Needs exactly one saved detail whose license type has rangeflag 1 and whose usestatus is
		// 1; a null flag or status counts as 0. A license with a pending approval is also refused.
		// The flow then opens a checkbox tree and sends the chosen ranges.
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		
		SupplyerLicenseDtl supplyerLicenseDtl = dtlList.get(0);
		if (supplyerLicenseDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			showMessage("","所选细单没有保存，请先进行保存！");
			return;
		}
		
		Long rangeflag = supplyerLicenseDtl.getLicenseType().getRangeflag();
		if (ObjectHelper.isNULL(rangeflag)) rangeflag = 0l;
		if (!rangeflag.equals(1l)) {
			showMessage("警告", "选中的证照不需要设置经营范围！");
			return;
		}
		
		Long usestatus = supplyerLicenseDtl.getUsestatus();
		if (ObjectHelper.isNULL(usestatus)) usestatus = 0l;
		if (!usestatus.equals(1l)) {
			showMessage("警告", "只有启用的证照才能设置经营范围！");
			return;
		}
		
		String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " 
		           + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
		Map params = new HashMap();
		params.put("licenseid",supplyerLicenseDtl.getLicenseid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = 
				(List<CompanyLicenseApprove>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		
		// tmpScopeList holds the classes already recorded for this license in
		// gsp_company_managerage, limited to classtypeid 3 and active class types.
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and b.classid = c.scopedefid\n"
				+ "   and a.classtypeid =:classtypeid "
				+ "  "
				+ "and a.usestatus =:usestatus "
				+ "  "
				+ "and c.licenseid =:licenseid";
        Map param = new HashMap();
        param.put("classtypeid",3l);
        param.put("usestatus",1l);
        param.put("licenseid",supplyerLicenseDtl.getLicenseid());
        List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,param, CompanyManageRange.class);

		// scopeList holds every class of the same class type, and the same parameter map is
		// reused. Both lists go to initCheckBoxTree as the full set and the current set.
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n" 
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n"
				+ "   and a.usestatus =:usestatus\n";
		List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,param, CompanyManageRange.class);
		Long rootid =0l;
		CheckBoxTree tree =EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList,scopeList);
		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog =new EOTCheckTreeDialog(this,tree,result);
		dialog.showDialog();
		// On OK the checked nodes are converted back to CompanyManageRange and sent as
		// manageRangeList together with the selected detail. On cancel nothing is sent. The loop
		// only prints each range to standard output.
		if (result.isOK()) {
			Supplyer selectData = (Supplyer)this.getParentForm().getSelectData();
			
			List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
			for(Iterator iterator = resultList.iterator();iterator.hasNext();){
			 	CompanyManageRange o = (CompanyManageRange) iterator.next();
			 	System.out.println(o);
				
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("manageRangeList", resultList);
			// 向服务器发送命令
			sendToServer(commandId, reqParamMap, dtlList);
	}
	}
	
	/**
	 * <pre>
	 * 功 能：【设置剂型范围】操作
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doSetMedicinetypeRange(String commandId) {
		// Mirrors doSetManageRange, but the gate is the license type's medicinetypecontrol flag,
		// the class type is 2, and the result is sent as medicinetypeRangeList.
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		
		SupplyerLicenseDtl supplyerLicenseDtl = dtlList.get(0);
		if (supplyerLicenseDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			showMessage("","所选细单没有保存，请先进行保存！");
			return;
		}
		
		Long medicinetypecontrol = supplyerLicenseDtl.getLicenseType().getMedicinetypecontrol();
		if (ObjectHelper.isNULL(medicinetypecontrol)) medicinetypecontrol = 0l;
		if (!medicinetypecontrol.equals(1l)) {
			showMessage("警告", "选中的证照不需要设置剂型范围！");
			return;
		}
		
		Long usestatus = supplyerLicenseDtl.getUsestatus();
		if (ObjectHelper.isNULL(usestatus)) usestatus = 0l;
		if (!usestatus.equals(1l)) {
			showMessage("警告", "只有启用的证照才能设置剂型范围！");
			return;
		}
		String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " 
        + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
        Map params = new HashMap();
        params.put("licenseid",supplyerLicenseDtl.getLicenseid());
        params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
        List<CompanyLicenseApprove> companyLicenseApproveList = 
        		(List<CompanyLicenseApprove>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyLicenseApprove.class);
        if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
        	showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
        	return;
        }
				
        //剂型范围
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n"
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and b.classid = c.scopedefid\n"
				+ "   and a.classtypeid =:classtypeid "
				+ "  "
				+ "and a.usestatus =:usestatus "
				+ "  "
				+ "and c.licenseid =:licenseid";
        Map param = new HashMap();
        param.put("classtypeid",2l);
        param.put("usestatus",1l);
        param.put("licenseid",supplyerLicenseDtl.getLicenseid());
        List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,param, CompanyManageRange.class);

		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n"
				+ "  from pub_goods_classtype a, pub_goods_class b\n" 
				+ " where a.classtypeid = b.classtypeid\n"
				+ "   and a.classtypeid =:classtypeid\n"
				+ "   and a.usestatus =:usestatus\n";
		List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,param, CompanyManageRange.class);
		Long rootid =2l;
		CheckBoxTree tree =EOTCheckBoxTree.initCheckBoxTree(null,tmpScopeList,scopeList);
		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog =new EOTCheckTreeDialog(this,tree,result);
		dialog.showDialog();
		if (result.isOK()) {
			Supplyer selectData = (Supplyer)this.getParentForm().getSelectData();
			
			List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
			for (Iterator iterator = resultList.iterator(); iterator
					.hasNext();) {
				CompanyManageRange o = (CompanyManageRange) iterator.next();
				System.out.println(o);
				
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("medicinetypeRangeList", resultList);
			// 向服务器发送命令
			sendToServer(commandId, reqParamMap, dtlList);	
		}  
	}	
	
	
	/**
	 * <pre>
	 * 功 能：【设置委托品种】操作
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doSetEntrustGoodsRange(final String commandId) {
		//总单供应商
		Supplyer supplyer = (Supplyer) this.getParentForm().getSelectData();
		
		// The parent supplier is read before any checks and is handed to the dialog. The gate is
		// the license type's entrust flag together with usestatus 1; null counts as 0 for both.
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "每次只能选择一个细单证照执行【设置委托品种】操作！");
			return;
		}
		
		final SupplyerLicenseDtl supplyerLicenseDtl = dtlList.get(0);
		if (supplyerLicenseDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			showMessage("","所选细单没有保存，请先进行保存！");
			return;
		}
		
		Long medicinetypecontrol = supplyerLicenseDtl.getLicenseType().getEntrust();
		if (ObjectHelper.isNULL(medicinetypecontrol)) medicinetypecontrol = 0l;
		if (!medicinetypecontrol.equals(1l)) {
			showMessage("警告", "选中的证照不需要设置委托品种！");
			return;
		}
		
		Long usestatus = supplyerLicenseDtl.getUsestatus();
		if (ObjectHelper.isNULL(usestatus)) usestatus = 0l;
		if (!usestatus.equals(1l)) {
			showMessage("警告", "只有启用的证照才能设置委托品种！");
			return;
		}
		// ModifyEtgoodsDialog receives the supplier's id, name and opcode and the license id. The
		// row is re-read from the server afterwards rather than taken from the dialog.
		final ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
		dlg.setPlayerid(supplyer.getSupplyid());
		dlg.setPlayername(supplyer.getSupplyname());
		dlg.setPlayeropcode(supplyer.getSupplyopcode());
		dlg.setLicenseid(supplyerLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtgoodsTableForm tableForm = dlg.tableForm;
		int selectedIndex = 0;
		String hql = null;
		Map param = null;
		// When dlg.flag is true, the detail is queried again by licenseid and goodsentrust and its
		// ids are taken from the first result. The row is then marked saved and stamped with the
		// modifier and server time. Finally it is stored back at the selected index of the final
		// list. Example: with the selection at index 3, element 3 is replaced.
		if (dlg.flag) {
			selectedIndex = this.getSelectedIndex();
			hql = "from SupplyerLicenseDtl as model where model.licenseid=:licenseid";
			param = new HashMap();
			param.put("licenseid", supplyerLicenseDtl.getLicenseid());
			List<SupplyerLicenseDtl> etgoodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, SupplyerLicenseDtl.class);
			supplyerLicenseDtl.setGoodsentrust(etgoodsList.get(0).getGoodsentrust());
			supplyerLicenseDtl.setGoodsentrustids(etgoodsList.get(0).getGoodsentrustids());
			
			supplyerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			supplyerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			supplyerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			supplyerLicenseDtl.setEot_result(0);
			supplyerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);  //表示保存成功 
			supplyerLicenseDtl.setEot_message("设置委托品种成功！");
			getFinalEventList().set(selectedIndex, supplyerLicenseDtl);
		}
	}
	
	/**
	 * <pre>
	 * 功 能：【设置委托人】操作
	 * 参 数：调用此方法的命令
	 * 返回值：无
	 * </pre>
	 */
	private void doSetEntrustEmployeeRange(String commandId) {
		//总单供应商
		Supplyer supplyer = (Supplyer) this.getParentForm().getSelectData();
		
		// Same checks and flow as doSetEntrustGoodsRange, with ModifyEtemployeeDialog; the
		// employeeentrust fields are re-read instead.
		List<SupplyerLicenseDtl> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if (dtlList.size() > 1) {
			showMessage("提示", "每次只能选择一个细单证照执行【设置委托人】操作！");
			return;
		}
		
		SupplyerLicenseDtl supplyerLicenseDtl = dtlList.get(0);
		
		if (supplyerLicenseDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			showMessage("","所选细单没有保存，请先进行保存！");
			return;
		}
		
		Long medicinetypecontrol = supplyerLicenseDtl.getLicenseType().getEntrust();
		if (ObjectHelper.isNULL(medicinetypecontrol)) medicinetypecontrol = 0l;
		if (!medicinetypecontrol.equals(1l)) {
			showMessage("警告", "选中的证照不需要设置委托人！");
			return;
		}
		
		Long usestatus = supplyerLicenseDtl.getUsestatus();
		if (ObjectHelper.isNULL(usestatus)) usestatus = 0l;
		if (!usestatus.equals(1l)) {
			showMessage("警告", "只有启用的证照才能设置委托人！");
			return;
		}
		final ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
		dlg.setPlayerid(supplyer.getSupplyid());
		dlg.setPlayername(supplyer.getSupplyname());
		dlg.setPlayeropcode(supplyer.getSupplyopcode());
		dlg.setLicenseid(supplyerLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtemployeeTableForm tableForm = dlg.tableForm;
		int selectedIndex = 0;
		String hql = null;
		Map param = null;
		// Only a dialog that ends with flag true leads to the re-query and the in-place row
		// update.
		if (dlg.flag) {
			selectedIndex = this.getSelectedIndex();
			hql = "from SupplyerLicenseDtl as model where model.licenseid=:licenseid";
			param = new HashMap();
			param.put("licenseid", supplyerLicenseDtl.getLicenseid());
			List<SupplyerLicenseDtl> etemployeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, SupplyerLicenseDtl.class);
			supplyerLicenseDtl.setEmployeeentrust(etemployeeList.get(0).getEmployeeentrust());
			supplyerLicenseDtl.setEmployeeentrustids(etemployeeList.get(0).getEmployeeentrustids());
			
			supplyerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			supplyerLicenseDtl.setEot_result(0);
			supplyerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);  //表示保存成功 
			supplyerLicenseDtl.setEot_message("设置委托人成功！");
			supplyerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			supplyerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			supplyerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			getFinalEventList().set(selectedIndex, supplyerLicenseDtl);
		}
	}
		
	/**
	 * Turns a list of ranges into comma-joined id and name strings, puts them into a modification
	 * document and opens it through runOp. A pending approval stops it, and an empty or null list
	 * returns without any dialog.
	 */
	private void companyLicenseRangeModify(SupplyerLicenseDtl supplyerLicenseDtl,List<CompanyManageRange> companyManageRangeList,Long type) {
		String hql = "from " + CompanyLicenseApprove.class.getName() + " as o " 
		           + " where o.licenseid=:licenseid " + " and o.approvestatus=:approvestatus) ";
		Map params = new HashMap();
		params.put("licenseid",supplyerLicenseDtl.getLicenseid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = 
				(List<CompanyLicenseApprove>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		if (companyManageRangeList==null || companyManageRangeList.size()==0) return;
		StringBuilder id_set = new StringBuilder();
		StringBuilder name_set = new StringBuilder();
		// A comma goes before every element but the first. Example: ranges (10,"A") and (12,"B")
		// give "10,12" and "A,B".
		for (int i = 0; i < companyManageRangeList.size(); i++) {
			CompanyManageRange manageRange = companyManageRangeList.get(i);
			if (i>0) {
				id_set.append(",");
				name_set.append(",");
			}
			id_set.append(manageRange.getScopedefid());
			name_set.append(manageRange.getScopename());
		}
		String rangeids = id_set.toString();
		String rangenames = name_set.toString();
		
		try {
			CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();  //修改单
			companyLicenseMotify.setLicensecode(supplyerLicenseDtl.getLicensecode());
			companyLicenseMotify.setLicenseid(supplyerLicenseDtl.getLicenseid());
			companyLicenseMotify.setCredate(supplyerLicenseDtl.getCredate());
			companyLicenseMotify.setLicenseType(supplyerLicenseDtl.getLicenseType());   //证照类别
			companyLicenseMotify.setLicensetypeid(supplyerLicenseDtl.getLicensetypeid());  //证照类别id
			companyLicenseMotify.setValidondate(supplyerLicenseDtl.getValidondate());  //发证日期
			companyLicenseMotify.setValidenddate(supplyerLicenseDtl.getValidenddate());  //到期日
			companyLicenseMotify.setUsestatus(supplyerLicenseDtl.getUsestatus());
			companyLicenseMotify.setStopreason(supplyerLicenseDtl.getStopreason());
			companyLicenseMotify.setSigndepartment(supplyerLicenseDtl.getSigndepartment());
			companyLicenseMotify.setSigndate(supplyerLicenseDtl.getSigndate());
			companyLicenseMotify.setMemo(supplyerLicenseDtl.getMemo());
			companyLicenseMotify.setMaincontent(supplyerLicenseDtl.getMaincontent());
			companyLicenseMotify.setInputMan(supplyerLicenseDtl.getInputMan());
			companyLicenseMotify.setEntry(supplyerLicenseDtl.getEntry());
			companyLicenseMotify.setInputmanid(supplyerLicenseDtl.getInputmanid());
			companyLicenseMotify.setEntryid(supplyerLicenseDtl.getEntryid());
			// type 2 replaces the goodsclasscope pair and keeps goodsbusiscope from the row; type
			// 3 does the reverse. Any other type sets neither pair.
			if (type.equals(2l)) {
				companyLicenseMotify.setGoodsclasscopeids(rangeids);
				companyLicenseMotify.setGoodsclasscope(rangenames);
				companyLicenseMotify.setGoodsbusiscope(supplyerLicenseDtl.getGoodsbusiscope());
				companyLicenseMotify.setGoodsbusiscopeids(supplyerLicenseDtl.getGoodsbusiscopeids());
			} else if (type.equals(3l)) {
				companyLicenseMotify.setGoodsbusiscopeids(rangeids);
				companyLicenseMotify.setGoodsbusiscope(rangenames);
				companyLicenseMotify.setGoodsclasscope(supplyerLicenseDtl.getGoodsclasscope());
				companyLicenseMotify.setGoodsclasscopeids(supplyerLicenseDtl.getGoodsclasscopeids());
			}
			
			// Loads the Company by the detail's companyid and sets both the object and its id on
			// the document; a missing company stops with a message.
			Long supplyid = supplyerLicenseDtl.getCompanyid();
			hql = "from Company as a where a.companyid=:companyid ";
			// 查询单位
			params = new HashMap();
			params.put("companyid",supplyid);
			List<Company> companyList = (List<Company>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,Company.class);
			if(companyList==null||companyList.size()==0){
				showMessage("提示", "没有找到单位，ID:"+supplyid);
				return;
			}
			companyLicenseMotify.setCompany(companyList.get(0));
			companyLicenseMotify.setCompanyid(companyList.get(0).getCompanyid());
			runOp("companyLicenseMotifyView",companyLicenseMotify);//界面显示
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	/**
	 * <pre>
	 * 功 能：追加扩展查询条件
	 * 参 数：无
	 * 返回值：查询条件列表
	 * </pre>
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The parent row is taken from the parent's final list at its selected index, so the
		// parent must have a valid selection when queries run.
		EventList finalEventList =getParentForm().getFinalEventList() ;		
		Supplyer supplyerDef = (Supplyer) finalEventList.get(getParentForm().getSelectedIndex());
		Long companyid =  supplyerDef.getSupplyid();
		List<HighQuery> querylist = super.appendExtraWheres();
		//添加本分支
		HighQuery query = HighQuery.createHighQuery("entryid",ErpClientUserManager.getEntry().getEntryid());
		querylist.add(query);
		query = HighQuery.createHighQuery("companyid",companyid);
		querylist.add(query);
		//只查询来源为供应商或企业的证照
		List list = new ArrayList<LicenseComefrom>();
		list.add(PubConstant.licenseComefrom.SUPPLY);
		list.add(PubConstant.licenseComefrom.COMPANY);
		// A null comefrom is compared as 0, so such rows appear only if one of the listed
		// constants equals 0.
		query = HighQuery.createHighQuery("nvl(model.comefrom,0)","in",list);
		querylist.add(query);
		
		//添加sql_where限制查询条件
		String wheres=" (exists (select licensetypeid from gsp_license_type lt where nvl(lt.supplyflag,0)=1 and model.licensetypeid=lt.licensetypeid) or model.licensetypeid is null) and (model.usestatus=1 or model.stopreason=1)";
		query = HighQuery.createHighQuery("sql_wheres",wheres);
		querylist.add(query);
		return querylist;
	}

	/**
	 * The parent's supplyid links the parent to this form.
	 */
	public String getParentRelateName(){
		return "supplyid";
	}

	/**
	 * Rows point at their supplier through companyid, not supplyid.
	 */
	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}	
	
	/**
	 * Editing is allowed when the supplier has no EntrySupplyer. It is refused only when
	 * gspusestatus is exactly 1; a null or any other value allows it.
	 */
	@Override
	public boolean canModify(){
		Supplyer supplyer = (Supplyer) this.getParentForm().getSelectData();
		EntrySupplyer entrySupplyer = supplyer.getEntrySupplyer();
		//若还没有首营，则允许维护。
		if(entrySupplyer==null) return true;
		//GSP使用状态为1时不允许维护。
		if(!ObjectHelper.isNULL(entrySupplyer.getGspusestatus())&&entrySupplyer.getGspusestatus().equals(1l))
			return false;
		return true;
	}
	
	/**
	 * Used by the exception handlers in companyLicenseModify and companyLicenseRangeModify; it is
	 * set up when the instance is created.
	 */
	private Logger logger = LoggerFactory.getLogger(SupplyerLicenseDtlTableForm.class);

	/**
	 * Always true, so the base form's MyBatis query mode is used.
	 */
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * Rows are sorted by their license type's ordernum.
	 */
	public String getOrderByClause(){
		return "licenseType.ordernum";
	}

	/**
	 * Registers one role operation parameter, busiscopenameid, with its display label.
	 */
	@Override
	public void registRoleOpParams() {
		addRoleOpParam(new EOTRoleOpParam("busiscopenameid","","","经营范围ID"));
	}
}
