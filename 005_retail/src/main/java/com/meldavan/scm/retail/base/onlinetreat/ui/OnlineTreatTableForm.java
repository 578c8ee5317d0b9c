/*
 * Table of OnlineTreat records that owns a detail table and can start a video chat with a
 * pharmacist. createChildForm attaches an OnlineTreatDtlTableForm, and beforeNew seeds new records
 * with initial statuses. reqVidioChat asks the user for a serial number and asks the server for a
 * pharmacist by that number. It then fetches the pharmacist's contact reply plus a room id and
 * chat host and port, sends a request message to the pharmacist and opens the local chat window.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreat;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class OnlineTreatTableForm extends EOTTableForm implements ApplicationListener {
    public OnlineTreatTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property,formId);
    }
    public OnlineTreatTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }
    public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }
    /**
     * The detail table is attached through setParentForm and addChildForm, not through the return
     * value, which is always null. It uses its own data store and the same model id,
     * onlineTreatDtl, as OnlineTreatDtlView.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
    	EOTDataStore dataStore = new EOTDataStore();
    	OnlineTreatDtlTableForm onlineTreatDtlTableForm = new OnlineTreatDtlTableForm(dataStore, "onlineTreatDtl");
    	onlineTreatDtlTableForm.setPropertyForm(new OnlineTreatDtlForm(new OnlineTreatDtl(),"onlineTreatDtl"));
        onlineTreatDtlTableForm.setParentForm(this);
        addChildForm(onlineTreatDtlTableForm);
        return null;
    }
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Every new record starts with initial use status and new flow status.
	 */
	@Override
    public EOTEntity beforeNew(){
    	OnlineTreat onlineTreat = new OnlineTreat();
    	// 数据状态
    	onlineTreat.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	// 流程状态
    	onlineTreat.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return onlineTreat;
    }
  
	public EOTForm getPropertyForm(){
		return new OnlineTreatForm(new OnlineTreat(),"onlineTreat");
	}
    
    /**
     * type is only forwarded to the chat window through paramsMap. Cancelling the input dialog
     * leaves serialNumber null, and that null is still sent.
     */
    public void reqVidioChat(int type){
        String serialNumber=JOptionPane.showInputDialog("输入流水号");
        Map paramMap=new HashMap();
        paramMap.put("serialNumber", serialNumber);
        
        // The reply's paramMap holds the pharmacist under the key pharmacist. When it is null, the
        // user sees a notice that no pharmacist is online and nothing else happens.
        Courier pharmacistCourier=getPharmacist(paramMap);
        Pharmacist onlinePharmacist=(Pharmacist)pharmacistCourier.getParamMap().get("pharmacist");
        if(onlinePharmacist==null){
            MessageDialog dialog = new MessageDialog("提示","没有在线的药师！");
            dialog.showDialog();
            return;
        }
        // The pharmacist's employee id is the user the message goes to. The room reply must hold
        // roomId and anychatPort as Integer, because unboxing an absent value throws
        // NullPointerException.
        Long toUserId=onlinePharmacist.getEmployeeid();
        Courier courier=getFriendMsg(toUserId);
        Courier roomCourier=getCanUseRoomId();
        int canUseRoomId=(Integer)roomCourier.getParamMap().get("roomId");
        String anychatIp=(String)roomCourier.getParamMap().get("anychatIp");
        int anychatPort=(Integer)roomCourier.getParamMap().get("anychatPort");
        // otId stays null, so its slot in the message reads null.
        Long otId=null;
        
        
        // A null socketAddress in the contact reply is treated as the pharmacist being offline,
        // and only a notice is shown.
        SocketAddress address = (SocketAddress)courier.getParamMap().get ("socketAddress");
 	   if(address != null){
 		   InetSocketAddress socketAddress = (InetSocketAddress) address;
		    socketAddress.getHostString();
		    socketAddress.getPort();
 		   // The message fields are joined by # in this order: tag, request, own employee id, chat
 		   // host, port, room id, otId, pharmacist id, four zeros and own name. For example,
 		   // employee 12 named Clerk, host h, port 8906, room 3 and pharmacist 7 give
 		   // [vidioChat]#request#12#h#8906#3#null#7#0#0#0#0#Clerk.
 		   String msg = "[vidioChat]#request#" + ErpClientUserManager.getEmployee().getEmployeeId()
		     	   +"#"+anychatIp+"#"+anychatPort+"#"+canUseRoomId+"#"+otId+"#"+onlinePharmacist.getPharmacistid()+
	    		"#0#0#0#0#"+
	    		ErpClientUserManager.getEmployee().getEmployeeName();
		      //发送消息给对方
		      sendMessageToFriend(toUserId, msg); 
        
                // Tells the chat window, by fully qualified class name, which forms to build for
                // prescriptions, prescription details and attached files, along with the call
                // type.
                Map<String,Object> paramsMap=new HashMap<String,Object>();
                paramsMap.put("prescriptionDtlTableFormClass","com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
            paramsMap.put("prescriptionFormClass","com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
              paramsMap.put("opfileTableFormClass","com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
                paramsMap.put("type", type);
                // The local user joins as employee id followed by name, so 12 and Clerk give
                // 12Clerk. The remote side is the pharmacist id as text.
                vidioChat(anychatIp, anychatPort, ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName(), canUseRoomId,onlinePharmacist.getPharmacistid()+"", paramsMap);
        } else{
            showMessage("提示","对方不在线");
        }
    }
    /**
     * Sends the parameter map to the server under the action name getPharmacist through
     * sendToServerSilent.
     */
    private Courier getPharmacist(Map paramMap){
        return sendToServerSilent("getPharmacist", paramMap);
    }
}
