/*
 * Grid of PlaceToAcc rows for the current retail store's placepoint, listing only rows whose
 * placesupplytinyid does not yet appear as oldsupplytinyid in gpcs_place_accept_dtl. The standard
 * new, delete and save buttons are hidden, and three local commands drive the work:
 * setPosnoByBatch assigns one storage position to several selected rows, inputEcode collects
 * scanned codes for one row, and genAcceptData validates the selection and passes it to
 * sendToServer. All three read the current selection through getSelectDataList and change the
 * selected entities in place. setPosnoByBatch also marks rows as saved, which changes the path
 * inputEcode takes later.
 */
package com.meldavan.scm.retail.base.placetoacc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.ecode.InputEcodeFrame;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.Placemethod;
import com.meldavan.scm.pub.picker.StPosPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class PlaceToAccTableForm extends EOTTableForm implements
		ApplicationListener {

	public PlaceToAccTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlaceToAccTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	
	/**
	 * 用以过滤的列
	 */
	
	public String[] getFilterCols(){
		// Every visible column property is offered for filtering, so adding a column also makes it
		// filterable.
		return this.getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null gives this grid no detail child form.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with the initial use status and the new EOT status, so they begin as
		// unsaved entities.
		PlaceToAcc placeToAcc = new PlaceToAcc();
		placeToAcc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		placeToAcc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return placeToAcc;
	}

	public EOTForm getPropertyForm() {
		return new PlaceToAccForm(new PlaceToAcc(), "placeToAcc");
	}

	 protected void registerCommands() {
		 // The ids are registered before the inherited commands, and doExecuteCommand matches them
		 // by these exact strings.
		 addCommand("setPosnoByBatch");
		 addCommand("inputEcode");
		 addCommand("genAcceptData");
		 super.registerCommands();
	 	}
	 
	// 命令处理，自动获取command名称执行。
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("setPosnoByBatch")) {
			setPosnoByBatch(commandId);
		}else if(commandId.equals("inputEcode")){
			inputEcode(commandId);
		}else if(commandId.equals("genAcceptData")){
			genAcceptData(commandId);
		}
		// super.doExecuteCommand runs for every id, including the three handled above, so the
		// inherited handling still runs after the local one.
		super.doExecuteCommand(commandId);
	}
	
	private void genAcceptData(String commandId){
		List selectDataList = getSelectDataList();
		if( selectDataList!=null && selectDataList.size()>0){
			//判断收货数量与配送数量，并且货架不能为空
			for(int i=0; i<selectDataList.size(); i++){
				PlaceToAcc placeToAcc = (PlaceToAcc)selectDataList.get(i);
				BigDecimal accqty = placeToAcc.getAccqty();
				BigDecimal psqty = placeToAcc.getGoodsqty();
				Long placeMethod =  placeToAcc.getPlacemethod();
				if( placeMethod.equals(Placemethod.OBJALLOT)){
					if( DoubleArith.compareTo(psqty, accqty)!=0 ){
						String message="配送细单ID"+placeToAcc.getPlacesupplydtlid()
						+",收货数量只能等于配送数量，请重新填写~！";
						showMessage("提示", message);
						return;
					}
				}else{
					if( DoubleArith.compareTo(psqty, accqty)<0 ){
						String message="配送细单ID"+placeToAcc.getPlacesupplydtlid()
						+",收货数量不能大于配送数量，请重新填写~！";
						showMessage("提示", message);
						return;
					}
				}
				Long posid = placeToAcc.getPosid();
				if(posid==null){
					String message="配送细单ID"+placeToAcc.getPlacesupplydtlid()+"货架为空,请填写！";
					showMessage("错误", message);
					return;
				}
			}
			//判断所选商品的货架
			try {
				Courier reqCourier = new Courier();  
				reqCourier.addObject("selectDataList", selectDataList);
				EOTReqHelper reqHelper = new EOTReqHelper();
				// A reply whose result is false shows the server's message and ends the command,
				// but if the call throws, only a message is shown and processing continues to the
				// next step.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_checkPosGoodsunit");
	            Map<String,Object> paramMap = respCourier.getParamMap();
	            
				boolean result2 = (Boolean)paramMap.get("result");
	            if(result2==false){
	            	String message = (String)paramMap.get("message");
	            	showMessage("提示", message);
	            	return ;
	            }
			} catch (Exception e) {
				showMessage("提示", "验证货架原散件失败！");
			}
			
			try {
				Courier reqCourier = new Courier();  
				reqCourier.addObject("selectDataList", selectDataList);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_checkPosGoodsunit");
	            Map<String,Object> paramMap = respCourier.getParamMap();
	            
				boolean result2 = (Boolean)paramMap.get("result");
	            if(result2==false){
	            	String message = (String)paramMap.get("message");
	            	showMessage("提示", message);
	            	return ;
	            }
			} catch (Exception e) {
				showMessage("提示", "验证柜组与货架关系失败！");
			}
			
			//判断输入的数据是否完整
			boolean checkResult = checkStrorageCondition();
			// checkStrorageCondition returns true when something is missing, so true means stop
			// here.
			if (checkResult) {
				JOptionPane.showMessageDialog(null, "冷藏冷冻货品运输方式、运输时间、运输温度必须维护。");
				return;
			}
			int tmpflag = JOptionPane.showConfirmDialog(null, "是否继续?", "提示",
					JOptionPane.YES_NO_OPTION);
			if (tmpflag != JOptionPane.YES_OPTION)
				return;

			// Reached only after every row check, both server calls and the user's Yes; the
			// command id is passed through to sendToServer unchanged.
			sendToServer(commandId, selectDataList);
		}else{
			showMessage("提示", "没有选中的数据行！");
		}
	}
	
	/**
	 * Returns true as soon as one selected row has the refrigerated storage condition and a null
	 * or empty transport method, times or temperature. Rows with no storage condition are skipped.
	 * The method assumes a non-null selection list, which genAcceptData has already checked.
	 */
	private boolean checkStrorageCondition() {
		List selectDataList = getSelectDataList();
		for (int i = 0; i < selectDataList.size(); i++) {
			PlaceToAcc placeToAcc = (PlaceToAcc) selectDataList.get(i);
			Long storagecondition = placeToAcc
					.getStoragecondition();
			if (storagecondition == null)
				continue;
			if (storagecondition
					.equals(GoodsConstant.STORAGECONDITION_REFRIGERATE)) {
				String transmethod = placeToAcc.getTransmethod();
				String transtimes = placeToAcc.getTranstimes();
				String transtemp = placeToAcc.getTranstemp();
				if (transtemp == null || "".equals(transtemp) || transtimes == null || "".equals(transtimes) 
						|| transmethod == null || "".equals(transmethod))
					return true;
			}
		}
		return false;
	}

	private void inputEcode(String commandId){
		//判断是否选中单行，且不能超过一行
		List selectDataList = getSelectDataList();
		// Exactly one selected row is required, and getSelectData is then taken to be that same
		// row.
		if( selectDataList!=null && selectDataList.size()==1){
			PlaceToAcc placeToAcc= (PlaceToAcc)getSelectData();
			String ecodes = placeToAcc.getEcode();
			if( ecodes!=null && ecodes.trim().length()>0 ){
				int result =  JOptionPane.showConfirmDialog(null, "电子监管码已采集，是否继续？");
				// 0 is JOptionPane.YES_OPTION, so No, Cancel or closing the dialog keeps the codes
				// already collected.
				if( result!=0){
					return;
				}
			}
			//判断状态必须为未保存
			int dbstatus = placeToAcc.getDbStatus();
			// Rows not in saved status only get the new codes stored on the entity, replacing any
			// earlier value, and no server call is made. setPosnoByBatch puts rows into saved
			// status, so those rows take the server path below.
			if( EOTConstant.DBSTATUS_SAVED!=dbstatus ){
				placeToAcc.setEcode(getInputEcode());
				showMessage("提示", "电子监管码采集完成！");
				return ;
			}
			//从电子监管码采集界面得到电子监管码
			Long placesupplydtlstid = placeToAcc.getPlacesupplydtlstid();
			//获得电子监管码
			if( ecodes==null || "".equals(ecodes)){
				ecodes = getInputEcode();
			}else{
				// New codes are put in front of the existing ones. Example: a scan of "X,Y" on a
				// row holding "A" gives "X,Y,A".
				ecodes = getInputEcode()+","+ecodes;
			}
			if( !"".equals(ecodes) && !",".equals(ecodes)){
				//调用服务设置到相应的配送单里
				try {
					Courier reqCourier = new Courier();
					reqCourier.addObject("tname", "gpcs_placesupplydtl_st");
					reqCourier.addObject("docName", "placesupplydtlstid");
					reqCourier.addObject("docid", placesupplydtlstid);
		            reqCourier.addObject("codes", ecodes);
		            EOTReqHelper reqHelper = new EOTReqHelper();
		            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_inputEcode");
		            Map<String,Object> paramMap = respCourier.getParamMap();
		            // On success the row's ecode is updated only when the reply carries a
		            // non-empty message.
		            boolean result = (Boolean)paramMap.get("result");
		            if( result ){
		            	String message = (String)paramMap.get("message");
		            	if( message!=null && message.length()>0){
		            		showMessage("提示", message);
		            		placeToAcc.setEcode(ecodes);
		            	}
		            }else{
		            	String message = (String)paramMap.get("message");
		            	showMessage("提示", message);
		            }
				} catch (Exception e) {
					showMessage("提示", "电子监管码采集失败！");
				}
			}else{
				showMessage("提示", "没有对电子监管码进行采集!");
			}
		}else{
			showMessage("提示", "请先选择一条单据进行采集!");
		}
	}
	
	/**
	 * 采集并返回，电子监管码
	 */
	public String getInputEcode()  
	{
		try{
			InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
			dlg.pack();
	        dlg.setVisible(true);
	        
	        if( !dlg.isOk() ){
	        	return "";
	        }
	        Vector<String> ecodelst  =dlg.getEcode();
	        StringBuffer sb = new StringBuffer("");
	        for(int i=0; i<ecodelst.size(); i++){
	        	sb.append(ecodelst.get(i));
	        	if( i<ecodelst.size()-1){
	        		sb.append(",");
	        	}
	        }
	        if( sb.toString().length()==0 ){
	        	return "";
	        }
			return sb.toString();
		}catch(Exception e){
			JOptionPane.showMessageDialog(null, e.getMessage());
			return "";
		}
		
	}
	
	private void setPosnoByBatch(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList != null  && selectDataList.size() > 0) {
			Long firstCounterid = null;
			for (int i = 0; i < selectDataList.size(); i++) {
				// Every row is compared with row 0. Two null counters count as a match, a null
				// paired with a non-null counter is a mismatch, and the condition is ordered so
				// that equals is reached only when both counters are non-null. After the loop,
				// firstCounterid holds row 0's counter.
				PlaceToAcc firstPlaceToAcc = (PlaceToAcc) selectDataList.get(0);
				PlaceToAcc placeToAcc = (PlaceToAcc) selectDataList.get(i);
				firstCounterid = firstPlaceToAcc.getCounterid();
				Long counterid = placeToAcc.getCounterid();
				if ((firstCounterid != null || counterid != null) && ((firstCounterid == null && counterid != null) || (firstCounterid != null && counterid == null)
						|| firstCounterid.equals(counterid) == false)) {
					showMessage("提示", "批量选择的货位不属于同一柜组，请重新选择！");
					return;
				}
				if(firstCounterid==null) {
					firstCounterid = counterid;
				}
			}
			StPosPicker stPosPicker = new StPosPicker();
			List<HighQuery> queryList = new ArrayList<HighQuery>();
			String wheres = " {alias}.usestatus=1 and {alias}.sthouseid in(";
			wheres += " select t.sthouseid from BMS_ST_STOREHOUSE t,pub_storer s ";
			wheres += " where t.storerid = s.storerid and s.deptid ="+ErpClientUserManager.getRetailStore().getPlacepointid()+")";
			if(firstCounterid!=null){
				// Uses the same position filter as the posno picker in PlaceToAccForm, narrowed to
				// the counter shared by the selection.
				wheres += " and {alias}.posid in(select posid from resa_postocounter where counterid="+firstCounterid+")";
			}
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setType("=");
			query.setValue1(wheres);
			query.setClassType(String.class);
			query.setSelect(true);
			queryList.add(query);
			stPosPicker.setOtherWheres(queryList);
			stPosPicker.showView();
			List reultList = stPosPicker.getReultList();
			if (reultList != null && reultList.size() > 0) {
				// Only the first row picked is used; if the picker returns nothing, no rows are
				// changed.
				StPos stPos = (StPos) reultList.get(0);
				String posno = stPos.getPosno();
				// 将货位id获取出来，放到配送细单中
				Long posid = stPos.getPosid();
				for (int i = 0; i < selectDataList.size(); i++) {
					PlaceToAcc placeToAcc = (PlaceToAcc) selectDataList.get(i);
					placeToAcc.setPosno(posno);
					placeToAcc.setPosid(posid);
					// Rows are marked DBSTATUS_SAVED right after the position is set, which also
					// sends inputEcode down its server path for these rows.
					placeToAcc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					placeToAcc.setSuccessMsg("设置成功");
				}
			}
		} else {
			showMessage("提示", "请选择批量设置的单据");
		}
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding these commands leaves the grid read-only apart from the local commands.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * 产生所需的查询条件
	 * 
	 * @return List<HighQuery> 查询的条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
	    List<HighQuery> queryList = super.appendExtraWheres();
	    String wheres="";
	    Long placePointID=ErpClientUserManager.getRetailStore().getPlacepointid();
	    
	    // With no placepoint id, the condition 1=2 makes the query return no rows rather than rows
	    // from every store.
	    if (placePointID!=null && !placePointID.equals("")){
			wheres= " {alias}.placepointid = " +placePointID;
		}else{
			wheres=" 1=2 ";
		}
	    // The not-exists clause hides any row whose placesupplytinyid already appears as
	    // oldsupplytinyid in gpcs_place_accept_dtl.
	    wheres += " and not exists (select 1 from gpcs_place_accept_dtl";
        wheres += " where oldsupplytinyid={alias}.placesupplytinyid)";
	    HighQuery query = new HighQuery();
	    query.setProperties("sql_wheres");
	    query.setType("=");
	    query.setValue1(wheres);
	    query.setClassType(String.class);
	    query.setSelect(true);
	    queryList.add(query);
	    return queryList;

	}
	
	private Logger logger = LoggerFactory.getLogger(PlaceToAccTableForm.class);
	
	public boolean isMybatisQuery() {
		// Returning true sends this grid's queries through the MyBatis path, which receives the
		// sql_wheres condition built above.
		return true;
	}
}
