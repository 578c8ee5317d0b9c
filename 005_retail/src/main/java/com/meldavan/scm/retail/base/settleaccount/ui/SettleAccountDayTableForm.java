/*
 * Table form for day-settlement records that adds two store-level commands: "resalesdaily" settles
 * the earliest unsettled logical day, and "returndaily" rolls back the latest settled one. Both
 * commands follow the same path. findPlacepoint first asks the server for the current user's place
 * point, and the command stops there if none comes back. It then queries bms_settle_account for
 * that place point and takes only the first row. The user must confirm twice, and then the row's
 * useday and seqid go to a server action named from the form id. New rows get their defaults from
 * beforeNew, while the new, modify and delete commands are hidden.
 */
package com.meldavan.scm.retail.base.settleaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SettleAccountDayTableForm extends EOTTableForm implements ApplicationListener {

    public SettleAccountDayTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public SettleAccountDayTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every visible column can be filtered on, because the filter list is taken straight from the
     * column property names.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    /**
     * A new row starts with the initial use status and the logged-in employee's id as
     * datacutmanid. It also gets the new EOT status and the date from
     * EOTServerHelper.getServerSysDate as daycutdate.
     */
    @Override
    public EOTEntity beforeNew() {
    	SettleAccountDay settleAccountDay = new SettleAccountDay();
    	settleAccountDay.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	settleAccountDay.setDatacutmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	settleAccountDay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	settleAccountDay.setDaycutdate(EOTServerHelper.getServerSysDate());
    	
		return settleAccountDay;
    }
    
    @Override
    protected void registerCommands() {
    	// The two settlement commands are added before the inherited ones are registered.
    	addCommand("resalesdaily");
    	addCommand("returndaily");
    	super.registerCommands();
    }

    @Override
    public void doExecuteCommand(String commandId) {
    	// The custom commands are handled first. Every command id, these two included, is still
    	// passed on to super.doExecuteCommand afterwards.
    	if(commandId.equals("resalesdaily")){
    		resalesdaily( commandId);
    	}else if(commandId.equals("returndaily")){
    		returndaily( commandId);
    	}
    	super.doExecuteCommand(commandId);
    }

	/**
	 * Rolls back the most recent settled logical day of the user's place point. It mirrors
	 * resalesdaily but uses usestatus=2 rows in descending useday order and the "_returndaily"
	 * server action.
	 */
	private void returndaily( String commandId) {
		PlacepointDtl placepointDtl=findPlacepoint();
    	// A null here covers a user with no place point detail and one whose detail has no
    	// placepointid.
    	if(placepointDtl==null){
    		this.showMessage("提示", "对不起，您不是门店人员，不能使用该功能！");
    		return;
    	}else{
    		Long placepointid=placepointDtl.getPlacepointid();
    		//查询最大日结逻辑日，供回退日结使用
    		String sql="select  useday,seqid from bms_settle_account where usestatus=2 and placepointid ="+placepointid+" order  by useday desc";
    		List maxlist= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
    		if(maxlist!=null&&maxlist.size()>0){
    			EOTMap map= (EOTMap)maxlist.get(0);
    			Date usedate=map.getDate("useday");
    			Long seqid=map.getLong("seqid");
    			// A first row with a null useday is reported the same way as an empty result.
    			if(usedate==null){
    				this.showMessage("提示", "不存在已经日结的逻辑日！");
    				return;
    			}else{
    				// 参数说明：
    		        // 0:确定　1:否
    		        int op = JOptionPane.showConfirmDialog(null,
    		                new StringBuilder("最大已日结逻辑日为:").append(usedate).append("确实要回退日结？").toString(),
    		                "提示", JOptionPane.YES_NO_OPTION);
    		        // showConfirmDialog returns 0 only for Yes. No gives 1 and closing the dialog
    		        // gives -1, so both of them abort without a request.
    		        if (op != 0) {
    		        	return;
    		        }else{
    		        	// 参数说明：
    		            // 0:确定　1:否
    		            int ok_op = JOptionPane.showConfirmDialog(null,
    		            		new StringBuilder("最大已日结逻辑日为:").append(usedate).append("请再次确认？").toString(),
    		                    "提示", JOptionPane.YES_NO_OPTION);
    		            if (ok_op != 0) {
    		            	return;
    		            }else{
    		            	// The server gets the chosen logical day and its seqid as parameters,
    		            	// while the "entitys" list is sent empty.
    		            	Map params = new HashMap();
    		            	params.put("useday", usedate);
    		            	params.put("seqid", seqid);
    		            	
    		            	List list = new ArrayList();
    		            	
    		            	Courier reqCourier = new Courier();
    		            	reqCourier.addObject("entitys", list);
    		            	reqCourier.getParamMap().putAll(params);
    		            	
    		            	EOTReqHelper reqHelper = new EOTReqHelper();
    		            	// The action id is this form's id followed by "_returndaily".
    		            	Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",this.getId() + "_returndaily");
    		            	Map paramMap = respCourier.getParamMap();
    		            	// The reply's "result" flag decides whether the success or the failure
    		            	// message is shown.
    		            	boolean result=(Boolean)paramMap.get("result");
    		            	if(result){
    		            		this.showMessage("提示",new StringBuilder("最大已日结逻辑日:").append(usedate).append("回退日结成功").toString());
	    	               	} else {
	    	               		this.showMessage("提示", "回退日结失败");
	    	            	}
    		            	return;
    		        	}
    		        }
    			}
    		}else{
	    		this.showMessage("提示","不存在已经日结的逻辑日！");
	    		return;
	    	}
    			
    	}
	}


	/**
	 * Settles the earliest unsettled logical day of the user's place point. The path is the same
	 * as in returndaily: place point check, one query row, two confirmations, then a server
	 * request.
	 */
	private void resalesdaily( String commandId) {
		PlacepointDtl placepointDtl=findPlacepoint();
    	if(placepointDtl==null){
    		this.showMessage("提示", "对不起，您不是门店人员，不能使用该功能！");
    		return;
    	}else{
    		Long placepointid=placepointDtl.getPlacepointid();
    		//查询最小未日结逻辑日，供零售日结使用
    		String sql="select  useday,seqid from bms_settle_account where usestatus=1 and placepointid ="+placepointid+" order by useday asc";
    		List minlist= doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
    		if(minlist!=null&&minlist.size()>0){
    			EOTMap map= (EOTMap)minlist.get(0);
    			Date usedate=map.getDate("useday");
    			Long seqid=map.getLong("seqid");
    			// A null useday and an empty result both end with the same error message.
    			if(usedate!=null){
    				// 参数说明：
    		        // 0:确定　1:否
    		        int op = JOptionPane.showConfirmDialog(null,
    		                new StringBuilder("最小未日结逻辑日为:").append(usedate).append("确实要进行日结？").toString(),
    		                "提示", JOptionPane.YES_NO_OPTION);
    		        // Only Yes (0) goes on; No (1) or closing the dialog (-1) returns.
    		        if (op != 0) {
    		        	return;
    		        }else{
    		        	// 参数说明：
    		            // 0:确定　1:否
    		            int ok_op = JOptionPane.showConfirmDialog(null,
    		            		new StringBuilder("最小未日结逻辑日为:").append(usedate).append("请再次确认？").toString(),
    		                    "提示", JOptionPane.YES_NO_OPTION);
    		            if (ok_op != 0) {
    		            	return;
    		            }else{
    		            	// The useday and seqid of the selected row are the only parameters the
    		            	// server receives.
    		            	Map params = new HashMap();
    		            	params.put("useday", usedate);
    		            	params.put("seqid", seqid);
    		            	
    		            	List list = new ArrayList();
    		            	
    		            	Courier reqCourier = new Courier();
    		            	reqCourier.addObject("entitys", list);
    		            	reqCourier.getParamMap().putAll(params);
    		            	
    		            	EOTReqHelper reqHelper = new EOTReqHelper();
    		            	// The action id is this form's id followed by "_resalesdaily", and its
    		            	// "result" flag picks the message.
    		            	Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver",this.getId() + "_resalesdaily");
    		            	Map paramMap = respCourier.getParamMap();
    		            	boolean result=(Boolean)paramMap.get("result");
    		            	if(result){
    		            		this.showMessage("提示",new StringBuilder("最小未日结逻辑日为:").append(usedate).append("日结成功").toString());
	    	               	} else {
	    	               		this.showMessage("提示", "零售日结失败");
	    	            	}
    		            	return;
    		        	}
    		        }
    				
    			}else{
    				this.showMessage("提示","逻辑日错误!没有定义逻辑日或所有逻辑日都已经日结！");
    				return;
    			}
    		}else {
    			this.showMessage("提示","逻辑日错误!没有定义逻辑日或所有逻辑日都已经日结！");
    			return;
    		}
    	}
	}
	

	@Override
    public EOTForm getPropertyForm() {
        // Builds a fresh property form over an empty SettleAccountDay with the fixed model id
        // "settleAccountDay".
        return new SettleAccountDayForm(new SettleAccountDay(), "settleAccountDay");
    }
	
	public boolean isMybatisQuery() {
        return true;
    }
	
	/*
     * 查询当前门店人员
     */
    public PlacepointDtl findPlacepoint() {
    	// Sends an empty request to "placepointDtl_findPlacepoint" for the current user's place
    	// point detail. The detail is returned only when it and its placepointid are both
    	// non-null. A missing param map, a missing detail or a null id all give null, which the
    	// commands treat as a non-store user.
    	PlacepointDtl placepointDtl=null;
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper();
        Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
        		"placepointDtl_findPlacepoint");
        Map paramMap = respCourier.getParamMap();
        if (paramMap != null) {
             placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
        }
        if(placepointDtl==null){
        	return null;
        }
        Long placepointid=placepointDtl.getPlacepointid();
        if(placepointid!=null){
        	return placepointDtl;
        }
		return null;
        
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // New, modify and delete are added to the hidden set before the inherited set is returned.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        return super.getUnVisibleCommand();
    }


      
}
