/*
 * Drives the inspection-document list screen: it loads inspection headers, attaches a detail table
 * form for their lines, and adds commands that finish or undo an inspection, record a second
 * inspector and open supplier licence images. Finishing and undoing both require every loaded row
 * to be saved and at least one row selected; they check each selected document on the client, send
 * the selection to the server, then clear the cached detail rows for the selected table rows. The
 * seal and sample licence-type settings are read from configuration on first use and kept in
 * fields for later calls. After a finish, markers in the server's reply message can switch the
 * window to a goods maintenance page.
 */
package com.meldavan.scm.tr.order.check.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.application.ApplicationPage;
import org.springframework.richclient.application.PageComponent;

public class CheckDocTableForm extends EOTTableForm implements ApplicationListener {
	

	/**
	 * Cached licence type id for the accompanying-goods sample, as text; stays unset until
	 * showAccompany first calls setSample(), after which it holds the configured value or the
	 * marker "-1".
	 */
	private String sample;// 随货同行单	
	/**
	 * Cached licence type id for the seal impression, filled and used by showSeal in the same way
	 * that sample is used by showAccompany.
	 */
	private String seal;
	
	public String getSample() {
		return sample;
	}

	public void setSample(String sample) {
		this.sample = sample;
	}
	
	public String getSeal() {
		return seal;
	}

	public void setSeal(String seal) {
		this.seal = seal;
	}

	/**
	 * Reads the 'Sample' row of sys_npbusi_config for the current subsystem; nvl makes a null
	 * value come back as 0, so only a missing row gives the "-1" marker.
	 */
	private void setSample() {			
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='Sample' and t.entryid =" +  getSubsystemid();
		
		Map params = new HashMap();
		// Each result row is a map keyed by the column alias "value", and only the first row is
		// used.
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list != null && list.size() > 0){
			this.setSample(list.get(0).get("value"));
		}else{
			// "-1" is the marker that showAccompany treats as "parameter not configured".
			this.setSample("-1");		
		}		
	}
	
	/**
	 * Same lookup as setSample() but for the 'Seal' keyword; the result is stored in the seal
	 * field and read by showSeal.
	 */
	private void setSeal() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='Seal' and t.entryid =" +  getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list != null && list.size() > 0){
			this.setSeal(list.get(0).get("value"));
		}else{
			this.setSeal("-1");		
		}		
		
		
	}
	public CheckDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public CheckDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column of the table can be filtered, because the full list of column property names is
	 * returned.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore dataStore = new EOTDataStore();
				
		CheckDtlTableForm dtlTableForm = new CheckDtlTableForm(dataStore, "checkDtl");
		
		dtlTableForm.setPropertyForm(new CheckDtlForm(new CheckDtl(), "checkDtl"));
	
		dtlTableForm.setParentForm(this);
		// Registering the detail form as a child is what lets getChildsDataMap() and
		// getChildForm("checkDtl") find it later.
		addChildForm(dtlTableForm);	
		
		
		return dtlTableForm;
	}
	
	@Override
	protected void registerCommands() {
		addCommand("checkFinish");
		addCommand("uncheckFinish");
		addCommand("showSeal");
		addCommand("showAccompany");
    	
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void doExecuteCommand(String commandId) {    	
		if ("checkFinish".equals(commandId)) {
			checkFinish(null);		
		}
		else if ("uncheckFinish".equals(commandId)) {
			uncheckFinish(commandId);
		}
		else if ("secondlogin".equals(commandId)) {
			
			secondLogin();
		}
		else if("autoFinish".equals(commandId)){
			autoFinish(commandId);
		}else if("showSeal".equals(commandId)){
			showSeal();
		}else if("showAccompany".equals(commandId)){
			showAccompany();
		}
		super.doExecuteCommand(commandId);
	}

       
   /**
    * Opens the seal-impression licence image for the supplier of the one selected document, as a
    * chain of lookups: configuration, then licence detail, then attached file.
    */
   private void showSeal() {
	   	List<CheckDoc> dataStoreList = getFinalEventList();
	   	
		if(dataStoreList == null || dataStoreList.size()<1){
			return;	
		}
		// Any row in the list that is not in the saved state stops the command with a save-first
		// message, even if that row is not selected.
		for(CheckDoc checkDoc : dataStoreList){
			int dbStatus = checkDoc.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
				continue;
			}else{
				showMessage("","请先保存！");
				return;
			}
		}
		// Exactly one selected row is needed: none returns quietly, and more than one shows a
		// warning.
		List<CheckDoc> selectlist = getSelectDataList();		
		if(selectlist == null || selectlist.size() < 1){				
			return;
		}else{
			if(selectlist.size() > 1){
				showMessage("提醒","亲选择单条数据！");
				return;
			}
		}
		
	
		// The configuration is queried only while the cached field is unset; after that the stored
		// value is reused for the life of this form.
		if(ObjectHelper.isNULL(seal)) {
			this.setSeal();
		}
		
		Long licensetypeid = null;
		if(seal.equals("-1")) {
			showMessage("提醒","请设置业务系统参数设置！");
			return;
		}else {
			// Long.valueOf throws NumberFormatException if the configured value is not a plain
			// integer.
			licensetypeid = Long.valueOf(this.getSeal());
		}
		
		for(int i=0;i<selectlist.size();i++) {
			CheckDoc checkDoc = selectlist.get(i);
			Long companyid = checkDoc.getCompanyid();	
			// The licence type id is written into the HQL text, while the supplier id is bound as
			// a named parameter.
			String hql = "from CompanyLicenseDtl as model where model.licensetypeid="+licensetypeid+" and model.companyid=:companyid";
			Map param = new HashMap();
			param.put("companyid", companyid);
			List<CompanyLicenseDtl> companyLicenseDtls = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CompanyLicenseDtl.class);
			// With no matching licence the user is told and nothing opens; with several matches
			// only the first row's licenseid is passed on.
			if(companyLicenseDtls.size() == 0) {
				showMessage("提醒","此供应商没有印章印模证照！");
				return;
			}else {				
				CompanyLicenseDtl companyLicenseDtl = companyLicenseDtls.get(0);
				Long pkid = companyLicenseDtl.getLicenseid();
				showpic(pkid);
			}
		}
		
   }
        
   /**
    * Works like showSeal, but uses the sample setting and reports a missing accompanying-goods
    * sample licence.
    */
   private void showAccompany() {
	   	List<CheckDoc> dataStoreList = getFinalEventList();
	   	
		if(dataStoreList == null || dataStoreList.size()<1){
			return;	
		}
		for(CheckDoc checkDoc : dataStoreList){
			int dbStatus = checkDoc.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
				continue;
			}else{
				showMessage("","请先保存！");
				return;
			}
		}
		List<CheckDoc> selectlist = getSelectDataList();		
		if(selectlist == null || selectlist.size() < 1){				
			return;
		}else{
			if(selectlist.size() > 1){
				showMessage("提醒","亲选择单条数据！");
				return;
			}
		}
		
	
		if(ObjectHelper.isNULL(sample)) {
			this.setSample();
		}
		
		Long licensetypeid = null;
		if(sample.equals("-1")) {
			showMessage("提醒","请设置业务系统参数设置！");
			return;
		}else {
			licensetypeid = Long.valueOf(this.getSample());
		}
		
		for(int i=0;i<selectlist.size();i++) {
			CheckDoc checkDoc = selectlist.get(i);
			Long companyid = checkDoc.getCompanyid();	
			String hql = "from CompanyLicenseDtl as model where model.licensetypeid="+licensetypeid+" and model.companyid=:companyid";
			Map param = new HashMap();
			param.put("companyid", companyid);
			List<CompanyLicenseDtl> companyLicenseDtls = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CompanyLicenseDtl.class);
			if(companyLicenseDtls.size() == 0) {
				showMessage("提醒","此供应商没有随货同行票样证照！");
				return;
			}else {				
				CompanyLicenseDtl companyLicenseDtl = companyLicenseDtls.get(0);
				Long pkid = companyLicenseDtl.getLicenseid();
				showpic(pkid);
			}
		}
		
   }
        
        
        
   /**
    * Looks up the files attached to a company licence detail, downloads each one into a local temp
    * folder and opens it with the desktop's default program.
    */
   private void showpic(Long pkid){
        	
        String sql = "select filename,serverpath from eot_efiles_op_file where openname = 'companyLicenseDtl' and pkid=:pkid";			
 
		Map params = new HashMap();
		// The key is bound as a String, so the query compares pkid with the text form of the id.
		params.put("pkid", pkid.toString());
		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);	
		if(list == null || list.size() == 0){
			showMessage("提醒", "没有上传记录！");
			return;
		}else{
			for(Map map : list){
				try{							
					Object filenames = map.get("filename");
					Object serverPath = map.get("serverpath");
					// A row without a filename or server path ends the whole method, so any files
					// listed after it are not opened.
					if(filenames == null || serverPath == null){
						return;
					}
					// The canonical path of an empty-name File is the current working directory,
					// which is where DownloadUtil's "temp" folder is taken to live.
					File directory = new File("");
					String courseFile = directory.getCanonicalPath();
					DownloadUtil.downLoad("temp", serverPath.toString(),new String[]{filenames.toString()});
					String pathname = courseFile + File.separator + "temp" + File.separator + serverPath.toString()
							+ File.separator + filenames.toString();
					// The local path is rebuilt as workingDir/temp/serverpath/filename; for
					// example a serverpath of "a" and a filename of "b.jpg" opens
					// workingDir/temp/a/b.jpg.
					Desktop.getDesktop().open(new File(pathname));
				}  catch (IOException e) {
					e.printStackTrace();
				}
			}		
		}      	
				
        
   }
        
	
   /**
    * Sends only the command id with an empty parameter map and does no client-side checks or table
    * refresh.
    */
   private void autoFinish(String commandId) {									
		sendToServerSilent(commandId, new HashMap());		
	}
	

	/**
	 * Undoes a finished inspection for the selected documents after checking their status and
	 * asking about consigned quantities, then clears their cached detail rows.
	 */
	private void uncheckFinish(String commandId) {
		List<CheckDoc> dataStoreList = getFinalEventList();
		if(dataStoreList == null || dataStoreList.size()<1){
			return;	
		}
		for(CheckDoc checkDoc : dataStoreList){
			int dbStatus = checkDoc.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
				continue;
			}else{
				showMessage("","请先保存！");
				return;
			}
		}
		List<CheckDoc> selectlist = getSelectDataList();		
		if(selectlist == null || selectlist.size() < 1){				
			return;
		}
		// Because autoSuplan is fixed at "1", documents at level 3 always pass this check; only
		// level 2 and level 3 are accepted, and any other status stops the whole command.
		String autoSuplan="1";//操作员自动采购业务处理
		for (CheckDoc checkDoc : selectlist) {
			
			Long usestatus = checkDoc.getUsestatus();
			if(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.equals(usestatus)){
				//代管业务
			}else if(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED.equals(usestatus)){
				if("1".equals(autoSuplan)){
					//自动采购业务
				}else{
					showMessage("提示", "非自动采购业务处理，完成状态不可执行该操作");
					return;
				}
			}else{
				showMessage("提示", "只有已验收状态可执行该操作");
				return;
			}
			// Detail rows are cached per header under the child id "checkDtl" and then by the
			// header's eot_tmpid; a header whose details were never loaded is skipped without any
			// consigned-quantity check.
			HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
			Map<Long, List<EOTEntity>> map = childsDataMap.get("checkDtl");
		
			List<EOTEntity> list = map.get(checkDoc.getEot_tmpid());
			if(list == null){
				continue;
			}
			
			BigDecimal unintrustqty = null;
			boolean hasintrust = false;
			for (int i=0; i<list.size(); i++) {
				CheckDtl checkDtl = (CheckDtl)list.get(i);

				unintrustqty = checkDtl.getUnintrustqty();
				if(unintrustqty == null)
					continue;
				// A single detail line with an unintrustqty above zero is enough to trigger the
				// confirmation; null quantities are ignored.
				if(DoubleArith.compareTo(unintrustqty, BigDecimal.ZERO)>0){
					hasintrust = true;
					break;
				}
			}
			if(hasintrust){
				// showConfirmDialog returns 1 only for No, so only a No answer cancels; closing
				// the dialog returns -1 and the command goes on.
				if(JOptionPane.showConfirmDialog(null, "细单中有代管数据且已经生成代管入库单，是否继续?", "", JOptionPane.YES_NO_OPTION)==1){
					return;
				}
			}
		}
		// The whole selection goes to the server in one call, and only after every document has
		// passed the checks.
		sendToServer(commandId, selectlist);
		
		//delete childs table data
		int[] selectedRows = this.getTable().getSelectedRows();
		for (int i=0; i<selectedRows.length; i++) {
			clearChilds(selectedRows[i]);
		}
		// Re-applies the current selection after the cached children are cleared.
		this.setSelectedIndex(this.getSelectedIndex());
	}
	
	
	
	@SuppressWarnings("unchecked")
	public void secondLogin(){
		List<CheckDoc> list = getSelectDataList();
		if(list == null || list.size() <=0 ){
			showMessage("提示", "请选择单据!");
			return;
		}
		Employee SecondCheckMan = new SecondCheckDialog().showApproveDialog();
		Long firCheckManID = ErpClientUserManager.getEmployee().getEmployeeId();//当前用户是第一验收人
		if(SecondCheckMan != null){
			
			Long secondCheckManId = SecondCheckMan.getEmployeeId();
			EOTTableForm checkDtlTableForm = (EOTTableForm) getChildForm("checkDtl");
			List<CheckDtl> checkDtlList = checkDtlTableForm.getFinalEventList();
			
			if(checkDtlList!=null){
				for(CheckDtl checkDtl:checkDtlList){
					// firCheckManID is overwritten by each line that has a checkmanid, so every
					// line is compared with its own inspector, or with the last one seen.
					if(checkDtl.getCheckmanid() != null){
						firCheckManID = checkDtl.getCheckmanid();
					}
					
					if(secondCheckManId.equals(firCheckManID)){
						
						showMessage("提示", "第二验收人和第一验收人不可相同");
						return;
					}else{
						checkDtl.setCheckname2(SecondCheckMan.getEmployeeName());
						checkDtl.setCheckmanid2(secondCheckManId);
					}
				}
				
			}
						
			
			// Reached only when a second inspector was chosen; cancelling the dialog leaves the
			// lines unchanged.
			checkFinish(SecondCheckMan);	
		}
	}
	/**
	 * Moves the selected pending documents to finished: for each document it checks near-expiry
	 * lots and unsettled supplier orders, validates the detail lines, sends the selection to the
	 * server, and follows up on messages about missing goods storage settings.
	 */
	public void checkFinish(Employee secondCheckMan) {
		List<CheckDoc> dataStoreList = getFinalEventList();
		
		if(dataStoreList == null || dataStoreList.size()<1){
			return;	
		}
		for(CheckDoc checkDoc : dataStoreList){
			int dbStatus = checkDoc.getDbStatus();
			if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
				continue;
			}else{
				showMessage("","请先保存！");
				return;
			}
		}
		List<CheckDoc> selectlist = getSelectDataList();		
		if(selectlist == null || selectlist.size() < 1){				
			return;
		}
		/**
		 * 本次验收的需要双复核物品
		 * 场景：当细单的需要双复核物品数量大于零的时候，需要切换登录人账号：切换人和前次细单的验收人不同
		 */
		Long firstMan = null,secondMan = null;
		
							
		// Each document is checked in turn; a return inside the loop drops the whole selection, so
		// nothing is sent to the server.
		for(CheckDoc checkDoc : selectlist){
			//#1 
			Long usestatus = checkDoc.getUsestatus();
			// The exception, raised after the message, aborts the command for every selected
			// document, not just this one.
			if(!CheckDocConstant.USESTATUS_LEVEL_1_PADDING.equals(usestatus)){
				showMessage("提示", "只有待验收状态可执行该操作");
				throw new RuntimeException("只有待验收状态可执行该操作");
			}
			//#2
			HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
			Map<Long, List<EOTEntity>> map = childsDataMap.get("checkDtl");
		
			List<EOTEntity> list = map.get(checkDoc.getEot_tmpid());	
			
			/**
			 * 遍历该验收单的细单：判断临近期预警参数和所属供应商有无欠的结算单：给出提示
			 */
			//临近期
			Long subsystemid = checkDoc.getEntryid();
			Long rgid = checkDoc.getRgid();
			// The near-expiry check runs only when the subsystem has a checkinValidflag row with a
			// non-null value.
			String sqlp1 = "select nvl(value,0) value from eot_subsystem_param t where t.key ='checkinValidflag' and t.subsystemid =:subsystemid" ;
			Map mapp1= new HashMap();
			mapp1.put("subsystemid", subsystemid);
			List listp1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sqlp1, mapp1, null);
			if(listp1==null||listp1.size()==0){
			}else{
				EOTMap samapa = (EOTMap)listp1.get(0);
				Long checkinValidflag = samapa.getLong("value");
				
				
				if(checkinValidflag!=null){
					// Finds the smallest whole number of days before any lot on this receipt
					// expires; a negative number means a lot has already expired.
					String sql1 = "select min(trunc(b.invaliddate - sysdate)) mininvaliddate "
							+ " from bms_st_rg_dtl a, bms_lot_def b "
							+ " where a.lotid = b.lotid "
							+ "  and rgid = :rgid";
					Map map1 = new HashMap();
					map1.put("rgid", rgid);
					
					List checkList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql1, map1, null);
					if(checkList!=null&&checkList.size()!=0){
						EOTMap samap = (EOTMap)checkList.get(0);
						Long days = samap.getLong("mininvaliddate");
						// Fewer than 90 days asks for confirmation; for example, a lowest value of
						// 45 shows the prompt, and 120 passes silently.
						if(days < 90){
							int confirmflag1 = JOptionPane.showConfirmDialog(this.getControl(),
									"ID为【"+rgid+"】的验收单存在近效期品种，距过期时间为:"+days+"，确认是否继续", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
							// Yes moves on to the next document, which skips the
							// supplier-settlement check and both detail passes for this one; No,
							// Cancel or closing the dialog ends the command.
							if(confirmflag1 == 0){
								continue;
							}else{
								return;
							}
						}
					}
				}
				
			}
			
			//供应商结算
			
			String sql = "select su.sudocid, dtl.sudocdtlid\n" + 
					"  from bms_su_doc su, bms_su_dtl dtl\n" + 
					" where su.sudocid = dtl.sudocid\n" + 
					"   and su.confirmdate < sysdate - 30\n" + 
					"   and su.usestatus = 1\n" + 
					"   and su.sutypeid = 1\n" + 
					"   and dtl.settleflag = 0  and su.supplyid=:supplyid";
			Map sumap = new HashMap();
			sumap.put("supplyid", checkDoc.getCompanyid());
			List sulist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, sumap, null);
			if(sulist!=null&&sulist.size()!=0){
				int confirmflag =  JOptionPane.showConfirmDialog(this.getControl(),
						"ID为【"+ checkDoc.getCompanyid()+"】的供应商存在未结算的采购单，确认是否继续", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
				// Only Yes (0) continues; No, Cancel or closing the dialog ends the command.
				if(confirmflag==0){
					
				}else{
					return;
				}
			
				// This first detail pass runs only when the supplier has unsettled documents, and
				// it then goes on to the second pass below.
				for(int i=0; i< list.size(); i++){
					CheckDtl checkDtl = (CheckDtl) list.get(i);
					Long rgdtlid = checkDtl.getRgdtlid();
					
					//check Storage
					Storage storage = checkDtl.getStorage();
					if(storage == null){
						showMessage("提示", "第"+(i+1)+"行总单没有保管帐,请指定保管帐");
						throw new RuntimeException("第"+(i+1)+"行总单没有保管帐,请指定保管帐");
					}
					
					Long testreport = checkDtl.getTestreport();//验收抽检类型：qc_testreport
					
					String nocheckJc = null;
				
						try {
							nocheckJc = this.getSubSysParam(getSubsystemid(), "nocheckJc");
							
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					// A test-report value of 0 blocks the command unless the nocheckJc subsystem
					// parameter equals "1"; a null test report never blocks.
					if(!ObjectHelper.isNULL(testreport) && (nocheckJc==null||nocheckJc.equals("")||!nocheckJc.equals("1")) && testreport.longValue() == 0 ){
						showMessage("提示", "ID为【"+ checkDtl.getRgdtlid()+"】的细单没有检验报告");
						return;	
					}
					
					String hql = "from Goods as goods where goods.goodsid =:goodsid";
					Map params = new HashMap();
					params.put("goodsid", checkDtl.getGoodsid());
					
					List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
					Goods goods = null;
					if(goodslist == null || goodslist.size() <= 0 || goodslist.get(0) == null){
						throw new EOTException("未找到货品信息！");
					}
					goods = (Goods) goodslist.get(0);
					/** 
					 * 查验码必填
					 */
					try {
						// When checkcodeUnnNess is unset, an empty check code blocks every line
						// whose business scope name lacks the herbal-medicine term; any exception
						// in this block is printed and the line goes on.
						String checkcodeUnnNess = this.getSubSysParam(getSubsystemid(), "checkcodeUnnNess");
						if (ObjectHelper.isNULL(checkcodeUnnNess)) {
							String checkcode = checkDtl.getCheckcode();//购进查验码
							if (checkcode == null || checkcode.isEmpty()) {
								String busiscopename = goods.getBusiscopename();// 经营范围
								if (!busiscopename.contains("中药")) {// 当不是中药是，不能为空
									showMessage("提示", "细单查验码必填!");
									return;
								}
							}		
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					BigDecimal tmpcheckqty = checkDtl.getTmpcheckqty();
					if(tmpcheckqty == null){
						showMessage("提示", "细单抽检数量必填!");
						return;
					}	
					Long againchkflag = goods.getAgainchkflag();//复核标志
					// A null re-check flag is treated as 0.
					againchkflag = againchkflag == null?0 : againchkflag.longValue();
					//验收人
					Long checkmain1 = checkDtl.getCheckmanid();
					
					//获取细单状态
					hql = "from CheckDtl as c where c.rgdtlid =:rgdtlid";
					params.put("rgdtlid", rgdtlid);
					List CheckDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CheckDtl.class);
					// The saved state of the line is read from the database by rgdtlid, and the
					// first row is used; a null usestatus counts as 0.
					CheckDtl dtl = (CheckDtl) CheckDtlList.get(0);
					Long usestatus2 = dtl.getUsestatus() == null ? 0 : dtl.getUsestatus().longValue();
					
					//登录人id
					Long sysmanid = ErpClientUserManager.getEmployee().getEmployeeId();
					
					// State 0 records the current user as first inspector; state 3 requires a user
					// other than the line's inspector; state 1 is accepted as is.
					if(usestatus2.equals(0L)){
						firstMan = sysmanid;
					}else if(usestatus2.equals(3L)){					
							if(checkmain1.equals(sysmanid)){
								showMessage("提示", "细单有双复核货品，请登录第二验收人!");
								return;			
							}else{
								secondMan = sysmanid;
							}				
					}				
					else if (usestatus2.equals(1L)) {					
					}
				}	
			}
			//#2 end
			
			
			
			//状态扭转
			for(int i=0; i< list.size(); i++){
				CheckDtl checkDtl = (CheckDtl) list.get(i);
				Long rgdtlid = checkDtl.getRgdtlid();
				
				//check Storage
				Storage storage = checkDtl.getStorage();
				if(storage == null){
					showMessage("提示", "第"+(i+1)+"行总单没有保管帐,请指定保管帐");
					throw new RuntimeException("第"+(i+1)+"行总单没有保管帐,请指定保管帐");
				}
				
				Long testreport = checkDtl.getTestreport();//验收抽检类型：qc_testreport
				// Unlike the first pass, this test-report check has no nocheckJc bypass, so a
				// value of 0 always stops the command here.
				if(!ObjectHelper.isNULL(testreport) && testreport.longValue() == 0){
					showMessage("提示", "ID为【"+ checkDtl.getRedtlid()+"】的细单没有检验报告");
					return;	
				}
				
				String hql = "from Goods as goods where goods.goodsid =:goodsid";
				Map params = new HashMap();
				params.put("goodsid", checkDtl.getGoodsid());
				
				List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Goods.class);
				Goods goods = null;
				if(goodslist == null || goodslist.size() <= 0 || goodslist.get(0) == null){
					throw new EOTException("未找到货品信息！");
				}
				goods = (Goods) goodslist.get(0);
				/** 
				 * 查验码必填
				 */
				try {
					String checkcodeUnnNess = this.getSubSysParam(getSubsystemid(), "checkcodeUnnNess");
					if (ObjectHelper.isNULL(checkcodeUnnNess)) {
						String checkcode = checkDtl.getCheckcode();//购进查验码
						if (checkcode == null || checkcode.isEmpty()) {
							String busiscopename = goods.getBusiscopename();// 经营范围
							if (!busiscopename.contains("中药")) {// 当不是中药是，不能为空
								showMessage("提示", "细单查验码必填!");
								return;
							}
						}		
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				BigDecimal tmpcheckqty = checkDtl.getTmpcheckqty();
				if(tmpcheckqty == null){
					showMessage("提示", "细单抽检数量必填!");
					return;
				}	
				Long againchkflag = goods.getAgainchkflag();//复核标志
				againchkflag = againchkflag == null?0 : againchkflag.longValue();
				//验收人
				Long checkmain1 = checkDtl.getCheckmanid();
				
				//获取细单状态
				hql = "from CheckDtl as c where c.rgdtlid =:rgdtlid";
				params.put("rgdtlid", rgdtlid);
				List CheckDtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CheckDtl.class);
				CheckDtl dtl = (CheckDtl) CheckDtlList.get(0);
				Long usestatus2 = dtl.getUsestatus() == null ? 0 : dtl.getUsestatus().longValue();
				
				//登录人id
				Long sysmanid = ErpClientUserManager.getEmployee().getEmployeeId();
				
				if(usestatus2.equals(0L)){
					firstMan = sysmanid;
				}else if(usestatus2.equals(3L)){					
						if(checkmain1.equals(sysmanid)){
							showMessage("提示", "细单有双复合货品，请登录第二验收人!");
							return;			
						}else{
							secondMan = sysmanid;
						}				
				}				
				//是否提示完成
				else if (usestatus2.equals(1L)) {					
					showMessage("提示", "已验收完成!");
				}			
			}
		}
								
		// The server's reply carries the updated entities under "entitys", which replace the rows
		// in the table, and a text reply under "message".
		Courier sendToServerSilent = sendToServerSilent("checkFinish", selectlist, null);
		List entityList = (List) sendToServerSilent.getParamMap().get("entitys");
		replaceByServerDatas(entityList);
				
		String message = (String) sendToServerSilent.getParamMap().get("message");
		// The message text is scanned for fixed markers, and the id is cut out of the text between
		// them to open the matching maintenance page.
		if(message.contains("设置货品存储属性！")){
			showMessage("提示", "该货品没有设置货品存储属性，请进行维护，系统将自动跳转");
			//明细里获取货品信息
			int index = message.indexOf("货品(");
			int endindex = message.indexOf(")，请设置", index);
			String goodsid = message.substring(index+3, endindex);
			
			
			//切换页面
			Application.instance().getWindowManager().getActiveWindow().showPage("goodsFeatureView");
			ApplicationPage page = Application.instance().getWindowManager().getActiveWindow().getPage();
			PageComponent activeComponent = page.getActiveComponent();
			if(activeComponent instanceof AbstractMasterView){
				AbstractMasterView view = (AbstractMasterView) activeComponent;
				EOTTableForm maintableform = view.getMaintableform();
				maintableform.addTableformParams("goodsid", goodsid);
				
				// The id is passed to the maintenance table as a table parameter before a new
				// record is opened, so the new record can be filled from it.
				maintableform.getNewFormObjectCommand().execute();
				
			}
			
		
			
		}else if(message.contains("在货品货位存储属性")){
			showMessage("提示", "该货品没有设置货品存储属性，请进行维护，系统将自动跳转");
			String goodsdtlid;
			String postypeid ;
			int index = message.indexOf("先定义货品明细ID【");
			int endindex = message.indexOf("】货位类型", index);
			// The marker for the goods detail id is 10 characters long and the one for the
			// position type is 5, so each id is the text between its marker and the next closing
			// bracket.
			goodsdtlid = message.substring(index+10, endindex); 
			
			index = message.indexOf("货位类型【");
			endindex = message.indexOf("】在货品货位", index);
			postypeid = message.substring(index+5, endindex);	
								
			//切换页面
			Application.instance().getWindowManager().getActiveWindow().showPage("goodsPosTypeView");
			ApplicationPage page = Application.instance().getWindowManager().getActiveWindow().getPage();
			PageComponent activeComponent = page.getActiveComponent();
			if(activeComponent instanceof AbstractMasterView){
				AbstractMasterView view = (AbstractMasterView) activeComponent;
				EOTTableForm maintableform = view.getMaintableform();
				maintableform.addTableformParams("goodsdtlid", goodsdtlid);
				maintableform.addTableformParams("postypeid", postypeid);
				
				maintableform.getNewFormObjectCommand().execute();
				
			}
			
		}
		
		
		//delete childs table data
		int[] selectedRows = this.getTable().getSelectedRows();
		for (int i=0; i<selectedRows.length; i++) {
			clearChilds(selectedRows[i]);
		}
		this.setSelectedIndex(this.getSelectedIndex());
	}
	
	
	
	@Override
	public EOTEntity beforeNew() {
		
		CheckDoc checkDoc = new CheckDoc();
		// New documents start with the initial use status, which is not the pending status, so
		// canModify and canDelete refuse them until that changes.
		checkDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checkDoc;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// Every call returns a new form bound to a new, empty CheckDoc.
		return new CheckDocForm(new CheckDoc(), "checkDoc");
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The modify, new and delete commands are hidden for this list.
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Without an entry for the logged-in user this returns null instead of a list, after
		// warning the user.
		Entry entry = ErpClientUserManager.getEntry();
		if(entry == null){
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		List<HighQuery> querylist= super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		// Results are limited to documents whose entryid matches the user's current entry.
		querylist.add(query);
		return querylist;
	}

	@Override
	public boolean canModify() {	
		
		// Only documents in the pending status can be edited; a null status counts as not
		// editable.
		CheckDoc checkDoc = (CheckDoc)this.getFormObject();
		if(checkDoc.getUsestatus() != null && checkDoc.getUsestatus().equals(CheckDocConstant.USESTATUS_LEVEL_1_PADDING)){
			return true;
		}
	
		return false;		
	}
	
	public boolean canDelete() {	
		
		CheckDoc checkDoc = (CheckDoc)this.getFormObject();
		if(checkDoc.getUsestatus() != null && checkDoc.getUsestatus().equals(CheckDocConstant.USESTATUS_LEVEL_1_PADDING)){
			return true;
		}
		// Unlike canModify, a refusal here also tells the user why.
		showMessage("提示", "请选择待验收状态的单据进行删除！");
	
		return false;		
	}
		
	private Logger logger = LoggerFactory.getLogger(CheckDocTableForm.class);
	/**
	 * Always returns true.
	 */
	public boolean isMybatisQuery(){
        return true;
     }

}
