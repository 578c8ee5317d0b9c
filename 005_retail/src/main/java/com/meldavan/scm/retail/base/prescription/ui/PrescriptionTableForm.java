/*
 * Drives a client-side table of prescriptions for the logged-in employee's retail store, with a
 * child form of prescription detail lines beneath it. Rows are created, scanned as images and
 * saved, then sent for pharmacist review on site, through the mobile app or through a review
 * center. Review results come back through doCallBackEvent, which prints prescriptions to images,
 * uploads them and offers dispensing or checking signatures. Most actions work on the current
 * selection and talk to the server through sendToServer, sendToServerSilent or raw Courier
 * requests, then rebuild the final event list and the data store together so the two stay in step.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.EOTTipWindow;
import com.meldavan.platform.gui.baseui.HighQueryDialog;
import com.meldavan.platform.gui.baseui.PropertiedViewDialog;
import com.meldavan.platform.gui.baseui.tree.Category;
import com.meldavan.platform.gui.baseui.tree.CategoryNode;
import com.meldavan.platform.gui.baseui.tree.EOTNodeRenderer;
import com.meldavan.platform.gui.baseui.tree.EOTTreeUI;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.EOTSourceHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.platform.util.filemanage.ActivatefileListener;
import com.meldavan.platform.util.filemanage.FileManageTable;
import com.meldavan.platform.util.filemanage.FilemanageListener;
import com.meldavan.platform.util.filemanage.UploadListener;
import com.meldavan.platform.util.filemanage.domain.Opfile;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.Medicinetype;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistDayInfo;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.domain.SalesMan;
import com.meldavan.scm.retail.base.prescription.picker.SalesManPicker;
import com.meldavan.scm.retail.base.prescription.ui.tree.PharmacistNode;
import com.meldavan.scm.retail.driver.DisplayImageIcon;
import com.meldavan.scm.retail.driver.DisplayImageIconForCheck;
import com.meldavan.scm.retail.driver.DisplayImageIconForMakeUp;
import com.meldavan.scm.retail.driver.highspeedphotographic.AbstractHSPG;
import com.meldavan.scm.retail.driver.highspeedphotographic.HSPGFactory;

import java.awt.Image;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXRadioGroup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Master table form for Prescription entities; the command ids added in registerCommands are
 * routed by doExecuteCommand to the private actions below.
 */
public class PrescriptionTableForm extends EOTTableForm implements
		ApplicationListener {

	public PrescriptionTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property of the table is offered as a filter column, so filtering covers all
	 * displayed columns.
	 */
	public String[] getFilterCols() {
		String[] filterCols = this.getColumnPropertyNames();
		return filterCols;
	}
	
	/**
	 * 创建处方明细子表单
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// 处方主子表,主子关联该方法需要重写
		EOTDataStore dataStore = new EOTDataStore();
		// The detail form gets its own empty data store and is attached through setParentForm and
		// addChildForm rather than through the return value, which is null; later code finds it by
		// the id "prescriptionDtl" through getChildForm.
		PrescriptionDtlTableForm prescriptionDtlTableForm = new PrescriptionDtlTableForm(dataStore, "prescriptionDtl");
		prescriptionDtlTableForm.setPropertyForm(new PrescriptionDtlForm(new PrescriptionDtl(), "prescriptionDtl"));
		prescriptionDtlTableForm.setParentForm(this);
		this.addChildForm(prescriptionDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		// Commands are added in this order: new first, then the custom commands plus the
		// base-class ones from registerCommands, then query, modify, delete and save; the returned
		// list is whatever getCommandList holds after these adds.
		addCommand(getNewFormObjectCommand());
		registerCommands();
		addCommand(getQueryCommand());
		addCommand(getModifyCommand());
		addCommand(getDeleteCommand());
		addCommand(getSaveCommand());

		return getCommandList();
	}

	@Override
	public EOTEntity beforeNew() {
		// Defaults for a row made through the generic new command: initial use status, new EOT
		// status, the logged-in employee as input man, execute flag 0, and the employee's store
		// and place point as company.
		Prescription prescription = new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		prescription.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setExecuteflag(0l);
		prescription.setRetailStore(ErpClientUserManager.getRetailStore());
		prescription.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());
		return prescription;
	}

	public EOTForm getPropertyForm() {
		// A fresh PrescriptionForm bound to an empty Prescription is built on every call, so no
		// state is kept between calls.
		return new PrescriptionForm(new Prescription(), "prescription");
	}
	
	protected void registerCommands() {
		// Ids added here must match the branches in doExecuteCommand; the base class's own
		// commands are appended after them by the super call.
		this.addCommand("sendtoapp");
		this.addCommand("lockfinishPrescription");
		this.addCommand("execute");
		this.addCommand("vidioChat");
		this.addCommand("getPrescriptionInfo");
		this.addCommand("showPharmacistList");
		this.addCommand("scanprescription");
		this.addCommand("placeonfile");
		this.addCommand("makeupmansign");
		this.addCommand("checkmansign");
		this.addCommand("setSaler");
		 super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		// Each known id runs its local action, and control then always falls through to
		// super.doExecuteCommand, for known and unknown ids alike.
		if (commandId.equals("uploadprescription")) {
			this.uploadprescription();
		}else if (commandId.equals("sendtoapp")) {
			this.sendtoapp();
		}else if (commandId.equals("vidioChat")) {
			this.reqVidioChat();
		}else if (commandId.equals("getPrescriptionInfo")) {
			this.queryPrescriptionInfo();
		}else if (commandId.equals("showPharmacistList")) {
			this.getOnLinePharmacistInfos();
		}else if (commandId.equals("lockfinishPrescription")) {
			this.lockfinishPrescription();
		}else if (commandId.equals("execute")) {
			this.execute();
		}else if (commandId.equals("scanprescription")) {
			this.uploadprescriptionAfterSign();
		}else if (commandId.equals("placeonfile")) {
			// placeonfile opens the form's query dialog and does nothing else here.
			HighQueryDialog dialog = this.createQueryDialog();
			dialog.showDialog();
		}else if (commandId.equals("makeupmansign")) {
			this.makeupmansign();
		}else if (commandId.equals("checkmansign")) {
			this.checkmansign();
		}else if (commandId.equals("setSaler")) {
			this.setSaler();
		}
		super.doExecuteCommand(commandId);
	}
	
	private void setSaler() {
		// Assigns one salesperson to every detail line of the selected prescription; the index is
		// read first so the same row can be selected again after the updates.
		int index = this.getSelectedIndex();
		EOTEntity entity = (EOTEntity)getFinalEventList().get(index);
		SalesManPicker picker = new SalesManPicker();
		// Limits the picker to salespeople whose duifbsh is 'ZDA' or equals the store's place
		// point number, e.g. store number 0012 gives (model.duifbsh='ZDA' or
		// model.duifbsh='0012').
		HighQuery createHighQuery = HighQuery.createHighQuery("sql_wheres", "sql_wheres",
				"(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
		List<HighQuery> pickerOtherWheres = new ArrayList<>();
		pickerOtherWheres.add(createHighQuery);
		picker.setOtherWheres(pickerOtherWheres);
		picker.showView();
		List reultList = picker.getReultList();
		// Only the first picked salesperson is used; an empty or null result shows a prompt and
		// changes nothing.
		if(reultList!=null && reultList.size()>0) {
			SalesMan salesMan = (SalesMan)reultList.get(0);
			EventList finalEventList = ((EOTTableForm)this.getChildForm("prescriptionDtl")).getFinalEventList();
			List list1 = new ArrayList<>();
			// Detail rows are changed in memory and collected first, then written one by one with
			// updateEntityToDB; each carries result 0 and the success message.
			for (int i = 0; i <finalEventList.size(); i++ ) {
				PrescriptionDtl prescriptionDtl = (PrescriptionDtl)finalEventList.get(i);
				prescriptionDtl.setXshyid(salesMan.getXshyid());
				prescriptionDtl.setXshy(salesMan.getXshy());
				prescriptionDtl.setZjm(salesMan.getZjm());
				prescriptionDtl.setEot_result(0);
				prescriptionDtl.setEot_message("设置成功！");
				list1.add(prescriptionDtl);
			}
			for (int i= 0; i<list1.size(); i++) {
				PrescriptionDtl prescriptionDtl = (PrescriptionDtl)list1.get(i);
				this.updateEntityToDB(prescriptionDtl);
			}
			// The master row is only marked with the result locally; it is not written to the
			// database here.
			entity.setEot_result(0);
			entity.setEot_message("设置成功！");
			this.showMessage("提示", "设置成功");
			this.setSelectedIndex(index);
		}else {
			this.showMessage("提示", "请选中销售员");
		}
	}
	private void checkmansign() {
		// The selected prescription is handed to DisplayImageIconForCheck, whose constructor does
		// the checking-signature work; nothing is read back from it.
		Prescription prescription = (Prescription)getSelectData();
		DisplayImageIconForCheck displayImageIconForCheck = new DisplayImageIconForCheck(prescription, this,false);
	}
	private void makeupmansign() {
		// Same pattern as checkmansign, for the dispensing signature through
		// DisplayImageIconForMakeUp.
		Prescription prescription = (Prescription)getSelectData();
		DisplayImageIconForMakeUp displayImageIconForMakeUp = new DisplayImageIconForMakeUp(prescription, this,false);
				
	}
	private void lockfinishPrescription() {
		// When the reply's result is "success", the table, the data store and the child forms'
		// data are all cleared and refilled with the returned finished prescriptions; any other
		// result leaves the table as it was.
		Courier resp = this.sendToServerSilent("lockfinishPrescription", null);
		if(resp.getParamMap().get("result").equals("success")){
			List finishPrescriptions=(List)resp.getParamMap().get("finishPrescriptions");
			getFinalEventList().clear();
			getDataStore().clear();
			clearChildsDataMap(this);
			// A success reply with no rows leaves the table empty and nothing selected; otherwise
			// the first row is selected and the columns are refitted to the new content.
			if(finishPrescriptions!=null&&finishPrescriptions.size()>0){
				for(int i=0;i<finishPrescriptions.size();i++){
					Prescription prescription=(Prescription)finishPrescriptions.get(i);
					getFinalEventList().add(prescription);
					getDataStore().add(prescription);
				}
				setSelectedIndex(0);
				this.FitTableColumns(getTable());
			}
		}
	
	
	}
	private void execute() {
		// Only rows whose use status is pass, no pass or invalid are sent to the server's
		// doexecute action, and each one's pending notice window is closed first.
		List selectlist=getSelectDataList();
		if(selectlist!=null&&selectlist.size()>0){
			List executelist=new ArrayList();
			for(int i=0;i<selectlist.size();i++){
				Prescription pres=(Prescription)selectlist.get(i);
				if(pres.getUsestatus().equals(PrescriptionAppUsestatus.PASS_APPROVE)||
						pres.getUsestatus().equals(PrescriptionAppUsestatus.NO_PASS_APPROVE)||
						pres.getUsestatus().equals(PrescriptionAppUsestatus.INVALID)){
					disposeInfoWindow(pres);
					 executelist.add(pres);
				}
			}
			if(executelist!=null&&executelist.size()>0){
			    sendToServer("doexecute",executelist);
			    // After a send, every selected row, not only the eligible ones, is removed from
			    // the list, going from the last selection back to the first.
			    for(int i=selectlist.size();i>0;i--){
			    	getFinalEventList().remove(selectlist.get(i-1));
			    }
			}else{
				showMessage("提示", "请选择状态为审批通过或审批不通过的单据进行执行操作！");
			}
		}	
		else{
			showMessage("提示", "请至少选择一条处方执行！");
		}
	}
	
	private void disposeInfoWindow(Prescription pres){
		// Notice windows are cached under msgtype plus "id:" plus the prescription id, e.g. id 42
		// gives "sendappresult_noticeid:42"; the window is disposed and its cache entry dropped so
		// it cannot be found again.
		String msgtype="sendappresult_notice";
		String key=msgtype+"id:"+pres.getPrescriptionid();
		EOTTipWindow window=(EOTTipWindow)EOTCacheOnClient.getInfoWindowMap().get(key);
		if(window!=null){
			window.dispose();
			EOTCacheOnClient.getInfoWindowMap().remove(key);
			window=null;
		}
	}

	public void doQuery( List<HighQuery> querylist){
		// Every query is narrowed to the logged-in employee's place point through
		// retailStore.placepointid, falling back to -1 when there is none, so the extra condition
		// is always added before the base query runs.
		HighQuery highQuery= new HighQuery();
		highQuery.setProperties("retailStore.placepointid");
		if(ErpClientUserManager.getEmployee().getPlacepointid()!=null){
		    highQuery.setValue1(ErpClientUserManager.getEmployee().getPlacepointid());
		}else{
			highQuery.setValue1(Long.parseLong("-1"));
		}
		highQuery.setType("=");
		highQuery.setClassType(Long.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		super.doQuery(querylist);
	}

	private void getOnLinePharmacistInfos() {
		// The server's "entitys" list of PharmacistDayInfo objects is passed on as it is, null
		// included.
		Courier sendToServerSilent = sendToServerSilent("getOnLinePharmacistInfos", new HashMap());
		List list = (List)sendToServerSilent.getParamMap().get("entitys");
		ShowPharmacistInfos(list);
	}
	private void ShowPharmacistInfos(List list) {
	  
	    final List templist=list;

	   
		// Read-only view of online pharmacists; onFinish returns false, so the finish action
		// leaves the dialog open.
		TitledApplicationDialog dialog = new TitledApplicationDialog() {
			
			@Override
			protected boolean onFinish() {
				return false;
			}
			
			@Override
			protected void onAboutToShow() {
				setTitle("在线职业药师");
			}
			
			@Override
			protected JComponent createTitledDialogContentPane() {
				DefaultMutableTreeNode root = new DefaultMutableTreeNode();
				
				// Two fixed category nodes, Chinese medicine and Western medicine; a pharmacist
				// whose medicinetype equals Medicinetype.CHINESE goes under the first, and every
				// other one, including a null type, goes under the second.
				CategoryNode cNode=new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),
		    			new Category("中药"));
		    	root.add(cNode);
		    	CategoryNode wNode=new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),
		    			new Category("西药"));
		    	root.add(wNode);			
				if(templist!=null){    	    
			    	for(int i=0;i<templist.size();i++){
			    		PharmacistDayInfo object=(PharmacistDayInfo)templist.get(i);
		                Long medicinetype=object.getMedicinetype();
			    		PharmacistNode node=new PharmacistNode(EOTSourceHelper.getIcon("doctor_icon"),object);
			    		if(medicinetype!=null&&medicinetype.equals(Medicinetype.CHINESE)){
					       cNode.add(node);
			    		}else{
			    		   wNode.add(node);
			    		}
			    	}
				 
				}
		    	JTree tree=new JTree(root);
		    	
		    	tree.getUI();
		    	int rowhight=tree.getRowHeight();
		    	// A row height of 0 makes the JTree ask the renderer for each row's height, which
		    	// lets EOTNodeRenderer size rows itself.
		    	tree.setRowHeight(0);
		    	tree.setCellRenderer(new EOTNodeRenderer());
		    	tree.setInvokesStopCellEditing(true);
		    	// With the root hidden and a single click toggling, the two categories appear as
		    	// the top level; the tree is then fully expanded before it is wrapped in a scroll
		    	// pane.
		    	tree.setUI(new EOTTreeUI());
		    	tree.setRootVisible(false);
		    	tree.setToggleClickCount(1);
		    	tree.setInvokesStopCellEditing(true);
		    	PrescriptionTableForm.this.expandTree(tree,new TreePath(root));
		    					
				return new JScrollPane(tree);
			}
		};
		dialog.showDialog();
	}

	private void expandTree(JTree tree,TreePath parent){
    	// Recurses depth-first through every child before expanding the given path, so all nested
    	// levels end up open, not only the first.
    	TreeNode node=(TreeNode)parent.getLastPathComponent();
    	if(node.getChildCount()>=0){
            for(Enumeration<?> enumeration=node.children();enumeration.hasMoreElements();){
            	TreeNode n=(TreeNode)enumeration.nextElement();
            	TreePath path=parent.pathByAddingChild(n);
            	expandTree(tree,path);
            }	
    	}
    	tree.expandPath(parent);
    			
    }
	private void queryPrescriptionInfo() {
		// A cancelled input dialog gives null, which is still sent as serialNumber; the reply's
		// prescription replaces the whole table and data store before the full info is shown
		// read-only.
		String serialNumber=JOptionPane.showInputDialog("输入流水号");
		Map  map=new HashMap();
		map.put("serialNumber", serialNumber);
		Courier courier=this.sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo=(PrescriptionInfo)courier.getParamMap().get("prescriptionInfo");
		Prescription prescription=prescriptionInfo.getPrescription();
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		PrescriptionInfoForm form=new PrescriptionInfoForm(prescriptionInfo,"prescriptionInfo");
		form.setFormObject(prescriptionInfo);
		form.setReadOnlyFlag(true);
		// The dialog is given its own empty data store rather than this form's store.
		PropertiedViewDialog dialog=new PropertiedViewDialog("prescriptionInfo", new EOTDataStore(), form);
		dialog.showDialog();
		
	}
	
	public void reqVidioChat(){
		// Starts a video consultation: finds a pharmacist for the serial number, looks up that
		// pharmacist's connection address, reserves a free room, then messages the pharmacist and
		// opens the local chat window.
		String serialNumber=JOptionPane.showInputDialog("输入流水号");
		Map  map=new HashMap();
		map.put("serialNumber", serialNumber);
		Courier pharmacistCourier=getPharmacist(map);
		// A null pharmacist ends the call with a notice before any room is requested.
		Pharmacist pharmacist=(Pharmacist)pharmacistCourier.getParamMap().get("pharmacist");
		if(pharmacist==null){
			MessageDialog dialog=new MessageDialog("提示","没有在线的药师！");
		    dialog.showDialog();
		    return;
		}
		Long employeeid=pharmacist.getEmployeeid();
		Courier courier=this.getFriendMsg(employeeid);
		Courier roomCourier=this.getCanUseRoomId();
		// roomId and anychatPort are unboxed to int, so the reply must hold both as Integer
		// values; a missing entry fails on unboxing.
		int roomid=(int)roomCourier.getParamMap().get("roomId");
		String anychatIp=(String)roomCourier.getParamMap().get("anychatIp");
		int anychatPort=(int)roomCourier.getParamMap().get("anychatPort");
		Long orderId=null;

		SocketAddress socketAddress=(SocketAddress)courier.getParamMap().get("socketAddress");
		// The friend message is sent only when the pharmacist's socket address is known; otherwise
		// the user is told the other side is offline.
		if(socketAddress!=null){
			 String ip=((InetSocketAddress)socketAddress).getHostString();
	    	 int port=((InetSocketAddress)socketAddress).getPort();
	    	 // Fields, #-separated: the tag [vidioChat], "request", caller employee id, video
	    	 // server ip and port, room id, order id (null here, so the text "null"), pharmacist
	    	 // id, call type 0, three zeros and the caller's name; e.g. employee 7, room 3,
	    	 // pharmacist 9 gives [vidioChat]#request#7#ip#port#3#null#9#0#0#0#0#name.
	    	 String msg="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()
	    		+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+orderId+"#"+pharmacist.getPharmacistid()
	    		+"#"+ 0+"#0#0#0#"+ErpClientUserManager.getEmployee().getEmployeeName();
	    	 this.sendMessageToFriend(employeeid, msg);
	    	 Map params=new HashMap();
	    	 // The forms the chat window opens are passed by class name in params, with type 0;
	    	 // the chat user name is the employee id and name run together, e.g. id 7 and name N
	    	 // give "7N".
	    	 params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
	    	 params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
	    	 params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
	    	 params.put("type",0);
	    	 this.vidioChat(anychatIp,anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()
	    				+ErpClientUserManager.getEmployee().getEmployeeName(),roomid,
	    				""+pharmacist.getPharmacistid(),params);
		}else{
			 this.showMessage("提示", "对方不在线");
		}
	}
	 
	
	//type=2 时先弹出录入患者信息的窗口
	public void reqVidioChat(int type){
		// With type 2, a patient-info form on a new Prescription is shown before the serial number
		// is asked for; the rest follows the no-argument version, with type carried in both the
		// message and params.
		if(type==2){
			Prescription prescription=new Prescription();
			final PrescriptionForm form=new PrescriptionForm(prescription,"prescription");
			TitledApplicationDialog dialog=new TitledApplicationDialog(){
                  @Override
				protected boolean onFinish() {
					return false;
				}                  
				protected JComponent createTitledDialogContentPane() {
					return form.getControl();
				}
                 @Override
				protected String getTitle() {
					return "录入患者信息";
				}

			};
			dialog.showDialog();
		}
        String serialNumber=JOptionPane.showInputDialog("输入流水号");
		Map  map=new HashMap();
		map.put("serialNumber", serialNumber);
		Courier pharmacistCourier=getPharmacist(map);
		Pharmacist pharmacist=(Pharmacist)pharmacistCourier.getParamMap().get("pharmacist");
		if(pharmacist==null){
			MessageDialog dialog=new MessageDialog("提示","没有在线的药师！");
		    dialog.showDialog();
		    return;
		}
		Long employeeid=pharmacist.getEmployeeid();
		Courier courier=this.getFriendMsg(employeeid);
		Courier roomCourier=this.getCanUseRoomId();
		int roomid=(int)roomCourier.getParamMap().get("roomId");
		String anychatIp=(String)roomCourier.getParamMap().get("anychatIp");
		int anychatPort=(int)roomCourier.getParamMap().get("anychatPort");
		Long orderId=null;

		SocketAddress socketAddress=(SocketAddress)courier.getParamMap().get("socketAddress");
		if(socketAddress!=null){
			 String ip=((InetSocketAddress)socketAddress).getHostString();
	    	 int port=((InetSocketAddress)socketAddress).getPort();
	    	 // Same layout as the no-argument version, except that the ninth field is this call's
	    	 // type, e.g. type 2 gives ...#9#2#0#0#0#name.
	    	 String msg="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()
	    		+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+orderId+"#"+pharmacist.getPharmacistid()
	    		+"#"+ type+"#0#0#0#"+ErpClientUserManager.getEmployee().getEmployeeName();
	    	 this.sendMessageToFriend(employeeid, msg);
	    	 Map params=new HashMap();
	    	 params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
	    	 params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
	    	 params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
	    	 params.put("type",type);
	    	 this.vidioChat(anychatIp,anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()
	    				+ErpClientUserManager.getEmployee().getEmployeeName(),roomid,
	    				""+pharmacist.getPharmacistid(),params);
		}else{
			 this.showMessage("提示", "对方不在线");
		}
		
	}
	private Courier getPharmacist(Map params){
		// The serial number map goes to the server's getPharmacist action, whose reply carries the
		// "pharmacist" entry read by both reqVidioChat versions.
		return this.sendToServerSilent("getPharmacist", params);
	}
	private void sendtoapp() {
		// Rows are scanned in order: the first unsaved row stops the scan and triggers a silent
		// save; for a saved row every detail line in the child form must carry a salesperson, or
		// the user is sent to setSaler and the send is abandoned.
		boolean noSave = false;
		for (int i = 0; i < getFinalEventList().size(); i++) {
			Prescription object = (Prescription)getFinalEventList().get(i);
			if(object.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				noSave = true;
				break;
			}else{
				PrescriptionDtlTableForm childForm = (PrescriptionDtlTableForm)this
						.getChildForm("prescriptionDtl");
				EventList finalEventList = childForm.getFinalEventList();
				for (int j = 0; j < finalEventList.size(); j++) {
					PrescriptionDtl prescriptionDtl = (PrescriptionDtl)finalEventList.get(j);
					// A null or empty xshyid counts as no salesperson.
					if(prescriptionDtl.getXshyid()==null || prescriptionDtl.getXshyid().equals("")){
						showMessage("提示", "没有录入销售员，请选择销售员后重新送审");
						setSaler();
						return;
					}
				}
			}
		}
		if(noSave){
			saveSilent();
		}
		
		Long placepointid = ErpClientUserManager.getRetailStore().getPlacepointid();
		// Store pharmacist records of type 1 decide the choice: if any exist, the user picks
		// on-site, mobile or review-center review; if none exist, review-center review is used
		// without asking.
		String sql="select * from resa_pharmacist_dtl t where t.type=1 and t.retailstoreid="+placepointid;
		List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
		final Map resultMap=new HashMap();
		if(doQueryOnClient!=null&&doQueryOnClient.size()>0){
			String[] radioValues = new String[]{"现场审方","手机审方","审方中心审方"};
		    final JXRadioGroup<String> radioGroup = JXRadioGroup.create(radioValues);
			// onFinish refuses to close until a method is chosen and stores it in resultMap under
			// "type"; closing the dialog any other way leaves type null, and then nothing is sent.
			TitledApplicationDialog dialog=new TitledApplicationDialog(){
                 @Override
				protected boolean onFinish() {
					String selectedValue = (String)radioGroup.getSelectedValue();
					if(selectedValue!=null&&selectedValue.length()>0){
						resultMap.put("type", selectedValue);
					}else{
						PrescriptionTableForm.this.showMessage("提示", "请选择审方方式！");
						return false;
					}
					return true;
				}              
				protected JComponent createTitledDialogContentPane() {
					return radioGroup;
				}
                 @Override
				protected String getTitle() {
					return "选择审方方式";
				}

			};
			dialog.showDialog();
		}else {			
			
		   resultMap.put("type", "审方中心审方");
		}
		String type=(String)resultMap.get("type");
		// Mobile and review-center review both go to the server's sendToApp action with a map
		// holding only the chosen type; the selected rows are then removed from the table, each
		// found by indexOf, from the last selection back.
		if(type!=null && (type.equals("手机审方")||type.equals("审方中心审方"))){
			List selectDataList = getSelectDataList();
			sendToServer("sendToApp",resultMap );
			for (int i = 0; i < getFinalEventList().size(); i++) {
				Prescription object = (Prescription)getFinalEventList().get(i);
				System.out.println(object.getPrescriptionid());
			}
			for (int i = selectDataList.size(); i > 0; i--) {
				int indexOf = getFinalEventList().indexOf(selectDataList.get(i - 1));
				getFinalEventList().remove(indexOf);
			}
		} else if (type != null&&type.equals("现场审方")) {
			// On-site review opens the approval image dialog locally instead of contacting the
			// server.
			doApprove();
		}
	}
	
	/*
	 * 现场审方
	 */
	private void doApprove() {
		// Exactly one selected prescription is allowed; an empty selection or more than one only
		// shows a message, and errors from the image dialog are printed and logged, not rethrown.
		List<Prescription> prescriptionList = getSelectDataList();
		if (ObjectHelper.isNULL(prescriptionList)) {
			showMessage("提示", "请选择您要审批的单据！");
			return;
		} else {
			if (prescriptionList.size() > 1) {
				showMessage("提示", "每次只能选择一条单据执行【审方】操作！");
			} else {
				Prescription presription = prescriptionList.get(0);
				 try {
					new DisplayImageIcon(presription,this,false);
				} catch (Exception e) {
					e.printStackTrace();
					logger.error(e.getMessage());
				}
			}
		}
	}
	
	public void afterUploadFile(EOTEntity[] entitys) {
		// Uploaded files are re-tagged with openname "prescriptionApp", no file id and a new DB
		// status; the size check comes before entitys[0] is read, so an empty array returns
		// without sending a request.
		List list=new ArrayList();
		for(int i=0;i<entitys.length;i++){
			Opfile opfile=(Opfile)entitys[i];
			opfile.setOpenname("prescriptionApp");
			opfile.setFileid(null);
			opfile.setDbStatus(EOTConstant.DBSTATUS_NEW);
			list.add(opfile);
		}
		if(list.size()<=0) return;
		Courier courier=new Courier();
		courier.addList("entitys", list, entitys[0].getClass());
		EOTReqHelper reqHelper=new EOTReqHelper();
		reqHelper.sendRequest(courier, "eotserver", "opfile_save");
	}

	/**
	 * 获得开电子档人表单里的操作人员，就是登录人。
	 */
	protected EmployeeOfPlat getLoginEmployee() {
		// Copies only the id and name of the logged-in ERP employee into a platform employee
		// object.
		EmployeeOfPlat emp = null;
		emp = new EmployeeOfPlat();
		Employee employee = ErpClientUserManager.getEmployee();
		emp.setEmployeeId(employee.getEmployeeId());
		emp.setEmployeeName(employee.getEmployeeName());
		return emp;
	}
	
	/**
	 * 创建新处方时，先弹出一个下拉框让用户选择是中药，西药还是特殊药品，然后创建并保存处方，再上传处方图片。
	 */
	protected void maybeCreateNewObject() {
		// Returns at once if the type dialog is cancelled; the use day is the server date cut to
		// midnight by formatting and reparsing, e.g. a server time of 15:42 becomes 00:00 of the
		// same day, while credate keeps the full time.
		Object[] possibleValues = { "中药", "西药", "特殊药品" };
		Object selectedValue = JOptionPane.showInputDialog(null, "请选择处方类型：", "处方类型",
		    JOptionPane.INFORMATION_MESSAGE, null, possibleValues, possibleValues[0]);
		
		if(selectedValue == null){
			return ;
		}
		
		Prescription prescription = new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String format = dateFormat.format(serverSysDate);
		Date useDay = serverSysDate;
		
		try {
			// If parsing fails, useDay keeps the unreduced server time.
			useDay = dateFormat.parse(format);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		prescription.setUseday(useDay);
		prescription.setCredate(serverSysDate);
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		prescription.setRetailStore(ErpClientUserManager.getRetailStore());
		prescription.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());
		
		if ("中药".equals(selectedValue)) {
			prescription.setMedicinetype(Medicinetype.CHINESE);
			this.getDataStore().add(prescription);
		} else if ("西药".equals(selectedValue)) {
			prescription.setMedicinetype(Medicinetype.WESTERN);
			this.getDataStore().add(prescription);
		} else if ("特殊药品".equals(selectedValue)) {
			prescription.setMedicinetype(Medicinetype.SPECIAL);
		}
		
		// The data store is emptied here, so it holds none of the rows added above when the new
		// prescription is handed on.
		this.getDataStore().clear();
		
		//如果选择特殊药品，则直接调用父类方法
		if ("特殊药品".equals(selectedValue)) {
			super.maybeCreateNewObject(prescription);
		}else {
			handleNewObject(prescription);
		}
	
		save_new();

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				uploadprescription();		
			}
		});
	}
	
	private void updateMedicineType(Object selectedValue, Prescription prescription) {
		// Sends the single prescription, together with the chosen medicinetype, to the server's
		// updateMedicineType action.
		List list = new ArrayList();
		list.add(prescription);
		Map params = new HashMap();
		params.put("medicinetype", selectedValue);
		sendToServer("updateMedicineType", params, list);
	}

	public void uploadprescriptionAfterSign(){
		//获取输入的流水号
		String serialNumber =JOptionPane.showInputDialog("输入流水号");
		
		Map  map=new HashMap();
		map.put("serialNumber", serialNumber);
		Courier courier = this.sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo=(PrescriptionInfo)courier.getParamMap().get("prescriptionInfo");
		Prescription prescription=prescriptionInfo.getPrescription();
		// A reply without a prescription stops here with a notice, before the table is touched.
		if(prescription==null){
			showMessage("提示", "处方信息不存在！");
			return;
		}
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		setSelectedIndex(0);
		prescription.setPutInOrderFlag(1l);
		prescription.setImageName(prescription.getPrescriptionid()+"整理后");
		AbstractHSPG hspgInstance = HSPGFactory.getHSPGInstance();
		hspgInstance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		
		//手动查询是否存在上传图片，如果不存在提示并重新上传
		String hql = "from Opfile as opfile where opfile.openname=:openname " +
				"and opfile.pkid=:pkid ";
		Map params=new HashMap();
		params.put("openname", this.getEFilePath());
		params.put("pkid", prescription.getPrescriptionid().toString());
		List opfileList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null&&opfileList.size()>0){
			JOptionPane.showMessageDialog(getControl(), "整理成功！");
		}else{
			int result = JOptionPane.showConfirmDialog(null, "您还没有上传处方图片，是否重新上传？",
				      "提示", JOptionPane.YES_NO_OPTION);
			if (result == JOptionPane.YES_OPTION) {
				this.uploadprescription();
			}
		}
		
		prescription.setPutInOrderFlag(0l);
		
	}
	
	public void uploadprescription(){
		
		// Needs a selected prescription, whose image name is set to its own id before scanning; a
		// serial number is requested from the server only when it has none yet, so repeated
		// uploads keep the first number.
		Prescription prescription = (Prescription)this.getSelectData();
		if(prescription==null){
			this.showMessage("提示", "请单选处方进行图片上传！");
			return;
		}
		//预留字段，存储处方原始id号
		prescription.setImageName(prescription.getPrescriptionid()+"");
		AbstractHSPG hspgInstance = HSPGFactory.getHSPGInstance();
		hspgInstance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		
		String hql = "from Opfile as opfile where opfile.openname=:openname " +
				"and opfile.pkid=:pkid ";
		Map params=new HashMap();
		params.put("openname", this.getEFilePath());
		params.put("pkid", prescription.getPrescriptionid().toString());
		List opfileList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null){
			opfileList.size();
		}
		
		//生成流水号
		if(prescription.getSerialnumber() == null){
			List list = new ArrayList();
			list.add(prescription);
			genSerialNumber(list);
		}
	}
	
	private void genSerialNumber(List list){
		this.sendToServer("genSerialNumber", list);
	}
	
	/**
	 * 保存新的entity，直接发送到服务端保存，不先更新到本地
	 */
	protected List save_new() {
		// Builds a tree whose root holds the entity relation and whose children are only the rows
		// not yet saved, then sends it to the server action named by the form id plus "_save",
		// e.g. id "prescription" gives "prescription_save"; the reply updates the UI, and the
		// returned list is the full final event list, saved rows included.
		DefaultMutableTreeNode root=new DefaultMutableTreeNode(this.getEntityRelation());
		List<EOTEntity> list = this.getFinalEventList();
		List tosavelist = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			EOTEntity eotEntity = list.get(i);
			if (eotEntity.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {  //只有未保存的实体
				DefaultMutableTreeNode node=new DefaultMutableTreeNode();
				node.setUserObject(eotEntity);
				root.add(node);
			}
		}
		Courier courier=new Courier();
		courier.addObject("root",root);
		EOTReqHelper req=new EOTReqHelper();
		Courier respCourier=req.sendRequest(courier,"eotserver",this.getId()+"_save");
		updateUIAfterSave(respCourier);
		return list;
	}
	
	
	public String getEFilePath() {
		// Fixed folder key for this form's files, used as openname in Opfile lookups and in the
		// popup's file query.
		return "prescription";
	}
	
	public void setSelectedIndex(int row) {
		super.setSelectedIndex(row);
	}

	private void showImage(int index) {
		// Looks for a file named by the prescription id plus ".jpg" in the server path; a found
		// image is scaled to 340 by 490 and shown at 100,100, otherwise the image window is
		// closed, and a row with no id does nothing.
		String path = getServerPath();
		Long id = ((Prescription) getFinalEventList().get(index)).getPrescriptionid();
		if (id == null) {
			return;
		}
		String fileName = id + ".jpg";
		File f = new File(path, fileName);
		if (f.exists()) {
			try {
				ImageIcon imageIcon = new ImageIcon(path + File.separator + fileName);
				imageIcon.setImage(imageIcon.getImage().getScaledInstance(340, 490,
						Image.SCALE_DEFAULT));
				getImageWindowHelper().showImage(imageIcon, 100, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			getImageWindowHelper().dispose();
		}
	}
	
	protected JPopupMenu addPopupMeu(JPopupMenu PopupMenu) {
		// A form that is not activated gets only the activate item, and an active one gets upload
		// and file-manage items for the current primary key; openname falls back to the form id
		// only when getEFilePath is null, which this class's override never returns.
		if (!this.isActivate()){
			JMenuItem activate = new JMenuItem(this.getMessage("activatefile"));
			activate.addActionListener(new ActivatefileListener(getId()));
			PopupMenu.add(activate);
		} else {
			JMenuItem upload = new JMenuItem(this.getMessage("uploadfile"));
			upload.addActionListener(new UploadListener(this,this.getId(),this.getPkValue()));
			JMenuItem filemanage = new JMenuItem(this.getMessage("filemanage"));
			filemanage.addActionListener(new FilemanageListener(this,this.getId(),this.getPkValue()));
			PopupMenu.add(upload);
			PopupMenu.add(filemanage);
			FileManageTable fileManageTable = new FileManageTable();
			List<HighQuery> querylist= new ArrayList<HighQuery>();
			HighQuery highQuery=new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("openname");
			if (this.getEFilePath() != null) {
				highQuery.setValue1(this.getEFilePath());
			} else {
			    highQuery.setValue1(this.getId());
			}
			highQuery.setType("=");
			querylist.add(highQuery);
			highQuery=new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("pkid");
			highQuery.setValue1(""+this.getPkValue());
			highQuery.setType("=");
			querylist.add(highQuery);
			List<Opfile> list=fileManageTable.Query(querylist);
			if (list!=null&&list.size()>0){
				for (Opfile opfile : list) {
				}
			}
		}
		return PopupMenu;
	}
	
	/*处方只有在初始状态时才能修改和删除*/
   
	public boolean canModify() {
		// Only a selected prescription in the initial use status, PrescriptionAppUsestatus.INITAL,
		// can be modified; with no selection, the base class decides.
		EOTEntity selectData = this.getSelectData();
		if (selectData != null) {
			Prescription p = (Prescription) selectData;
			long usestatus = p.getUsestatus().longValue();
			if (usestatus - PrescriptionAppUsestatus.INITAL.longValue() == 0) {
				return true;
			}
			return false;
		}
		return super.canModify();
	}
	
	
	public boolean canDelete() {
		// Same status rule as canModify, applied to deletion.
		EOTEntity selectData = this.getSelectData();
		if (selectData != null) {
			Prescription p = (Prescription) selectData;
			long usestatus = p.getUsestatus().longValue();
			if (usestatus - PrescriptionAppUsestatus.INITAL.longValue() == 0) {
				return true;
			}
			return false;
		}
		return super.canDelete();
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Used by doApprove to log failures from the image dialog.
	 */
	private Logger logger=LoggerFactory.getLogger(PrescriptionTableForm.class);
	@Override
	public Map doCallBackEvent(String eventtype, Map params) {
		// showPrescription: orderid must be a numeric string, since it goes through
		// Long.parseLong; if that id has no detail lines, params are returned as they are and the
		// base class is not called.
		if(eventtype.equals("showPrescription")){
			String orderid=(String)params.get("orderid");
			Long prescriptionid=Long.parseLong(orderid);
			String hql="from PrescriptionDtl as t where t.prescriptionid="+prescriptionid;
			List dtls = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if(dtls==null || dtls.size()<=0) {
				return params;
			}
			hql="from Prescription as t where t.prescriptionid="+prescriptionid;
			List doQueryOnClient = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			// The first prescription found and the first plan named '西药处方打印方案' are used; printing
			// to images and uploading them under the prescription's server path run later on the
			// event thread.
			final Prescription prescription = (Prescription)doQueryOnClient.get(0);
			params.put("entitys", doQueryOnClient);
			hql="from Printplan as t where t.printplanname='西药处方打印方案'";
			final List printplanList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	            	List<String> printToImage = printToImage(doQueryOnClient,(Printplan)printplanList.get(0),"prescription",orderid);
	    			for (int i = 0; i < printToImage.size(); i++) {
	    				String absPath = printToImage.get(i);
	    				File file = new File(absPath);
	    				UploadUtil.uploadFile( file, "prescription", getServerPath(prescription), prescription.getPrescriptionid()+"", ClientUserinfo.getInstance().getUser().getEmployeeId());
					}	
	           }
	        });
			// After the notice, the salesperson picker opens, then a confirmation that calls
			// sendtoapp when accepted.
			JOptionPane.showMessageDialog(null, "请联系工作人员完善处方信息！");
			this.setSaler();
			//设置消息框，提示是否送审
			ConfirmationDialog dialog = new ConfirmationDialog("提示", "是否送审？") {
				@Override
				protected void onConfirm() {
					sendtoapp();
				}
			};
			dialog.showDialog();
		}
		else if("finishApp".equals(eventtype)){
			// finishApp: each selected prescription, from the last back, takes eot_result and
			// eot_message from the returned entity with the same id, and that message is shown in
			// either branch.
			List<EOTEntity> entitys = (List)params.get("entitys");
			List selectDataList = this.getSelectDataList();
			for (int i = (selectDataList.size()-1); i >= 0; i--) {
				Prescription prescription = (Prescription)selectDataList.get(i);
				for (int j = 0; j < entitys.size(); j++) {
					final Prescription pres = (Prescription)entitys.get(j);
					if(prescription.getPrescriptionid().equals(pres.getPrescriptionid())){
						if(pres.getEot_result()==-1){
							prescription.setEot_result(pres.getEot_result());
							prescription.setEot_message(pres.getEot_message());
							showMessage("提示", pres.getEot_message());
						}else{
							prescription.setEot_result(pres.getEot_result());
							prescription.setEot_message(pres.getEot_message());
							showMessage("提示", pres.getEot_message());
						}
					}
					
					// The print-and-upload step sits inside the inner loop but outside the id
					// match, so it runs for every returned entity once per selected row; e.g. 2
					// selected rows and 3 returned entities schedule 6 uploads.
					String hql="from Printplan as t where t.printplanname='西药处方打印方案'";
					final List entityList = new ArrayList<>();
					entityList.add(pres);
					final List printplanList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
					SwingUtilities.invokeLater(new Runnable() {
			            public void run() {
			            	List<String> printToImage = printToImage(entityList,(Printplan)printplanList.get(0),"prescription",pres.getPrescriptionid()+"");
			    			for (int i = 0; i < printToImage.size(); i++) {
			    				String absPath = printToImage.get(i);
			    				File file = new File(absPath);
			    				UploadUtil.uploadFile( file, "prescription", getServerPath(pres), pres.getPrescriptionid()+"", ClientUserinfo.getInstance().getUser().getEmployeeId());
							}	
			           }
			        });
				}
			}
			// type "1" offers the dispensing signature and "2" the checking signature, while any
			// other value offers neither; the base class's handler runs afterwards for every event
			// type that reaches the end.
			String type = (String)params.get("type");
			//type为1时调取电子调剂签字程序
			if(type.equals("1")){
				ConfirmationDialog dialog = new ConfirmationDialog("提示","是否调剂签字？") {
					@Override
					protected void onConfirm() {
						makeupmansign();
					}
				};
				dialog.showDialog();
			}
			else if (type.equals("2")){
				//调取电子复核签字程序
				ConfirmationDialog dialog = new ConfirmationDialog("提示","是否复核签字？") {
					@Override
					protected void onConfirm() {
						checkmansign();
					}
				};
				dialog.showDialog();
			}
		}
		return super.doCallBackEvent(eventtype, params);
	}

}
