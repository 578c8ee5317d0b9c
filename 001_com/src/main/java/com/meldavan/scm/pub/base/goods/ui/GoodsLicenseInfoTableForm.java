/*
 * Lists the license rows of the goods record selected in a parent form, and runs the commands that
 * act on them. The commands show a license picture, print pictures, import licenses from the
 * server, start or stop a license, and open a modification record for approval. doExecuteCommand
 * routes each custom command id to a private handler, then always passes the same id on to the
 * superclass. Server round trips send a command id plus a parameter map, and the reply Courier's
 * "result" entry decides whether rows are refreshed or a message is shown. Rows are limited to the
 * current entry, the parent goods and usestatus 1.
 */
package com.meldavan.scm.pub.base.goods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.platform.util.print.PrintUtil;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.ui.GoodsLicenseMotifyView;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.ui.StopReasonDialog;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * Detail table under a goods master form; nearly every handler casts
 * getParentForm().getSelectData() or its selection list to Goods, so a parent selection is
 * expected whenever commands run.
 */
public class GoodsLicenseInfoTableForm extends EOTTableForm implements ApplicationListener{

	public GoodsLicenseInfoTableForm(
            HierarchicalFormModel parentFormModel, String property,
            String formId) {
        super(parentFormModel, property, formId);
    }
    public GoodsLicenseInfoTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * Filtering is offered on every column property of the table rather than on a chosen subset.
     */
    public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

    /**
     * Returning null means this table never builds a child detail form of its own.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore childstore = new EOTDataStore();
       return null;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // The query and save commands are added to the hidden set before super builds its vector,
        // so the base toolbar never shows them here.
        addUnVisibleCommand(getQueryCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    protected void registerCommands() {
    	// These ids must match the strings compared in doExecuteCommand; they are added before
    	// super.registerCommands so they join the base command set.
    	addCommand("showLicense");
        addCommand("goodsLicenseModify");
        addCommand("printAllPics");
        addCommand("genLicense");
        super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
        // start and stop are not registered in this class, but they are still routed here, and
        // super.doExecuteCommand at the end also receives every id, including the custom ones.
        if ("start".equals(commandId)) {
            doStart(commandId);
        } else if ("stop".equals(commandId)) {
            doStop(commandId);
        }else if ("goodsLicenseModify".equals(commandId)){
        	// The parent's goods id is needed for the first-operation check below.
        	Goods goods=(Goods)this.getParentForm().getSelectData();
			Long goodsid=goods.getGoodsid();
        	List<GoodsLicenseInfo> goodslicenseList = (List)getSelectDataList();
        	if(ObjectHelper.isNULL(goodslicenseList)){

        		this.showMessage("提示", "请先选择您要操作的单据！");
                return;
        	}else{
        		// One unsaved row in the selection (dbStatus other than DBSTATUS_SAVED) stops the
        		// whole command before any query runs.
        		for(GoodsLicenseInfo goodsLicenseInfoDef : goodslicenseList){
        			//有总单没有保存时，点击其它操作进行提示
        			int dbStatus = goodsLicenseInfoDef.getDbStatus();
        			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
        				this.showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
        				return;
        			}
        		}
    			//1）首营审核状态为“通过”的方可修改，否则进行提示；
    			String hql=" from "+GoodsFirstOp.class.getName()+" as o where o.entryid=:entryid and o.goodsid=:goodsid";
    	        // First-operation records are matched on the logged-in entry and this goods id.
    	        Map params = new HashMap();
    	        params.put("entryid",ErpClientUserManager.getEntry().getEntryid());
    			params.put("goodsid",goodsid);
    	        List<GoodsFirstOp> goodsFirstOpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsFirstOp.class);
    			// An empty result, or a null first element, counts as not having passed first
    			// operation.
    			if(goodsFirstOpList==null||goodsFirstOpList.size()<=0||goodsFirstOpList.get(0)==null){
                    this.showMessage("提示", "货品未通过首营，不能进行该操作！");
                    return;
    			}else{
    				// A single record whose wf_status equals WF_STATUS_FINISHED is enough. For
    				// example, three records where only the second is finished still pass.
    				boolean appfinishflag=false;
    				for(int i=0;i<goodsFirstOpList.size();i++){
    					GoodsFirstOp goodsFirstOp=goodsFirstOpList.get(i);
            			Long wf_status =goodsFirstOp.getWf_status();
            			if(wf_status!=null&&wf_status.equals(EOTConstant.WF_STATUS_FINISHED)){
            				appfinishflag=true;
            			}
    				}
    				if(!appfinishflag){
    					this.showMessage("提示", "货品未通过首营，不能进行该操作！");
                        return;
    				}
    			}
    			// The whole selection is passed on; goodsLicenseModify itself rejects more than
    			// one row.
    			this.goodsLicenseModify(goodslicenseList);
        	}
        }else if("printAllPics".equals(commandId)){
        	this.printAllPics();
        }else if("genLicense".equals(commandId)){
        	this.genLicense(commandId);
        }else if("showLicense".equals(commandId)){
        	doShowlicense(commandId);
        }
        super.doExecuteCommand(commandId);
    }
    /**
     * Shows the stored picture for one license. Every row in the table must be saved, exactly one
     * row must be selected, and a file record with openname goodsLicenseDtl whose pkid equals the
     * license id must exist. Its pkid is then passed to showpic.
     */
    private void doShowlicense(String commandId) {
    	List<GoodsLicenseInfo> dataStoreList = getFinalEventList();
    	// An empty table does nothing and shows no message.
    	if(dataStoreList!=null&&dataStoreList.size()>=1){
    		for(GoodsLicenseInfo goodsLicenseInfo : dataStoreList){
    			int dbStatus = goodsLicenseInfo.getDbStatus();
    			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
    				this.showMessage("", "请先保存！");
    				return;
    			}
    		}
    		List<GoodsLicenseInfo> selectlist = (List)getSelectDataList();
    		// No selection returns silently; two or more selected rows show a prompt instead.
    		if(selectlist==null||selectlist.size()<1){
    			return;
    		}else if(selectlist.size()>1){
    			this.showMessage("提醒", "亲选择单条数据！");
    			return;
    		}else{
    			for(int i=0;i<selectlist.size();i++){
    				GoodsLicenseInfo goodsLicenseInfo = selectlist.get(i);
    				Long lisenceid = goodsLicenseInfo.getLicenseid();
    				// The pkid column is aliased as lisenceid, which is the key read back from the
    				// result map a few lines below.
    				String hql="select pkid lisenceid from eot_efiles_op_file  model where model.openname = 'goodsLicenseDtl' and model.pkid="+"'"+lisenceid+"'";
    				EOTMap param = new EOTMap();
    				param.put("lisenceid", lisenceid.toString());
    				List<Map> goodsLicenseDtlslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, param, null);
    				// When no file record matches the license, a prompt is shown and no picture is
    				// opened.
    				if(goodsLicenseDtlslist.size()==0||goodsLicenseDtlslist==null){
    					this.showMessage("提醒", "该证照没有对应的图片！");
    					return;
    				}else{
    					// Only the first matching file record is used.
    					EOTMap map=(EOTMap)goodsLicenseDtlslist.get(0);
    					Long pkid = map.getLong("lisenceid");
    					showpic(pkid);
    				}
    			}
    		}
    	}
	}
	/**
	 * Looks up every file row for the pkid, downloads each one into a local temp folder with
	 * DownloadUtil, and opens it with the operating system's default application through Desktop.
	 */
	private void showpic (Long pkid){
    	
    	String sql="select filename,serverpath from eot_efiles_op_file where openname = 'goodsLicenseDtl' and pkid=:pkid";
    	
		Map params = new HashMap();
		params.put("pkid", pkid.toString());
		List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list==null||list.size()==0){
			this.showMessage("提醒", "没有上传记录！");
			return;
		}
		for(Map map:list){
			try {
				Object filenames = map.get("filename");
				Object serverPath = map.get("serverpath");
				// A row missing filename or serverpath ends the whole method, so any later files
				// are not opened.
				if(filenames==null||serverPath==null){
					return;
				}
				// new File("").getCanonicalPath() gives the working directory. The local path
				// rebuilt below must match where the download into "temp" lands. For example,
				// working dir /app, serverpath a and filename b.jpg give /app/temp/a/b.jpg.
				File directory = new File("");
				String courseFile = directory.getCanonicalPath();
				DownloadUtil.downLoad("temp",serverPath.toString(), new String[]{filenames.toString()});
				String pathname=courseFile+File.separator+"temp"+File.separator+serverPath.toString()+File.separator+filenames.toString();
				//使用系统打开
				Desktop.getDesktop().open(new File(pathname));
			} catch (IOException e) {
				// An IOException from resolving or opening one file is printed, and the loop moves
				// on to the next file.
				e.printStackTrace();
			}
		
		}
		
	}
    /**
     * Imports licenses for exactly one parent goods. The goodsid is sent under the genLicense
     * command id, and on a "success" result the returned "entitys" list replaces the table
     * contents through updateUIAfterQuery.
     */
    private void genLicense(String commandId) {
    	//获得父窗体选中数据
    	List<Goods> docList = (List<Goods>)this.getParentForm().getSelectDataList();
    	// No parent selection shows a prompt; more than one selected goods is rejected next.
    	if(ObjectHelper.isNULL(docList)){
    		this.showMessage("提示", "请选择总单货品数据！");
    		return;
    	}
    	if(docList.size()>1){
    		this.showMessage("提示", "每次只能选择一个总单货品执行【引入证照】操作！");
    		return;
    	}
    	Map reqParamMap=new HashMap();
    	reqParamMap.put("goodsid", docList.get(0).getGoodsid());
		Courier respCourier =sendToServerSilent(commandId, reqParamMap);
	   	// A null reply Courier leaves the table unchanged and shows nothing.
	   	if(!ObjectHelper.isNULL(respCourier))
    	{
    		// The reply must carry a "result" entry; any value other than "success" shows the
    		// server's "message" entry.
    		if(!respCourier.getParamMap().get("result").equals("success"))
    		{
    			String message=(String)respCourier.getParamMap().get("message");
    			this.showMessage("提示", message);
    			return;			
    		}else
    		{
    			List list=(List)respCourier.getParamMap().get("entitys");
    			this.updateUIAfterQuery(list);
    		}
    	}
	}
	/**
	 * getEFilesAndDownload fetches files for the selected rows and returns a list of names, which
	 * go to PrintUtil.drawImage together with 1 and null as they stand.
	 */
	private void printAllPics() {
		List<String> eFiles = this.getEFilesAndDownload(this.getSelectDataList());
		PrintUtil.drawImage( eFiles,1, null);
	}

	/**
	 * Starts a modification for one license. The row must have usestatus 1 and no pending approval
	 * record for its licenseid. Its fields are then copied into a new GoodsLicenseMotify, which
	 * runOp edits in a dialog and saves.
	 */
	private void goodsLicenseModify(List<GoodsLicenseInfo> goodslicenseList) {
		
			if(goodslicenseList.size()>1){
				this.showMessage("提示", "当前操作只能选择一条数据！");
				return;
			}
			GoodsLicenseInfo goodslicenseInfoDef = goodslicenseList.get(0);
			// A null usestatus is read as 0, so it fails the check below; only 1 passes.
			Long usestatus = goodslicenseInfoDef.getUsestatus()==null?0L:goodslicenseInfoDef.getUsestatus();
			if(!usestatus.equals(1L)){
				this.showMessage("提示", "不是正常状态的不能进行货品证照信息的修改！");
				return;
			}else{
				String hql=new StringBuilder().append("from ").append(GoodsLicenseApprove.class.getName()).append(" as o ")
				.append(" where o.licenseid=:licenseid ").append(" and o.approvestatus=:approvestatus ").toString();
			    Map params = new HashMap();
			    params.put("licenseid",goodslicenseInfoDef.getLicenseid());
			    params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
			    List<GoodsLicenseApprove> goodsLicenseApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,GoodsLicenseApprove.class);
			    // Any approval record with APPROVE_STATUS_PENDING for this license blocks a second
			    // modification.
			    if(!ObjectHelper.isNULL(goodsLicenseApproveList)){
			    	this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			        return;
			    }
			}
				
				try{
						// Exceptions from building the record or from runOp, including ones
						// rethrown by the dialog path, are printed and logged here instead of
						// reaching the caller.
						GoodsLicenseMotify goodsLicenseMotify = new GoodsLicenseMotify();
						goodsLicenseMotify.setGoodsid(goodslicenseInfoDef.getGoodsid());
						goodsLicenseMotify.setLicensecode(goodslicenseInfoDef.getLicensecode());
						goodsLicenseMotify.setLicenseid(goodslicenseInfoDef.getLicenseid());
						goodsLicenseMotify.setLicensetypeid(goodslicenseInfoDef.getLicensetypeid());
						goodsLicenseMotify.setInputMan(goodslicenseInfoDef.getInputMan());
						goodsLicenseMotify.setInputmanid(goodslicenseInfoDef.getInputmanid());
						goodsLicenseMotify.setCredate(goodslicenseInfoDef.getCredate());
						goodsLicenseMotify.setEntry(goodslicenseInfoDef.getEntry());
						goodsLicenseMotify.setEntryid(goodslicenseInfoDef.getEntryid());
						goodsLicenseMotify.setLicenseType(goodslicenseInfoDef.getLicenseType());
						goodsLicenseMotify.setValidondate(goodslicenseInfoDef.getValidondate());
						goodsLicenseMotify.setValidenddate(goodslicenseInfoDef.getValidenddate());
						goodsLicenseMotify.setUsestatus(goodslicenseInfoDef.getUsestatus());
						goodsLicenseMotify.setStopreason(goodslicenseInfoDef.getStopreason());
						goodsLicenseMotify.setSigndepartment(goodslicenseInfoDef.getSigndepartment());
						goodsLicenseMotify.setSigndate(goodslicenseInfoDef.getSigndate());
						goodsLicenseMotify.setMemo(goodslicenseInfoDef.getMemo());
						goodsLicenseMotify.setMaincontent(goodslicenseInfoDef.getMaincontent());
						goodsLicenseMotify.setInputmanid(goodslicenseInfoDef.getInputmanid());
						goodsLicenseMotify.setEntryid(goodslicenseInfoDef.getEntryid());
						goodsLicenseMotify.setControlcustomid(goodslicenseInfoDef.getControlcustomid());
						goodsLicenseMotify.setControlcustom(goodslicenseInfoDef.getControlcustom());
						// The last of the three setEntryid calls wins, so the record carries the
						// logged-in entry rather than the row's entryid.
						goodsLicenseMotify.setEntryid(ErpClientUserManager.getEntry().getEntryid());
						goodsLicenseMotify.setModreason(goodsLicenseMotify.getModreason());
			         	
						runOp("goodsLicenseMotifyView",goodsLicenseMotify); 
				}catch(Exception e){
						e.printStackTrace();
					    logger.error(e.getMessage());
				}
	
					
	}
	
	/**
	 * Builds a new GoodsLicenseMotifyView and puts the record into both its data store and its
	 * event list. It binds the record to the view's property form, with this table as that form's
	 * table form, and opens a GspPropertyesDialog. A non-null getRetEntity after showDialog is
	 * sent to doSave; the viewName argument is not read.
	 */
	public void runOp(String viewName,GoodsLicenseMotify goodsLicenseMotify) throws Exception {

		try{
			GoodsLicenseMotifyView goodsLicenseModifyView = new GoodsLicenseMotifyView();
			EOTTableForm tableForm = goodsLicenseModifyView.getTableForm();
			tableForm.getDataStore().add(goodsLicenseMotify);        
			tableForm.getFinalEventList().add(goodsLicenseMotify);
			// A bare JTable is created when the view has none, so tableForm has a table before it
			// goes to the dialog.
			if(ObjectHelper.isNULL(tableForm.getTable()))
			{
				tableForm.setTable(new JTable());
			}
		
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(goodsLicenseMotify);
			form.setTableForm(this);
			goodsLicenseMotify.setEntry(goodsLicenseMotify.getEntry());
	
			/*形成新的迷你Dialog          */
			
			GspPropertyesDialog dialog = new GspPropertyesDialog(
			        tableForm,
			        tableForm.getId(),
			        goodsLicenseMotify,
			        tableForm.getDataStore(),
			        form,
			        null,
			        null);
			
			dialog.showDialog();
			
			GoodsLicenseMotify newgoodsLicenseMotify = (GoodsLicenseMotify)dialog.getRetEntity();
			if (newgoodsLicenseMotify != null) {
				doSave(newgoodsLicenseMotify);
			}
		}catch(Exception e){
			// Rethrown unchanged; goodsLicenseModify catches and logs it.
			throw e;
		}
	}
	
	/**
	 * Sends the edited record under the goodsLicenseModify command id. On the
	 * "goodsLicenseModifySuccess" result, the first selected row may be updated in place, and the
	 * server's message is shown in a dialog. Any other result shows a failure dialog; a null reply
	 * shows nothing.
	 */
	private void doSave(GoodsLicenseMotify newgoodsLicenseMotify) {
		Map reqParamMap=new HashMap();
		reqParamMap.put("newgoodsLicenseMotify",newgoodsLicenseMotify);
		Courier respCourier =sendToServerSilent("goodsLicenseModify", reqParamMap);	
		if(!ObjectHelper.isNULL(respCourier)){
			if(respCourier.getParamMap().get("result").equals("goodsLicenseModifySuccess")){
				   String message=(String)respCourier.getParamMap().get("message");
				   // The reply must hold eot_result as an Integer, or this cast fails.
				   int eot_result=((Integer)respCourier.getParamMap().get("eot_result")).intValue();
				   List list=this.getSelectDataList();
				   // The first selected row is the one that gets updated, so the selection must
				   // still be on the modified row when the reply arrives.
				   GoodsLicenseInfo goodslicenseInfoDef=(GoodsLicenseInfo)list.get(0);
				   Long goodsid=goodslicenseInfoDef.getGoodsid();
				   Long entryid=ErpClientUserManager.getEntry().getEntryid();
				   String hql = "From EntryGoods as eg where eg.goodsid=:goodsid and eg.entryid=:entryid";
				   Map entygoodsMap=new HashMap();
				   entygoodsMap.put("goodsid", goodsid);
				   entygoodsMap.put("entryid", entryid);
				   
				   List<EntryGoods> entryList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,entygoodsMap, EntryGoods.class);
				   // With no entry goods record for this goods and entry, the row always takes the
				   // new values, including licensetypeid.
				   if(entryList==null||entryList.size()<1){
						goodslicenseInfoDef.setLicensecode(newgoodsLicenseMotify.getLicensecode()); 
						goodslicenseInfoDef.setLicensetypeid(newgoodsLicenseMotify.getLicensetypeid());
						goodslicenseInfoDef.setValidondate(newgoodsLicenseMotify.getValidondate());
						goodslicenseInfoDef.setValidenddate(newgoodsLicenseMotify.getValidenddate());		
						goodslicenseInfoDef.setUsestatus(newgoodsLicenseMotify.getUsestatus());
						goodslicenseInfoDef.setStopreason(newgoodsLicenseMotify.getStopreason());
						goodslicenseInfoDef.setSigndepartment(newgoodsLicenseMotify.getSigndepartment());
						goodslicenseInfoDef.setSigndate(newgoodsLicenseMotify.getSigndate());
						goodslicenseInfoDef.setMemo(newgoodsLicenseMotify.getMemo());
						goodslicenseInfoDef.setMaincontent(newgoodsLicenseMotify.getMaincontent());
				   }
				   if(entryList.size()>0){
					   // With an entry goods record, the row is updated only when eot_result is 2
					   // and gspusestatus differs from GSP_GSPUSESTATUS_QUALIFIED. This branch
					   // copies the licenseType object instead of licensetypeid. For example,
					   // eot_result 1 leaves the row unchanged.
					   if(eot_result==2){
						    EntryGoods entrygoods=entryList.get(0);
						    Long gspusestatus=entrygoods.getGspusestatus();
						    if(!gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){//如果是备案,则不更新
								    goodslicenseInfoDef.setLicensecode(newgoodsLicenseMotify.getLicensecode()); 
									goodslicenseInfoDef.setLicenseType(newgoodsLicenseMotify.getLicenseType());
									goodslicenseInfoDef.setValidondate(newgoodsLicenseMotify.getValidondate());
									goodslicenseInfoDef.setValidenddate(newgoodsLicenseMotify.getValidenddate());		
									goodslicenseInfoDef.setUsestatus(newgoodsLicenseMotify.getUsestatus());
									goodslicenseInfoDef.setStopreason(newgoodsLicenseMotify.getStopreason());
									goodslicenseInfoDef.setSigndepartment(newgoodsLicenseMotify.getSigndepartment());
									goodslicenseInfoDef.setSigndate(newgoodsLicenseMotify.getSigndate());
									goodslicenseInfoDef.setMemo(newgoodsLicenseMotify.getMemo());
									goodslicenseInfoDef.setMaincontent(newgoodsLicenseMotify.getMaincontent());
						    }
					   }
				   }
				   MessageDialog dialog=
    					new MessageDialog(this.getMessage("Warm_prompt"),this.getMessage(message));
	    		   GoodsLicenseInfo goodsLicenseInfoNew=new GoodsLicenseInfo();
                   BeanUtils.copyProperties(newgoodsLicenseMotify, goodsLicenseInfoNew);
		    		int selectdRow=this.getSelectedIndex();
		    		//修改成功后设置dbStatus_Saved
		    		goodsLicenseInfoNew.setEot_result(0);  
		    		goodsLicenseInfoNew.setEot_message(message);
		    		goodsLicenseInfoNew.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		    		goodsLicenseInfoNew.setLastmodifytime(EOTServerHelper.getServerSysDate());
		    		goodsLicenseInfoNew.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
		    		goodsLicenseInfoNew.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			   // The dialog text is the server's message passed through getMessage, titled with
			   // the Warm_prompt message.
			   dialog.showDialog();
		      } else{
		    	  // Any result other than goodsLicenseModifySuccess shows this failure dialog.
		    	  MessageDialog dialog=
	    					new MessageDialog(this.getMessage("Warm_prompt"),this.getMessage("修改失败"));
		    	  dialog.showDialog();
		      }
			}
	}
	/*
     * 停用结果处理 
     * */
    private void doStop(String commandId) {
    	// Requires exactly one parent goods and at least one selected license. tousestatus 0 is
    	// sent with all selected rows, and stopreason stays null because showSetReasonDialog is
    	// not called on this path.
    	List<Goods> docList = (List<Goods>)this.getParentForm().getSelectDataList();
    	if(ObjectHelper.isNULL(docList)){
    		this.showMessage("提示", "请选择总单货品数据！");
    		return;
    	}
    	if(docList.size()>1){
    		this.showMessage("提示", "每次只能选择一个总单货品执行【停用】操作！");
    		return;
    	}
		List<GoodsLicenseInfo> dtlList=this.getSelectDataList();
    	if(ObjectHelper.isNULL(dtlList)){
    		this.showMessage("提示", "请先选择细单证照！");
    		return;
    	}
    	GoodsLicenseInfo goodsLicenseInfo=dtlList.get(0);
    	// Only the first selected row's status is checked; if it is already 0 the command stops,
    	// and other selected rows are not checked.
    	Long usestatus= goodsLicenseInfo.getUsestatus();
    	if(usestatus.equals(0L)){
    		this.showMessage("警告", "所选证照已经是停用状态了！");
    		return;
    	}
    		Long stopreason = null;
    				Map reqParamMap=new HashMap();
        			reqParamMap.put("tousestatus",0L);
        			reqParamMap.put("stopreason",stopreason);
        			this.sendToServer(commandId, reqParamMap, dtlList);
		
	}
    /**
     * Loads the stop-reason dictionary entries (keyword GSP_LICENSE_STOP_REASON) into rows of
     * {ddlid as text, ddlname} and shows them in a StopReasonDialog. The chosen reason text is
     * returned as a Long, or null if nothing was chosen or the query failed.
     */
    private Long showSetReasonDialog() {
    	  String[][] classes=null;
  	      try{
  	    	String hql=" from "+SysDdlAll.class.getName()+" as o where o.keyword=:keyword";
  	    	Map params = new HashMap();
  	    	params.put("keyword", "GSP_LICENSE_STOP_REASON");
  	        List<SysDdlAll> sysDdlAllList= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			// With no dictionary entries, classes stays null and the dialog is still built with
			// it.
			if(!ObjectHelper.isNULL(sysDdlAllList)){
				classes=new String[sysDdlAllList.size()][2];
				int i=0;
				for(SysDdlAll sysDdlAll:sysDdlAllList){
					// For example, ddlid 5 and name X become {"5", "X"}; picking that entry
					// returns 5L through Long.valueOf.
					classes[i][0]=sysDdlAll.getDdlid()+"";
					classes[i][1]=sysDdlAll.getDdlname();
					i++;
					}
				}
		    }catch(Exception e){
		    	e.printStackTrace();
		    	this.showMessage("警告", "查询错误：" + e.getMessage());
		    	return null;
		    }
		    StopReasonDialog setRangeDialog= new StopReasonDialog(classes);
		    setRangeDialog.setVisible(true);
		    String stopreason= setRangeDialog.resultReason;
		    if(!ObjectHelper.isNULL(stopreason)){
		    	return Long.valueOf(stopreason);
		    }else{
		    	return null;
		    }
	}

	/*
     * 启用结果处理 
     * */
    private void doStart(String commandId) {
    	// Same parent and detail checks as doStop; tousestatus 1 is sent with every selected
    	// license row and no status pre-check.
    	List<Goods> docList = (List<Goods>)this.getParentForm().getSelectDataList();
    	if(ObjectHelper.isNULL(docList)){
    		this.showMessage("提示", "请选择总单货品数据！");
    		return;
    	}
    	if(docList.size()>1){
    		this.showMessage("提示", "每次只能选择一个总单货品执行【停用】操作！");
    		return;
    	}
		List<GoodsLicenseInfo> dtlList=this.getSelectDataList();
    	if(ObjectHelper.isNULL(dtlList)){
    		this.showMessage("提示", "请先选择一个细单证照！");
    		return;
    	}
    	Goods goods=(Goods)docList.get(0);
    	Long goodsid=goods.getGoodsid();
    	if(ObjectHelper.isNULL(dtlList)){
    		this.showMessage("提示", "请先选择细单证照！");
    		return;
    	}
    	Map reqParamMap=new HashMap();
		reqParamMap.put("tousestatus",1L);
		this.sendToServer(commandId, reqParamMap, dtlList);
		this.getActionCommands();
	}

    @Override
    public EOTEntity beforeNew() {
    	// New rows start from getNewEntityFromDB. Each is stamped as confirmed and new, owned by
    	// the logged-in entry and employee, dated with server time, and tied to the parent's
    	// selected goods, so a parent selection must exist.
    	GoodsLicenseInfo goodsLicenseInfo = (GoodsLicenseInfo) getNewEntityFromDB(GoodsLicenseInfo.class.getName());
    	goodsLicenseInfo.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
        goodsLicenseInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	goodsLicenseInfo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
    	goodsLicenseInfo.setEntry(ErpClientUserManager.getEntry());
    	goodsLicenseInfo.setInputMan(ErpClientUserManager.getEmployee());
    	goodsLicenseInfo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	goodsLicenseInfo.setCredate(EOTServerHelper.getServerSysDate());
    	goodsLicenseInfo.setGoods((Goods)this.getParentForm().getSelectData());
    	goodsLicenseInfo.setGoodsid(((Goods)this.getParentForm().getSelectData()).getGoodsid());
        return goodsLicenseInfo;
    }
    
	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a fresh property form around an empty GoodsLicenseInfo.
		return new GoodsLicenseInfoForm(new GoodsLicenseInfo(),"goodsLicenseInfo");
	}
	/**
	 * goodsid is the property that links these rows to the parent goods.
	 */
	public String getParentRelateName() throws Exception {
		return "goodsid";
	}
	@Override
	 public List<HighQuery> appendExtraWheres() {
	    // Three equality filters are added on top of the base ones. For example, entry 10 and
	    // goods 7 give entry.entryid = 10, goodsid = 7 and usestatus = 1.
	    List<HighQuery> querylist = super.appendExtraWheres();
	    
		Goods goods = (Goods)this.getParentForm().getSelectData();
		Long goodsid = goods.getGoodsid();
		if(!ObjectHelper.isNULL(goods)&&!ObjectHelper.isNULL(goodsid)){
			//按当前机构、货品及正常使用状态过滤
			HighQuery query=new HighQuery();
				query.setProperties("entry.entryid");
				query.setValue1(ErpClientUserManager.getEntry().getEntryid());
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
			querylist.add(query);
			query=new HighQuery();
				query.setProperties("goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
			querylist.add(query);
			query=new HighQuery();
				query.setProperties("usestatus");
				query.setValue1(1L);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
			querylist.add(query);
		}
	    return querylist;
	 }
	/**
	 * Used by goodsLicenseModify to log errors raised while opening the modification dialog.
	 */
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseInfoTableForm.class);
	/**
	 * Editing is refused only when the parent goods has an entry goods record with gspusestatus 1.
	 * A missing record or a null status both allow editing.
	 */
	@Override
	public boolean canModify(){
		//如果已经备案成功，不允许修改
		Goods goods=(Goods)this.getParentForm().getSelectData();
		EntryGoods entryGoods = goods.getEntryGoods();
		if(entryGoods==null){
			return true;
		}
		if(entryGoods.getGspusestatus()!=null&&entryGoods.getGspusestatus().equals(1L)){
			return false;
		}
		return true;
	}
	
	/**
	 * Fixed at true for this table on every call.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Rows are ordered by the license type's ordernum.
	 */
	public String getOrderByClause(){
		return "licenseType.ordernum";
	}
}
