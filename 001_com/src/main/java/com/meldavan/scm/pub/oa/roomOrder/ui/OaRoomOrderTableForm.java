/*
 * Drives the table view of meeting-room reservation orders: it pre-fills new orders from the
 * logged-in employee, limits which rows are loaded according to a role parameter, and runs five
 * extra commands on the selected rows. doExecuteCommand routes each command id to a handler, which
 * checks the selection size and each order's usestatus before calling sendToServer or a named
 * server request. The room-choosing handlers, getoptionroom and correct, chain a server request
 * for free rooms, a picker and a time-entry dialog. The dialog writes the chosen room and actual
 * times into the selected order and sets a flag on the chosen OptionalRoom, and that flag decides
 * whether saveroomorder is sent. canModify and canDelete gate editing by the same usestatus
 * values.
 */
package com.meldavan.scm.pub.oa.roomOrder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.domain.OptionalRoom;
import com.meldavan.scm.pub.oa.roomOrder.domain.SetRealdate;
import com.meldavan.scm.pub.picker.OptionalRoomPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 * Every handler below reads its rows from getSelectDataList, and confirm, getoptionroom and
 * correct refuse anything but exactly one row. The usestatus values 1, 2 and 3 drive nearly every
 * decision; the handlers' own messages treat 2 as booked or approved and 3 as voided.
 */
public class OaRoomOrderTableForm extends EOTTableForm implements ApplicationListener{

    /**
     * Constructor for OaRoomOrderTableForm.
     * @param parentFormModel
     * @param property
     * @param formId
     */
    public OaRoomOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public boolean isMybatisQuery(){
        return true;
    }   
    
    /**
     * Constructor for OaRoomOrderTableForm.
     * @param dataStore
     * @param formId
     */
    public OaRoomOrderTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * Filtering is offered on exactly the columns the table shows, so adding a column also makes
     * it filterable.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returns null, so this form supplies no child table form for a loaded row.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel child, EventList loadedList) {
        return null;
    }
 
    protected List registerLocalCommands() {      
        return super.registerLocalCommands();
    }

    /**
     * The order's creation date comes from the server clock rather than the local machine. The
     * orderer and entry come from the current client session's employee and entry. canswap
     * defaults to 1, which the time dialog reads as permission to move outside the originally
     * requested window.
     */
    @Override
    public EOTEntity beforeNew() {
    	OaRoomOrder oaRoomOrder=new OaRoomOrder();
    	oaRoomOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	oaRoomOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	oaRoomOrder.setOrdermanid(ErpClientUserManager.getEmployee().getEmployeeId());
    	oaRoomOrder.setOrderman(ErpClientUserManager.getEmployee());
    	oaRoomOrder.setCredate(getServerSysdate());
    	oaRoomOrder.setCanswap(1l);
    	// This later call leaves usestatus at 1 whatever value the constant set above has. State 1
    	// is accepted by getoptionroom and invalid but refused by cancleOrder.
    	oaRoomOrder.setUsestatus(1L);
    	oaRoomOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return oaRoomOrder;
    }
    

    /**
     * Each call builds a new OaRoomOrderForm around an empty order object.
     */
    public EOTForm getPropertyForm() {
    	return new OaRoomOrderForm(new OaRoomOrder(), "oaRoomOrder");
    }


    /**
     * These ids are matched by string in doExecuteCommand, so a new command needs an entry in both
     * places.
     */
    protected void registerCommands() {
    	addCommand("confirm");
    	addCommand("cancleOrder");
    	addCommand("getoptionroom");
    	addCommand("correct");
    	addCommand("invalid");
        super.registerCommands();
    }

    /**
     * Each id is tested with its own if rather than else-if. super.doExecuteCommand always runs
     * afterwards, so the base class also sees these local ids.
     */
    public void doExecuteCommand(String commandId) {
    	if (commandId.equals("getoptionroom")) {
    		getoptionroom(commandId);
    	}   	
    	if (commandId.equals("cancleOrder")) {
    		cancleOrder(commandId);
    	}    	
    	if(commandId.equals("correct")){
    		correct(commandId);
    	}
    	if(commandId.equals("invalid")){
    		invalid(commandId);
    	}
    	if(commandId.equals("confirm")){
    		confirm(commandId);
    	}
    	super.doExecuteCommand(commandId);
    }    

    /**
     * Submits one selected order for approval. The time check uses getServerSysdate, so a skewed
     * client clock does not change the outcome.
     */
    private void confirm(String commandId){
    	List roomorderList = this.getSelectDataList();
        if (roomorderList == null || roomorderList.size() == 0) {
            showMessage("提示", "请选中需要操作的数据！");
            return;
        }
        if (roomorderList.size() != 1) {
            showMessage("提示", "只能操作一条记录");
            return;
        }
        OaRoomOrder jmoaRoomOrder = (OaRoomOrder)roomorderList.get(0);
        //预约开始时间早于当前时间时先给出提示，仍然提交审批
        Date realstartdate = jmoaRoomOrder.getRealstartdate();
        // realstartdate is only filled once a room time has been chosen in getoptionroom or
        // correct; without it the order is submitted with no time check.
        if(realstartdate==null){
        	sendToServer("confirm",roomorderList);
        }else{
        	Date dqdate= this.getServerSysdate();      
            // Example: realstartdate 09:00 and server time 10:00 gives the warning, and the
            // request is still sent on the next line.
            if(realstartdate.getTime()<dqdate.getTime()){
            	showMessage("提示", "预约时间小于当前时间，审批不会通过，请点击终止");
            }
            sendToServer("confirm",roomorderList);
        }
    }
    /**
     * Chooses a room for one selected order. It asks the server for free rooms, shows them in a
     * picker, lets the user fix the actual start and end in a dialog, writes the room and times
     * into the selected row object, and saves that object with saveroomorder.
     */
    public void getoptionroom(String commandId){
		List roomorderList = this.getSelectDataList();
        if (roomorderList == null || roomorderList.size() == 0) {
            showMessage("提示", "请选中需要操作的数据！");
            return;
        }
        if (roomorderList.size() != 1) {
            showMessage("提示", "只能操作一条记录");
            return;
        }
        OaRoomOrder jmoaRoomOrder = (OaRoomOrder)roomorderList.get(0);
        // Same reference as the selected row, not a copy, so every setter below changes the row
        // shown in the table.
        OaRoomOrder oaRoomOrder=jmoaRoomOrder;
        Long usestate=oaRoomOrder.getUsestatus();
        BigDecimal duration = jmoaRoomOrder.getDuration();
        Long canswap = jmoaRoomOrder.getCanswap();
        Date startdate = jmoaRoomOrder.getStartdate();
        Date enddate = jmoaRoomOrder.getEnddate();
        // States 3 and 2 are turned away with messages calling them voided and already booked; any
        // other state, such as 1, continues.
        if(usestate.equals(3L)){
        	showMessage("提示", "已选项中已作废  请重新选择");
        	return;
        }
        if(usestate.equals(2L)){
        	showMessage("提示", "已选项中已预约成功  请重新选择");
        	return;
        }
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper(); 
        reqCourier.addObject("oaRoomOrder", oaRoomOrder);
        // The reply takes one of two shapes. If it carries canoaRoomOrder, the local order is
        // marked 3 and the server's message is shown. Only when that entry is absent is
        // optionalRoomList read.
        Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaRoomOrder_getOptionalRoom");
        String message = (String)resCourier.getParamMap().get("message");
        OaRoomOrder canoaRoomOrder=(OaRoomOrder)resCourier.getParamMap().get("canoaRoomOrder");
        if(canoaRoomOrder != null){
        	// Only the in-memory row is changed here; this branch sends nothing back to the
        	// server.
        	oaRoomOrder.setUsestatus(3L);
        	showMessage("提示", message);
        	return ;
        }else{
        	final List<OptionalRoom> optionalRoomList =  (List)resCourier.getParamMap().get("optionalRoomList");
        	if(optionalRoomList==null || optionalRoomList.size()==0){
        		showMessage("提示", "没有可选房间和时间");
        		return ;
        	}else{
        		// Each candidate is marked DBSTATUS_SAVED before addOfflineList loads the list
        		// into the picker, just before it becomes visible.
        		OptionalRoomPicker optionalRoomPicker = new OptionalRoomPicker(){
           		     @Override
           		     protected void onAboutToShow() {
           		    	 for(int i=0;i<optionalRoomList.size();i++){
           		    		 OptionalRoom optionalRoom = optionalRoomList.get(i);
           		    		 optionalRoom.setDbStatus(EOTConstant.DBSTATUS_SAVED);
           		    	 }
           		    	 addOfflineList(optionalRoomList,true);	
           		    	 super.onAboutToShow();
           		     } 
       			};
                // The result is read right after showView, and this flow relies on showView
                // returning only once the picker is closed.
                optionalRoomPicker.showView();
                List<OptionalRoom> ReultList = optionalRoomPicker.getReultList();
                // An empty result returns silently; picking more than one room is refused with a
                // message.
                if(ReultList==null || ReultList.size()==0){
                	return;
                }else if(ReultList.size()!=1){
                	showMessage("提示", "只能选择一条数据");
                	return ;
                }else{
            		final OptionalRoom optionalRoom=ReultList.get(0);
            		final Date optionalstartdate= optionalRoom.getStartdate();
                	final Date optionalenddate = optionalRoom.getEnddate();
                	// sendflag starts false and becomes true only inside onFinish after every
                	// check passes. It is the only signal carried from the dialog to the save step
                	// after showDialog.
                	optionalRoom.setSendflag(false);
                	SetRealdate setRealdate=new SetRealdate();
                	setRealdate.setShowStart(optionalstartdate);
                	setRealdate.setShowEnd(optionalenddate);
                	setRealdate.setBeginStartdate(startdate);
                	setRealdate.setBeginEnddate(enddate);
                	setRealdate.setDuration(duration);
                	setRealdate.setCanswap(canswap);
                	// The proposed start is the later of the requested start and the room's free
                	// start. Example: requested 09:00 and room free from 10:00 gives 10:00.
                	Date maxdate =startdate;
                	if(optionalstartdate.getTime()>startdate.getTime()){
                		maxdate =optionalstartdate;
                	}
                	// With canswap 1 the room start is also used when the requested end reaches
                	// past the room's end. Example: requested 09:00–11:00 and room free
                	// 08:00–10:00 gives a start of 08:00.
                	if(canswap.longValue()==1&& (optionalstartdate.getTime()>=startdate.getTime() || enddate.getTime() >= optionalenddate.getTime())){
                		maxdate =optionalstartdate;
                	}
                	Calendar cl = Calendar.getInstance();
                	cl.setTime(maxdate);
                	maxdate= cl.getTime();
                	setRealdate.setStartdate(maxdate);
                	// duration is in hours; the proposed end is start plus duration times 3600
                	// seconds. Example: 1.5 × 3600 = 5400 s, so 09:00 becomes 10:30. intValue
                	// drops any fractional second.
                	BigDecimal Second = new BigDecimal(Double.toString(3600)); 
                	BigDecimal durationToSecond = duration.multiply(Second);
                	cl.add(Calendar.SECOND, durationToSecond.intValue());
                	setRealdate.setEnddate(cl.getTime());
                    final SetRealdateForm setRealdateForm=new SetRealdateForm(setRealdate, "setRealdate");
            		// In this dialog, onFinish returning false keeps the dialog open so the user
            		// can correct the times; returning true closes it.
            		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
            			protected JComponent createDialogContentPane() {
            				JComponent control = setRealdateForm.getControl();
            				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
            				return control;
            			}
            			protected boolean onFinish() {
            				// commit copies the edited field values into the form object; without
            				// it the read below would see the proposed times, not the user's.
            				setRealdateForm.commit();
            				SetRealdate setRealdate = (SetRealdate) setRealdateForm.getFormObject();
            				boolean sendflag = optionalRoom.isSendflag();
    		            	Date startdate=setRealdate.getStartdate();
    		            	Date enddate=setRealdate.getEnddate();
    		            	Long canswap=setRealdate.getCanswap();
    		            	// The entered span must lie inside the room's free window, with both
    		            	// ends allowed to touch it.
    		            	if(startdate.getTime()<optionalstartdate.getTime()||enddate.getTime()>optionalenddate.getTime()){
    		            		    OaRoomOrderTableForm.this.showMessage("提示","时间不在可选时间范围内  请重新输入");
    		            	    	return false;
    		            	}
    		            	// Elapsed hours are worked out as whole days × 24 plus the remainder.
    		            	// Example: 09:00 to 10:30 is 5,400,000 ms, so day is 0 and hour is
    		            	// 1.5. A 26-hour span gives day 1 and remainder 2, so 26. The result
    		            	// is rounded to two decimals.
    		            	long diff = enddate.getTime()-startdate.getTime();
    		        		long nd = 1000*24*60*60;//一天的毫秒数  
    		        		long nh = 1000*60*60;//一小时的毫秒数  
    		        		Long day = diff/nd;      
    		        		double hour = (double)(diff%nd)/nh+day*24;
    		        		BigDecimal hours = new BigDecimal(hour).setScale(2,BigDecimal.ROUND_HALF_UP);
    		        		// compareTo ignores scale, so 1.50 matches a duration of 1.5. Any
    		        		// other length keeps the dialog open.
    		        		if(hours.compareTo(duration)!=0){
    		        			OaRoomOrderTableForm.this.showMessage("提示","时间与所选时长不对应  请重新选择");
    		        			return false;
    		        		}
    		        		// With canswap 0 the span must also stay inside the originally
    		        		// requested start and end, copied from the order into beginStartdate
    		        		// and beginEnddate. With canswap 1 that check is skipped. Any other
    		        		// canswap value sets nothing and leaves sendflag false, so the dialog
    		        		// closes and no save follows.
    		        		if(canswap.longValue()==0){
    		        			if(startdate.getTime()<setRealdate.getBeginStartdate().getTime() || enddate.getTime()>setRealdate.getBeginEnddate().getTime()){
    		        				OaRoomOrderTableForm.this.showMessage("提示","不能调剂  时间不在已选时间范围内  请重新输入");
    		        				return false;
    		        			}
    		        			// Writes into the outer selected order, captured by the anonymous
    		        			// class, so the change shows in the table before anything is
    		        			// saved.
    		        			oaRoomOrder.setOaRoom(optionalRoom.getOaRoom());
            			 		oaRoomOrder.setOrderroomid(optionalRoom.getOaRoom().getRoomid());          	
            			 		oaRoomOrder.setRealstartdate(startdate);
            			 		oaRoomOrder.setRealenddate(enddate);
            			 		sendflag = true;
            			 		optionalRoom.setSendflag(sendflag);
    		        		}
    		        		if(canswap.longValue()==1){
    		        			oaRoomOrder.setOaRoom(optionalRoom.getOaRoom());
            			 		oaRoomOrder.setOrderroomid(optionalRoom.getOaRoom().getRoomid());          	
            			 		oaRoomOrder.setRealstartdate(startdate);
            			 		oaRoomOrder.setRealenddate(enddate);
            			 		sendflag = true;
            			 		optionalRoom.setSendflag(sendflag);
    		        		}
      	                    return true;
            			}

            			protected void onCancle() {
            				boolean sendflag = optionalRoom.isSendflag();
            			}
						protected String getTitle() {
							return "输入预约时间和结束时间 ";
						}
            		};
            		dialog.showDialog(); 
                    // Runs after the dialog closes. Only a successful onFinish set the flag, and
                    // then the single edited order is sent as saveroomorder.
                    if(optionalRoom.isSendflag()){
                    	boolean sendflag = optionalRoom.isSendflag();
                    	List sendList= new ArrayList();
    	        	    sendList.add(oaRoomOrder);
                    	sendToServer("saveroomorder",sendList);
                    }
                }
        	}
        }
    }
    /**
     * Follows the same picker and dialog flow as getoptionroom, with three differences. Only state
     * 3 is refused, so booked orders in state 2 can be rebooked. Candidates come from
     * oaRoomOrder_getcorrectOptionalRoom. The proposed start is computed differently.
     */
    public void correct(String commandId){
    	List roomorderList = this.getSelectDataList();
        if (roomorderList == null || roomorderList.size() == 0) {
            showMessage("提示", "请选中需要操作的数据！");
            return;
        }
        if (roomorderList.size() != 1) {
            showMessage("提示", "只能操作一条记录");
            return;
        }
        OaRoomOrder jmoaRoomOrder = (OaRoomOrder)roomorderList.get(0);
        OaRoomOrder oaRoomOrder=jmoaRoomOrder;
        Long usestate=oaRoomOrder.getUsestatus();
        BigDecimal duration = jmoaRoomOrder.getDuration();
        Long canswap = jmoaRoomOrder.getCanswap();
        Date startdate = jmoaRoomOrder.getStartdate();
        Date enddate = jmoaRoomOrder.getEnddate();
        // Unlike getoptionroom there is no check for state 2, so an already booked order can go
        // through correction.
        if(usestate.equals(3L)){
        	showMessage("提示", "已选项中已作废  请重新选择");
        	return;
        }
        Courier reqCourier = new Courier();
        EOTReqHelper reqHelper = new EOTReqHelper(); 
        reqCourier.addObject("oaRoomOrder", oaRoomOrder);
        Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaRoomOrder_getcorrectOptionalRoom");
        String message = (String)resCourier.getParamMap().get("message");
        OaRoomOrder canoaRoomOrder=(OaRoomOrder)resCourier.getParamMap().get("canoaRoomOrder");
        if(canoaRoomOrder != null){
        	oaRoomOrder.setUsestatus(3L);
        	showMessage("提示", message);
        	return ;
        }else{
        	final List<OptionalRoom> optionalRoomList =  (List)resCourier.getParamMap().get("optionalRoomList");
        	if(optionalRoomList==null || optionalRoomList.size()==0){
        		showMessage("提示", "没有可选房间和时间");
        		return ;
        	}else{
        		OptionalRoomPicker optionalRoomPicker = new OptionalRoomPicker(){
           		     @Override
           		     protected void onAboutToShow() {
           		    	 for(int i=0;i<optionalRoomList.size();i++){
           		    		 OptionalRoom optionalRoom = optionalRoomList.get(i);
           		    		 optionalRoom.setDbStatus(EOTConstant.DBSTATUS_SAVED);
           		    	 }
           		    	 addOfflineList(optionalRoomList,true);	
           		    	 super.onAboutToShow();
           		     } 
       			};
                optionalRoomPicker.showView();
                List<OptionalRoom> ReultList = optionalRoomPicker.getReultList();
                if(ReultList==null || ReultList.size()==0){
                	return;
                }else if(ReultList.size()!=1){
                	showMessage("提示", "只能选择一条数据");
                	return ;
                }else{
                	final OptionalRoom optionalRoom=ReultList.get(0);
                	final Date optionalstartdate= optionalRoom.getStartdate();
                	final Date optionalenddate = optionalRoom.getEnddate();
                	optionalRoom.setSendflag(false);
                	SetRealdate setRealdate=new SetRealdate();
                	setRealdate.setShowStart(optionalstartdate);
                	setRealdate.setShowEnd(optionalenddate);
                	setRealdate.setBeginStartdate(startdate);
                	setRealdate.setBeginEnddate(enddate);
                	setRealdate.setDuration(duration);
                	setRealdate.setCanswap(canswap);
                	Date maxdate =startdate;
                	if(optionalstartdate.getTime()>startdate.getTime()){
                		maxdate =optionalstartdate;
                	}
                	// Together with the check above, canswap 1 always proposes the room's free
                	// start. Example: requested 09:00 and room free from 08:00 gives 08:00, and
                	// room free from 10:00 gives 10:00. With canswap 0 the later of the two starts
                	// is proposed.
                	if(canswap.longValue()==1&& (optionalstartdate.getTime() < startdate.getTime())){
                		maxdate =optionalstartdate;
                	}
                	Calendar cl = Calendar.getInstance();
                	cl.setTime(maxdate);
                	maxdate= cl.getTime();
                	setRealdate.setStartdate(maxdate);
                	BigDecimal Second = new BigDecimal(Double.toString(3600)); 
                	BigDecimal durationToSecond = duration.multiply(Second);
                	cl.add(Calendar.SECOND, durationToSecond.intValue());
                	setRealdate.setEnddate(cl.getTime());
                    final SetRealdateForm setRealdateForm=new SetRealdateForm(setRealdate, "setRealdate");
            		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
            			protected JComponent createDialogContentPane() {
            				JComponent control = setRealdateForm.getControl();
            				control.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 20));
            				return control;
            			}
            			protected boolean onFinish() {
            				setRealdateForm.commit();
            				SetRealdate setRealdate = (SetRealdate) setRealdateForm.getFormObject();
            				boolean sendflag = optionalRoom.isSendflag();
    		            	Date startdate=setRealdate.getStartdate();
    		            	Date enddate=setRealdate.getEnddate();
    		            	Long canswap=setRealdate.getCanswap();
    		            	// The validation in this onFinish matches getoptionroom: inside the
    		            	// free window, exact duration, and for canswap 0 inside the requested
    		            	// window.
    		            	if(startdate.getTime()<optionalstartdate.getTime()||enddate.getTime()>optionalenddate.getTime()){
    		            		OaRoomOrderTableForm.this.showMessage("提示","时间不在可选时间范围内  请重新输入");
    		            	    	return false;
    		            	}
    		            	long diff = enddate.getTime()-startdate.getTime();
    		        		long nd = 1000*24*60*60;//一天的毫秒数  
    		        		long nh = 1000*60*60;//一小时的毫秒数  
    		        		Long day = diff/nd;      
    		        		double hour = (double)(diff%nd)/nh+day*24;
    		        		BigDecimal hours = new BigDecimal(hour).setScale(2,BigDecimal.ROUND_HALF_UP);
    		        		if(hours.compareTo(duration)!=0){
    		        			OaRoomOrderTableForm.this.showMessage("提示","时间与所选时长不对应  请重新选择");
    		        			return false;
    		        		}
    		        		if(canswap.longValue()==0){
    		        			if(startdate.getTime()<setRealdate.getBeginStartdate().getTime() || enddate.getTime()>setRealdate.getBeginEnddate().getTime()){
    		        				OaRoomOrderTableForm.this.showMessage("提示","不能调剂  时间不在已选时间范围内  请重新输入");
    		        				return false;
    		        			}
    		        			oaRoomOrder.setOaRoom(optionalRoom.getOaRoom());
            			 		oaRoomOrder.setOrderroomid(optionalRoom.getOaRoom().getRoomid());          	
            			 		oaRoomOrder.setRealstartdate(startdate);
            			 		oaRoomOrder.setRealenddate(enddate);
            			 		sendflag = true;
            			 		optionalRoom.setSendflag(sendflag);
    		        		}
    		        		if(canswap.longValue()==1){
    		        			oaRoomOrder.setOaRoom(optionalRoom.getOaRoom());
            			 		oaRoomOrder.setOrderroomid(optionalRoom.getOaRoom().getRoomid());          	
            			 		oaRoomOrder.setRealstartdate(startdate);
            			 		oaRoomOrder.setRealenddate(enddate);
            			 		sendflag = true;
            			 		optionalRoom.setSendflag(sendflag);
    		        		}
      	                    return true;
            			}

            			protected void onCancle() {
            				boolean sendflag = optionalRoom.isSendflag();
            			}
						protected String getTitle() {
							return "输入预约时间和结束时间 ";
						}
            		};
            		dialog.showDialog(); 
                    // Saves the corrected order only when onFinish accepted the entered times.
                    if(optionalRoom.isSendflag()){
                    	boolean sendflag = optionalRoom.isSendflag();
                    	List sendList= new ArrayList();
    	        	    sendList.add(oaRoomOrder);
                    	sendToServer("saveroomorder",sendList);
                    }
                }
        	}
        }
    }
    /**
     * Cancels the selected orders as one batch. An empty selection returns without a message,
     * unlike confirm.
     */
    public void cancleOrder(String commandId){
        List userstate=this.getSelectDataList();
        if(userstate==null || userstate.size()==0){
            return;
        }
        List usestateList=new ArrayList();
        List zuofeiList=new ArrayList();
        // Every selected row is inspected, so one bad row blocks the whole batch.
        for(int i=0;i<userstate.size();i++){
        	OaRoomOrder oaRoomOrder=(OaRoomOrder)userstate.get(i);
        	Long usestate=oaRoomOrder.getUsestatus();
        	if(usestate.equals(1L)){
        		usestateList.add(oaRoomOrder);
        	} 
        	if(usestate.equals(3L)){
        		zuofeiList.add(oaRoomOrder);
        	} 
        }
        // Any row in state 1 stops the command with a message calling it temporary. Failing that,
        // any row in state 3 stops it as voided. Only when neither is present is the command id
        // sent, with no explicit list.
        if(usestateList!=null && usestateList.size()!=0){
        	showMessage("提示", "已选项为临时状态  请重新选择");
        }else{
        	 if(zuofeiList!=null && zuofeiList.size()!=0){
        		 showMessage("提示", "已选项已作废  请重新选择");
             }else{
            	 sendToServer(commandId);
            }
        }   
    } 	   
    
    /**
     * A null usestatus counts as 0. States 0, 2 and 3 are never editable. Otherwise the state must
     * equal PubConstant.suConUsestatus.INITIAL and isWfEditable must hold, and then the base class
     * has the final say.
     */
    public boolean canModify() {
	OaRoomOrder oaRoomOrder = (OaRoomOrder)getSelectData();
    Long userstate = oaRoomOrder.getUsestatus() == null ? 0 :oaRoomOrder.getUsestatus();
    if ((userstate.equals(0l)) || (userstate.equals(2L))) {
		return false;
    }
    if(userstate.equals(3L))
	{
        return false;
	}
    if(userstate.equals(PubConstant.suConUsestatus.INITIAL) && isWfEditable(oaRoomOrder) )
	{
		return super.canModify();
	}else{
        return false;
	}
}


/*判断是否可以删除*/
public boolean canDelete() {
    OaRoomOrder oaRoomOrder = (OaRoomOrder)getSelectData();
    Long userstate = oaRoomOrder.getUsestatus() == null ? 0 :oaRoomOrder.getUsestatus();
    if ((userstate.equals(0L))||(userstate.equals(2L))) {
        showMessage("提示","已经预约 不能删除");
        return false;

    }
    if (isWfEditable(oaRoomOrder) ) {
	    return super.canDelete();
    } else {
        showMessage("提示","已经预约 不能删除");
	    return false;
    }
}

    /**
     * Declares the role parameter oacheckroomorder that appendExtraWheres reads to choose which
     * orders the user can see.
     */
    public void registRoleOpParams(){
		addRoleOpParam(
			new EOTRoleOpParam("oacheckroomorder","","","查看房间预约")
		);
    }
    
    /**
     * Adds one equality filter chosen by the oacheckroomorder role value. A null or empty value
     * limits rows to orders whose ordermanid is the current employee. "1" limits them by
     * orderman.deptid to the user's department. "2" limits them by entryid to the user's entry.
     * Any other value adds no filter here.
     */
    public List<HighQuery> appendExtraWheres(){
    	List<HighQuery> querylist = super.appendExtraWheres();
    	Long employeeid= ErpClientUserManager.getEmployee().getEmployeeId();
    	Long deptid=ErpClientUserManager.getDept().getDeptId();
    	Long entryid=ErpClientUserManager.getEntry().getEntryid();
    	
    	String roleParamOaCheckRoomOrder =getRoleOpParams("oacheckroomorder");
    	if(roleParamOaCheckRoomOrder == null || "".equals(roleParamOaCheckRoomOrder))
    	{
        	Long ordermanid=employeeid;
        	HighQuery h8 = new HighQuery();
        	h8.setProperties("ordermanid");
        	h8.setValue1(ordermanid);
        	h8.setType("=");
        	h8.setSelect(true);
        	h8.setClassType(Long.class);
        	querylist.add(h8);
    	}else if((roleParamOaCheckRoomOrder != null) && "1".equals(roleParamOaCheckRoomOrder)){
    		HighQuery h8 = new HighQuery();
        	h8.setProperties("orderman.deptid");
        	h8.setValue1(deptid);
        	h8.setType("=");
        	h8.setSelect(true);
        	h8.setClassType(Long.class);
        	querylist.add(h8);
    	}else if((roleParamOaCheckRoomOrder != null) && "2".equals(roleParamOaCheckRoomOrder)){
    		HighQuery h8 = new HighQuery();
        	h8.setProperties("entryid");
        	h8.setValue1(entryid);
        	h8.setType("=");
        	h8.setSelect(true);
        	h8.setClassType(Long.class);
        	querylist.add(h8);
    	}	        	    	 
    	return querylist;
    }  
    
    /**
     * Voids the selected orders as one batch. Any row in state 2 stops it with an
     * approval-complete message. Failing that, any row in state 3 stops it as already voided.
     * Otherwise the command id is sent. Rows in state 1 pass, unlike in cancleOrder.
     */
    public void invalid(String commandId){
        List userstate=this.getSelectDataList();
        if(userstate==null || userstate.size()==0){
            return;
        }
        List usestateList=new ArrayList();
        List usestateListzf=new ArrayList();
        for(int i=0;i<userstate.size();i++){
        	OaRoomOrder oaRoomOrder=(OaRoomOrder)userstate.get(i);
        	Long usestate=oaRoomOrder.getUsestatus();
        	if(usestate.equals(2L)){
        		usestateList.add(oaRoomOrder);
        	} else  if(usestate.equals(3L)){
        		usestateListzf.add(oaRoomOrder);
        	} 
        }
        if(usestateList!=null && usestateList.size()!=0){
        	showMessage("提示", "已经审批完成，不能作废");
        }else{
        	if(usestateListzf!=null && usestateListzf.size()!=0){
        	showMessage("提示", "已经作废");
            }else{
           	 sendToServer(commandId);
    	    }   
        }   
    }  
}
