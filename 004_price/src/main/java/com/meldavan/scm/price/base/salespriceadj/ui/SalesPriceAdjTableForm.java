/*
 * Drives the master grid of sales price adjustment documents: it builds the detail grid as its
 * child form, adds the "gendtl" and "comfirm" commands, and allows delete and modify only for
 * certain status values. Both commands first refuse to run unless every row in the list is saved
 * and at least one row is selected, then check each selected document's status before calling the
 * server. Confirming also asks the server, per document, whether its details allow it, then copies
 * the returned header and detail results back onto the rows on screen. New documents take their
 * default values from beforeNew.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;
import com.meldavan.scm.pub.constant.SaPriceAdjStatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 销售调价单主表
 */
public class SalesPriceAdjTableForm extends EOTTableForm implements ApplicationListener{
	public SalesPriceAdjTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesPriceAdjTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	 @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The detail grid gets its own new data store; its form id "salesPriceAdjDtl" is the key
		// comfirm later uses in getChildsDataMap to find a document's detail rows.
		EOTDataStore dataStore = new EOTDataStore();
		SalesPriceAdjDtlTableForm tblForm=new SalesPriceAdjDtlTableForm(dataStore, "salesPriceAdjDtl");
		tblForm.setPropertyForm(new SalesPriceAdjDtlForm(new SalesPriceAdjDtl(), "salesPriceAdjDtl"));
		tblForm.setParentForm(this);
		addChildForm(tblForm);
		return tblForm; 
	}
	/**
	 * 价格调整单据本地命令列表
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
    /** 
     * 注册销售调价单表单特殊的命令
     */
    protected void registerCommands()
    {
    	addCommand("gendtl");
    	addCommand("comfirm");//确定
        super.registerCommands();
    }
	/**
	 * After a local handler runs, the command id is still passed to the superclass, as is any id
	 * not handled here.
	 */
	public void doExecuteCommand(String commandId) {
		if("gendtl".equals(commandId)){
			gendtl(commandId);//生成明细
		}else if("comfirm".equals(commandId)){
			comfirm(commandId);//确定
		}
		super.doExecuteCommand(commandId);
	}
	/***
	 * 确定
	 * @param commandId
	 */
	private void comfirm(String commandId) {
		// The whole list is checked, not only the selection, so one unsaved row anywhere blocks
		// confirming.
		List<SalesPriceAdj> dataList=getFinalEventList();
		//有未保存的单据时不允许操作
		for(SalesPriceAdj saAdj : dataList){
			int dbStatus = saAdj.getDbStatus();
			if(dbStatus==EOTConstant.DBSTATUS_SAVED){
				continue;
			}else{
				showMessage("", "请先保存！");
				return;
			}
		}
		List list = getSelectDataList();
		//看是否有选中的行
		if(list.size()<=0){
			MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行确认！");
			dialog.showDialog();
			return;		
		}
		// Each selected document must pass every check; the first failure stops the whole command
		// and nothing is sent to the server.
		for(int i=0;i<list.size();i++){
			SalesPriceAdj saAdj = (SalesPriceAdj) list.get(i);
			//检查单据状态
			Long usestatus=saAdj.getUsestatus();
			if(!usestatus.equals(1L)){
				MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以确定！");
				dialog.showDialog();
				return;
			}
			HashMap<String, Map<Long, List<EOTEntity>>> map = getChildsDataMap();
			Map<Long, List<EOTEntity>> map2 = map.get("salesPriceAdjDtl");
			// Detail rows are keyed by the header's eot_tmpid; a document with no entry or an
			// empty list is refused.
			List<EOTEntity> list2 = map2.get(saAdj.getEot_tmpid());
			if(list2==null || list2.size()<1){
				showMessage("提示", "该总单没有细单无法进行调价处理");
				return;
			}
			
				Map resultMap = checkHasDtl(saAdj);
				Boolean result = (Boolean) resultMap.get("result");
				String message = (String) resultMap.get("message");
				// A true result carries a warning that the user must accept with Yes, and any
				// other answer cancels the whole batch. A false result with a non-empty message
				// blocks the batch, while false with an empty or null message lets the document
				// pass.
				if (result){ 
					int results = JOptionPane.showConfirmDialog(getControl(),message+"是否继续？","提示",JOptionPane.YES_NO_OPTION);
					if(results!=JOptionPane.YES_OPTION){
						return;
					}
				}else{
					if(message != null && !message.equals("")){
						showMessage("提示",message);
						return;
					}
				}
		}
		// All selected documents go in one request; the reply carries "entitys", "newdtlMaps"
		// keyed by adjustid, and one summary "message".
		Map reqParamMap = new HashMap();
		reqParamMap.put("commandId", commandId);
		Courier respCourier = sendRequest(commandId,list,reqParamMap);
		Map respParamMap = respCourier.getParamMap();
		List<EOTEntity> listdoc = (List) respParamMap.get("entitys");
		Map<Long,Map> saDtlsmaps = (Map) respParamMap.get("newdtlMaps");
		String message = (String) respParamMap.get("message");
		//设置返回值
		for(int i=0;i<list.size();i++){
			SalesPriceAdj salesPriceAdj=(SalesPriceAdj) list.get(i);
			Long sdjustid=salesPriceAdj.getAdjustid();
			// Rows are matched by adjustid, and the result, message and status are copied onto the
			// row object the grid already holds instead of replacing it.
			for(int k=0;k<listdoc.size();k++){
				SalesPriceAdj newsalesPriceAdj =(SalesPriceAdj) listdoc.get(k);
				if(newsalesPriceAdj.getAdjustid().equals(sdjustid)){
					salesPriceAdj.setEot_result(newsalesPriceAdj.getEot_result());
					salesPriceAdj.setEot_message(newsalesPriceAdj.getEot_message());
					salesPriceAdj.setUsestatus(newsalesPriceAdj.getUsestatus());
				}
			}
			// For each document, newdtlMaps gives a map from adjustdtlid to the returned detail,
			// and each shown detail row takes its dtlmemo and usestatus from its entry. Nothing is
			// copied when either side is missing or empty.
			Map newDtlMaps = saDtlsmaps.get(sdjustid);
			HashMap<String,Map<Long, List<EOTEntity>>> map = getChildsDataMap();
			Map<Long, List<EOTEntity>> map2 = map.get("salesPriceAdjDtl");
			List<EOTEntity> oldDtls = map2.get(salesPriceAdj.getEot_tmpid());
			if(oldDtls != null && oldDtls!=null && oldDtls.size()>0  &&newDtlMaps!=null&&newDtlMaps.size()>0){
				for(int j=0;j<oldDtls.size();j++){
					SalesPriceAdjDtl oldDtl =(SalesPriceAdjDtl) oldDtls.get(j);
					Long adjustdtlid = oldDtl.getAdjustdtlid();
					SalesPriceAdjDtl newDtl =(SalesPriceAdjDtl) newDtlMaps.get(adjustdtlid);
					oldDtl.setDtlmemo(newDtl.getDtlmemo());
					oldDtl.setUsestatus(newDtl.getUsestatus());
				}
			}
		}
		// One summary message is shown for the whole batch.
		showMessage("提示",message);
	}
	/**
	 * 销售调价单主表。生成明细
	 * @param commandId
	 */
	private void gendtl(String commandId) {
		// This is the same saved-list guard as in comfirm.
		List<SalesPriceAdj> dataList=getFinalEventList();
		//有未保存的单据时不允许操作
		for(SalesPriceAdj saDoc : dataList){
			int dbStatus = saDoc.getDbStatus();
			if(dbStatus==EOTConstant.DBSTATUS_SAVED){
				continue;
			}else{
				showMessage("", "请先保存！");
				return;
			}
		}
		List list = getSelectDataList();
		//看是否有选中的行
		if(list.size()<=0){
			MessageDialog dialog = new MessageDialog("提示", "请选择一条单据生成明细！");
			dialog.showDialog();
			return;		
		}
		for(int i=0;i<list.size();i++){
			SalesPriceAdj saDoc = (SalesPriceAdj) list.get(i);
			//检查单据状态
			Long gendtlflag=saDoc.getGendtlflag();
			// A null gendtlflag counts as 0, meaning not yet generated. A value of 1 rejects the
			// batch and names that document's adjustid.
			if(gendtlflag==null){
				gendtlflag = 0L;
			}
			if(gendtlflag.equals(1L)){
				showMessage("提示","ID为："+saDoc.getAdjustid()+"的单据已经生成明细");
				return;
			}
			Long usestatus=saDoc.getUsestatus();
			if(!usestatus.equals(SaPriceAdjStatus.TEMPORARY)){
				MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以生成明细！");
				dialog.showDialog();
				return;
			}
		}
		// Once every check has passed, the selected list goes to sendToServer; unlike comfirm, no
		// reply is read here.
		sendToServer(commandId,list);
	}
	/**
	 * Calls the server command salesPriceAdj_checkHasDtl for one document and returns its "result"
	 * and "message" unchanged. If an exception occurs, its message is shown and the returned map
	 * is empty.
	 */
	private Map checkHasDtl(SalesPriceAdj saDoc) {
		Map resultMap = new HashMap();
		try {
			// 给服务器端命令处理程序发送的参数
			Courier reqCourier = new Courier();
			reqCourier.addObject("saDoc", saDoc);
			EOTReqHelper reqHelper = new EOTReqHelper();
			// 只需要给命令标识，framework会把请求送到服务器
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"salesPriceAdj_checkHasDtl");// 检查数据
			Map<String, Object> paramMap = respCourier.getParamMap();
			Boolean result = (Boolean) paramMap.get("result");
			String message = (String) paramMap.get("message");
			resultMap.put("message", message);
			resultMap.put("result", result);
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
		}
		return resultMap;
	}
	  /**
     * 新增时创建带默认值的销售调价单
     */
    public EOTEntity beforeNew() {
    	// The creation date comes from the server. The current employee is stored both by id and
    	// as an object. The status starts as temporary and gendtlflag starts at 0, so canModify
    	// allows editing.
    	SalesPriceAdj salesPriceAdj=new SalesPriceAdj();
    	//默认填写制单日期/制单人/单据状态/生成明细标志
		salesPriceAdj.setCredate(EOTServerHelper.getServerSysDate());//制单日期
		salesPriceAdj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//制单人
		salesPriceAdj.setUsestatus(SaPriceAdjStatus.TEMPORARY);//单据状态
		salesPriceAdj.setGendtlflag(0L);//生成明细标志
		salesPriceAdj.setInputMan(ErpClientUserManager.getEmployee());
		salesPriceAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesPriceAdj;
    }
	@Override
	public EOTForm getPropertyForm() {
		return new SalesPriceAdjForm(new SalesPriceAdj(), "salesPriceAdj");
	}
	@Override
	public String getNamespace() {
		return getDefaultNamespace();
	}
	@Override
	public String getQueryId() {
		return getDefaultQueryId("SalesPriceAdj");
	}
	@Override
	public boolean canDelete() {
		// Acts on the single selected row. A null status counts as temporary, so deletion is
		// allowed; any other status shows a message and refuses.
		SalesPriceAdj salesPriceAdj=(SalesPriceAdj) getSelectData();
		Long usestauts=salesPriceAdj.getUsestatus();
		if(usestauts==null){
			usestauts=SaPriceAdjStatus.TEMPORARY;
		}
		if(!usestauts.equals(SaPriceAdjStatus.TEMPORARY)){
			showMessage("提示","不是临时状态不允许删除");
			return false;
		}
		return true;
	}
	@Override
	public boolean canModify() {
		// Editing is allowed only while gendtlflag is 0 or null. Any other value returns false
		// without showing a message.
		SalesPriceAdj salesPriceAdj=(SalesPriceAdj) getSelectData();
		Long gendtlflag=salesPriceAdj.getGendtlflag();
		if(gendtlflag==null){
			gendtlflag = 0L;
		}
		if(!gendtlflag.equals(0L)){
			return false;
		}
		return true;
	}
}
