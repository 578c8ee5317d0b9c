/*
 * Manages prescriptions for the logged-in employee's retail store in a Swing table form. It
 * creates new prescriptions after the user picks a medicine type, and it lists and edits them. It
 * turns toolbar commands into named server requests: send to the app, lock finished prescriptions,
 * execute approved ones, scan and file prescription images, and start video consultations. Command
 * ids registered in registerCommands reach doExecuteCommand, which runs a private handler and then
 * passes the same id to the superclass. Handlers that reload rows clear and refill the final event
 * list and the data store together, so the table and the store stay in step. Video calls check the
 * peer's socket address, reserve a room from the server, send a '#'-joined request message to the
 * peer, and then open the video window.
 */
package com.meldavan.scm.retail.base.onlinetreat_p.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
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
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.EOTSourceHelper;
import com.meldavan.platform.util.filemanage.ActivatefileListener;
import com.meldavan.platform.util.filemanage.FileManageTable;
import com.meldavan.platform.util.filemanage.FilemanageListener;
import com.meldavan.platform.util.filemanage.UploadListener;
import com.meldavan.platform.util.filemanage.domain.Opfile;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.Medicinetype;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistDayInfo;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionDtlForm;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionDtlTableForm;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionInfoForm;
import com.meldavan.scm.retail.base.prescription.ui.tree.PharmacistNode;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;
import com.meldavan.scm.retail.driver.highspeedphotographic.AbstractHSPG;
import com.meldavan.scm.retail.driver.highspeedphotographic.HSPGFactory;

import java.awt.Image;
import java.io.File;
import java.math.BigDecimal;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Each row of the table is a Prescription entity, and a child form shows its PrescriptionDtl
 * detail lines.
 */
public class PrescriptionTableForm extends EOTTableForm implements ApplicationListener {
	
	
	public PrescriptionTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
		
	}
	
	public PrescriptionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
		
	}
	
	/**
	 * Returns every column property name, so each displayed column can be used as a filter.
	 */
	public String[] getFilterCols(){ 
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table on its own fresh data store, gives it a PrescriptionDtlForm as its
	 * editor, and links it back to this form. It is registered through addChildForm rather than
	 * returned, so a caller that uses the return value gets null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList){
	     EOTDataStore dataStore=new EOTDataStore();
	     PrescriptionDtlTableForm prescriptionDtlTableForm= new PrescriptionDtlTableForm(dataStore,"prescriptionDtl");
	     prescriptionDtlTableForm.setPropertyForm(new PrescriptionDtlForm(new PrescriptionDtl(),"prescriptionDtl"));
	    	prescriptionDtlTableForm.setParentForm(this);
	    	addChildForm(prescriptionDtlTableForm);
	    return null;
	}  

	
	/**
	 * Adds the new command first, then the custom ids and the superclass ids from
	 * registerCommands, then query, modify, delete and save, and returns the accumulated command
	 * list.
	 */
	@Override
	protected List registerLocalCommands(){
	    addCommand(getNewFormObjectCommand());
		registerCommands();
		addCommand(getQueryCommand());
		addCommand(getModifyCommand());
		addCommand(getDeleteCommand());
		addCommand(getSaveCommand());
		return getCommandList();
	}
	
	/**
	 * Builds the defaults for a new prescription: initial use status, NEW eot status, execute flag
	 * 0, and the input man, retail store and company id taken from the session employee. Both
	 * credate and useday come from the server clock rather than the client clock. reqVidioChat
	 * also calls this to seed the prescription it creates during a remote consultation.
	 */
	public EOTEntity beforeNew(){
		Prescription entity=new Prescription();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		entity.setInputMan(ErpClientUserManager.getEmployee());
		entity.setExecuteflag((long)0);
		entity.setRetailStore(ErpClientUserManager.getRetailStore());
		entity.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());   /**门店Id*/
		entity.setCredate(EOTServerHelper.getServerSysDate());
		entity.setUseday(EOTServerHelper.getServerSysDate());    /**使用时间*/	    
		return entity;
	}

		
	public EOTForm getPropertyForm(){
		EOTForm tabEOTForm=new PrescriptionForm(new Prescription(),"prescription");
		return tabEOTForm;
	}

    /**
     * Registers the custom command ids before the superclass ones. The uploadprescription id
     * handled in doExecuteCommand is not added here; its handler is also called directly by
     * maybeCreateNewObject and uploadprescriptionAfterSign.
     */
    protected void registerCommands(){
    	addCommand("sendtoapp");
    	addCommand("lockfinishPrescription");
    	addCommand("execute");
    	addCommand("vidioChat");
    	addCommand("getPrescriptionInfo");
    	addCommand("showPharmacistList");
    	addCommand("scanprescription");
    	addCommand("placeonfile");
    	super.registerCommands();
    }
    /**
     * Each branch runs at most one handler, and then the same id always goes to
     * super.doExecuteCommand. Standard ids such as new, query or save are therefore handled there,
     * and custom ids reach the superclass as well.
     */
    public void doExecuteCommand(String commandId){
    
    	if(commandId.equals("uploadprescription"))
    	{
    		uploadprescription();
    	}
    	else if(commandId.equals( "sendtoapp"))
    	{
    		sendtoapp();
    	}
    	else if(commandId.equals("vidioChat"))  //直接开始视频接口
    	{
    		reqVidioChat();
    	}
    	else if(commandId.equals("getPrescriptionInfo"))  //查询处方单信息并存入处方单信息中
    	{
    		queryPrescriptionInfo();
    	}
    	else if(commandId.equals("showPharmacistList"))  //显示在线药师列表
    	{
    		getOnLinePharmacistInfos();  //显示药师在线树形结构图
    	}else if(commandId.equals("lockfinishPrescription")){
    		lockfinishPrescription();
    	}else if(commandId.equals( "execute")){  /**执行处方单*/
    		execute();
    	}else if(commandId.equals("scanprescription")){
    		uploadprescriptionAfterSign();
        }else if(commandId.equals("placeonfile")){
        	// Opens the high query dialog. Its search passes through doQuery, which limits results
        	// to the employee's store.
        	HighQueryDialog QueryDialog =createQueryDialog();
     		QueryDialog.showDialog();
        }
    	super.doExecuteCommand(commandId);
    }
    
    /**
     * Sends a silent request with no parameters. Only when the result equals "success" are the
     * table and data store replaced with the returned finished prescriptions; any other result
     * leaves them as they were.
     */
    private void lockfinishPrescription() {
    
    	Courier resp = sendToServerSilent("lockfinishPrescription", null);
    	if(resp.getParamMap().get("result").equals("success")){
    		List<Prescription> finishPrescriptions =  (List<Prescription>) resp.getParamMap().get("finishPrescriptions");
    		// The table, the store and the child detail maps are all cleared first, so detail rows
    		// from the previous prescriptions are not left behind.
    		getFinalEventList().clear();
    		getDataStore().clear();
    		clearChildsDataMap(this);
    		// The first row is selected and the columns are refitted only when at least one
    		// finished prescription came back; an empty reply leaves an empty table.
    		if(finishPrescriptions!=null&&finishPrescriptions.size()>0){
    			for(int i=0;i<finishPrescriptions.size();i++){
    				Prescription prescription =finishPrescriptions.get(i);
    				getFinalEventList().add(prescription);
    				getDataStore().add(prescription);
    			}
    			setSelectedIndex(0);
    			this.FitTableColumns(getTable());
    		}
    	}
			
	}
    
	/**
	 * Only selected rows whose status is PASS_APPROVE, NO_PASS_APPROVE or INVALID are sent with
	 * "doexecute", and each of them also has its cached notice window closed. For example,
	 * selecting three rows with statuses pass, initial and invalid sends two of them.
	 */
	private void execute() {    /**执行处方单*/
    	List selectlist = this.getSelectDataList();
    	if(selectlist!=null&&selectlist.size()>0){
    		List executelist = new ArrayList();
    		for(int i=0;i<selectlist.size();i++){
    			Prescription pres = (Prescription) selectlist.get(i);
    			if(pres.getUsestatus().equals(PrescriptionAppUsestatus.PASS_APPROVE)||pres.getUsestatus().equals(PrescriptionAppUsestatus.NO_PASS_APPROVE)||pres.getUsestatus().equals(PrescriptionAppUsestatus.INVALID)){
    				disposeInfoWindow(pres);
    				executelist.add(pres);
    			}
    		}
    		if(executelist!=null&&executelist.size()>0){
    			sendToServer("doexecute",executelist);
    			// Once anything has been sent, every selected row is removed from the table by
    			// object reference, walking the selection from its end. In the example above, all
    			// three rows are removed.
    			for(int i = selectlist.size(); i > 0; i--){
    				 getFinalEventList().remove(selectlist.get(i-1));
    			}
    		}else{
    			showMessage("提示", "请选择状态为审批通过或审批不通过的单据进行执行操作！");
    		}
    	}else{
    		showMessage("提示", "请至少选择一条处方执行！");
    	}
    }

	/**
	 * The cache key is "sendappresult_notice" followed by "id:" and the prescription id;
	 * prescription 42 gives "sendappresult_noticeid:42". A tip window found under that key is
	 * disposed and also removed from the client map, so the map does not keep a disposed window.
	 */
	private void disposeInfoWindow(Prescription pres) {
		String msgtype = "sendappresult_notice";
		String key = new StringBuilder(String.valueOf(msgtype)).append("id:")
			.append(pres.getPrescriptionid()).toString();
		 EOTTipWindow window = (EOTTipWindow) EOTCacheOnClient.getInfoWindowMap().get(key);
 
		 if(window!=null){
			  window.dispose();
			  EOTCacheOnClient.getInfoWindowMap().remove(key);
			  window = null;
		  }
	}

	/**
	 * Appends a filter to the caller's list, retailStore.placepointid = the employee's placepoint
	 * id, before delegating. When the employee has no placepoint, -1 is used instead of leaving
	 * the value empty.
	 */
	@Override
	public void doQuery(List<HighQuery> querylist) {
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("retailStore.placepointid");
		if(ErpClientUserManager.getEmployee().getPlacepointid()!=null){
			highQuery.setValue1(ErpClientUserManager.getEmployee().getPlacepointid());
		}else{
			highQuery.setValue1(-1l);
		}
		
		highQuery.setType("=");
		highQuery.setClassType(Long.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		super.doQuery(querylist);
	}
    
    private void getOnLinePharmacistInfos() {
    	
    	// The server returns the day's online pharmacists under "entitys", and that list goes
    	// straight to the dialog.
    	Courier sendToServerSilent = sendToServerSilent("getOnLinePharmacistInfos", new HashMap());
    	List list = (List) sendToServerSilent.getParamMap().get("entitys");
    	ShowPharmacistInfos(list);
	}

	/**
	 * onFinish returns false, so the finish action never closes this read-only dialog.
	 */
	private void ShowPharmacistInfos( final List list) {
    	TitledApplicationDialog dialog = new TitledApplicationDialog(){
    		protected boolean onFinish() { 
    			return false;
    		}
    		protected void onAboutToShow() {
    			this.setTitle("在线职业药师");
    		}
    		protected JComponent createTitledDialogContentPane() {
    			// The tree has two category nodes under a hidden root, one for Chinese medicine
    			// and one for Western medicine.
    			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    			CategoryNode cNode = new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),new Category("中药"));
    			root.add(cNode);
    			CategoryNode wNode = new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),new Category("西药"));
    			root.add(wNode);
    			if(list!=null){
    				for (int i = 0; i < list.size(); i++) {
    					PharmacistDayInfo object = (PharmacistDayInfo) list.get(i);
    					Long medicinetype  = object.getMedicinetype();  /**药材类型**/
    					PharmacistNode node = new PharmacistNode(EOTSourceHelper.getIcon("doctor_icon"), object);
    					// A pharmacist goes under the Chinese node only when medicinetype equals
    					// Medicinetype.CHINESE. A null or any other type is filed under the
    					// Western node.
    					if(medicinetype!=null&&medicinetype.equals(Medicinetype.CHINESE)){
    						cNode.add(node); /**添加到中药*/
    					}else{
    						wNode.add(node); /**添加到西药*/
    					}
    				}
    			}
    			JTree tree = new JTree(root);
    			tree.getUI();
    			tree.getRowHeight();
    			// With a row height of zero, the JTree lets the cell renderer decide each row's
    			// height.
    			tree.setRowHeight(0);
    			tree.setCellRenderer(new EOTNodeRenderer());
    			tree.setInvokesStopCellEditing(true);
    			tree.setUI(new EOTTreeUI());
    			// Hiding the root makes the two categories appear as top-level entries, and a
    			// toggle click count of 1 expands or collapses a node with a single click.
    			tree.setRootVisible(false);
    			tree.setToggleClickCount(1);
    			tree.setInvokesStopCellEditing(true);
    			// Everything is expanded before the dialog is shown, so all pharmacists are
    			// visible at once.
    			expandTree(tree, new TreePath(root));
    			JScrollPane scroll = new JScrollPane(tree);
    			return scroll;
    		}
    	};
    	dialog.showDialog();
    }
    
	/**
	 * Recurses depth-first and expands each child path before its parent. For root > Chinese >
	 * pharmacist, the pharmacist path is expanded first, then the Chinese path, then the root.
	 */
	private void expandTree(JTree tree,TreePath parent){ 
		TreeNode node =(TreeNode) parent.getLastPathComponent();
		 if (node.getChildCount() >= 0) { 
		     for (Enumeration<?> e=node.children(); e.hasMoreElements(); ) { 
		         TreeNode n = (TreeNode)e.nextElement(); 
		         TreePath path = parent.pathByAddingChild(n); 
		         expandTree(tree,path); // recursive 
		     } 
		 } 
		tree.expandPath(parent);
	}
    
    
    private void queryPrescriptionInfo(){
    	
    	// A cancelled prompt gives a null serial number, which is still sent to the server as is.
    	String serialNumber = JOptionPane.showInputDialog("输入流水号");    
    	Map map = new HashMap();
    	map.put("serialNumber", serialNumber);
    	Courier courier = sendToServerSilent("queryPrescriptionInfo", map);    	
    	PrescriptionInfo prescriptionInfo = (PrescriptionInfo) courier.getParamMap().get("prescriptionInfo");
    	Prescription prescription = prescriptionInfo.getPrescription();
    	// The table and the store are replaced with the single prescription found, and its full
    	// info is then shown in a read-only dialog on a fresh data store.
    	getFinalEventList().clear();
    	getDataStore().clear();    	
    	getFinalEventList().add(prescription);
    	getDataStore().add(prescription);
    	PrescriptionInfoForm form = new PrescriptionInfoForm(prescriptionInfo, "prescriptionInfo");
		form.setFormObject(prescriptionInfo);
		form.setReadOnlyFlag(true);    	
    	PropertiedViewDialog viewDlg = new PropertiedViewDialog("prescriptionInfo", new EOTDataStore(), form);
    	viewDlg.showDialog();
	}
	
    
	/**
	 * Asks for a serial number and finds the pharmacist assigned to it. It checks that
	 * pharmacist's connection, reserves a video room, sends the call request and enters the room.
	 * It stops with a message if no pharmacist is returned or the peer has no socket address.
	 */
	public void reqVidioChat() {
		// (1)、对方账号在线  
		String serialNumber = JOptionPane.showInputDialog("输入流水号");    
    	Map map = new HashMap();
    	map.put("serialNumber", serialNumber);
    	
		Courier pharmacistCourier = getPharmacist(map);
		Pharmacist pharmacist = (Pharmacist) pharmacistCourier.getParamMap().get("pharmacist");
		
		if(pharmacist==null){
			MessageDialog dialog = new MessageDialog("提示","没有在线的药师！");
			dialog.showDialog();
			return;
		}
		
		Long employeeid = pharmacist.getEmployeeid(); //药师
		// The returned courier carries the peer's socketAddress; a null address means the
		// pharmacist's employee account is not connected.
		Courier courier = getFriendMsg(employeeid);
		
		// (2)、获得房间号及其它信息
		Courier roomCourier = getCanUseRoomId();
		// The room id and the video server's host and port come from the server, and they are sent
		// both in the request message and to vidioChat.
		int roomid = (Integer) roomCourier.getParamMap().get("roomId");
		String anychatIp = (String) roomCourier.getParamMap().get("anychatIp");
		int anychatPort = (Integer) roomCourier.getParamMap().get("anychatPort");
		
		Long orderId = null;
		SocketAddress socketAddress = (SocketAddress) courier.getParamMap().get("socketAddress"); // 获得ip地址和端口
		if (socketAddress != null) {
			// 存在
			InetSocketAddress sAddress = (InetSocketAddress) socketAddress;
			String ip = sAddress.getHostString();
			int port = sAddress.getPort();
			// [vidioChat]#request#当前用户id#anychatIp#anychatPort#videoRoomId#orderId#pharmacistid#type#controllerId#deptid#deptno#用户名
			String msg = new StringBuilder("[vidioChat]#request#")
			.append(ErpClientUserManager.getEmployee().getEmployeeId()).append("#")
					.append(anychatIp)
					.append("#")
					.append(anychatPort)
					.append("#")
					.append(roomid)
					.append("#")
			                .append(orderId)               //订单Id
					.append("#")
			                .append(pharmacist.getPharmacistid())               //药师ID
					.append("#")
					.append(0)            //视频类型
			                .append("#")
			                .append(0)      //协助方Id
			                .append("#")
			                .append(0)     //协助方部门
			                .append("#")
			                .append(0)    //协助方部门编码
			                .append("#"+ErpClientUserManager.getEmployee().getEmployeeName()).toString();

			// (3)、向对方发起视频请求
			sendMessageToFriend(employeeid, msg);

			// (4)、进入视频房间
			Map params = new HashMap();
			// The video window receives the detail form, prescription form and file table classes
			// by name. type 0 matches the video type field written into the message above.
			params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
			params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
			params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
			params.put("type", 0);
			// The local user label joins the employee id and name with no separator; id 15 and
			// name X give "15X".
			vidioChat(anychatIp, anychatPort, ErpClientUserManager.getEmployee().getEmployeeId()+
					ErpClientUserManager.getEmployee().getEmployeeName(), roomid, pharmacist.getPharmacistid()+"",params);
		} else {
			showMessage("提示","对方不在线");
		}
	}

	/**
	 * Only type 2, remote assistance, does anything; other type values return without effect. If
	 * the doctor's account has no socket address, the doctor's status is reported to the server as
	 * 0 and the user is told the doctor is offline.
	 */
	public void reqVidioChat(int type,Long employeeid) {
		
		if(type==2){ /**远程协助特殊处理*/
			Courier courier = getFriendMsg(employeeid);
			Map result = new HashMap();
			String waitflag = null;
			SocketAddress socketAddress = (SocketAddress) courier.getParamMap().get("socketAddress"); // 获得ip地址和端口
			if (socketAddress == null) {
				Map params =new HashMap();
				params.put("employeeid", employeeid+"");
				// The usestatus is sent as a Long 0 and the employee id as a string.
				params.put("usestatus",0l);
				Courier sendToServerSilent = sendToServerSilent("updateDoctorStatus", params);
				showMessage("提示","对方不在线");
				return;
			}else{
				String hql = "from Doctor as t where t.employeeid="+employeeid;
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, new HashMap(), null);
				if(list!=null&&list.size()>0){
					Doctor doctor = (Doctor) list.get(0);
					Long usestatus = doctor.getUsestatus();
					if(usestatus.equals(1l)){
						waitflag = (String) result.get("waitflag");
						if(waitflag!=null&&waitflag.equals("1")){
						}else{
							showMessage("提示","医生忙碌,请选择在线医生！！");
							return;
						}
					}else if(usestatus.equals(0l)){
						// A doctor record with usestatus 0 stops here before any prescription is
						// created.
						showMessage("提示","医生不在线,请选择在线医生！！");
						return;
					}
				}else{
					showMessage("提示","医生不存在");
				}
				// The new prescription starts from the beforeNew defaults, and the doctor's id and
				// display name are then added from a pub_employee lookup.
				Prescription prescription = (Prescription) beforeNew();
				prescription.setDoctorid(employeeid);
				String sql = "select t.employeename from pub_employee t where t.employeeid"+"="+employeeid;
				list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
				EOTMap map = (EOTMap) list.get(0);
				String doctorname = map.getString("employeename");
				prescription.setDoctor(doctorname);
				
				// The form is final so the anonymous dialog below can read and commit it.
				final PrescriptionForm form = new PrescriptionForm(prescription, "prescription");
				TitledApplicationDialog dialog = new TitledApplicationDialog() {
					// canFinish and onCheck are checked first; returning false keeps the dialog
					// open so the user can correct the input. After a commit, every path returns
					// true and closes the dialog, even when the call does not start, and the saved
					// prescription stays stored.
					protected boolean onFinish() {
						/**还需要 继续添加其他信息*/
						boolean canFinish = form.canFinish();
						if (!canFinish)
							return false;				
						boolean onCheck = form.onCheck();
						if(!onCheck){
							return false;
						}
						form.commit();
						Prescription formObject = (Prescription) form.getFormObject();
                                               formObject.setMedicinetype(2l);
						// The entity is saved first because the prescription id only exists after
						// the insert. The serial number is then set to that id and written back,
						// so id 1234 gives serial "1234".
						formObject =(Prescription) saveEntityToDB(formObject);
						formObject.setSerialnumber(formObject.getPrescriptionid() + "");
						updateEntityToDB(formObject);
						// (2)、获得房间号及其它信息
						Courier roomCourier = getCanUseRoomId();
						int roomid = (Integer) roomCourier.getParamMap().get("roomId");
						String anychatIp = (String) roomCourier.getParamMap().get("anychatIp");
						int anychatPort = (Integer) roomCourier.getParamMap().get("anychatPort");
						
						Long orderId = null;
						Long deptid = null;
						orderId = formObject.getPrescriptionid();
						deptid = formObject.getCompanyid();  /**科室Id*/
						// Without a retail store in the session, both the dept name and the dept
						// number fall back to the same placeholder text.
						RetailStore retailStore = ErpClientUserManager.getRetailStore();
						String deptname = "未知门店";
						String deptno = "未知门店";
						if(retailStore!=null){
							deptname = retailStore.getPlacepointname();
							deptno = retailStore.getPlacepointno();
						}
						
						// The connection and the doctor's status are checked again because time
						// may have passed while the patient filled in the dialog.
						Courier courier = getFriendMsg(employeeid);
						SocketAddress socketAddress = (SocketAddress) courier.getParamMap().get("socketAddress"); // 获得ip地址和端口
						
						String waitflag = (String) result.get("waitflag");
						String hql = "from Doctor as t where t.employeeid="+employeeid;
						List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, new HashMap(), null);
						if(list!=null&&list.size()>0){
							Doctor doctor = (Doctor) list.get(0);
							Long usestatus = doctor.getUsestatus();
							if(usestatus.equals(1l)&&(waitflag==null||!waitflag.equals("1"))){
								waitflag = (String) result.get("waitflag");
								if(waitflag!=null&&waitflag.equals("1")){
								}else{
									showMessage("提示","医生忙碌,请选择在线医生！！");
									return true;
								}
							}else if(usestatus.equals(0l)){
								showMessage("提示","医生不在线,请选择在线医生！！");
								return true;
							} 
							if(waitflag == null){
								if (socketAddress == null) {
									showMessage("提示","对方不在线");
									return true;
								}
								InetSocketAddress sAddress = (InetSocketAddress) socketAddress;
								String ip = sAddress.getHostString();
								int port = sAddress.getPort();
								/**[vidioChat]#request#当前用户id#anychatIp#anychatPort#videoRoomId#orderId#doctorid#type#deptid#deptname#deptno#用户名*/
								String msg = new StringBuilder("[vidioChat]#request#")
								          .append(ErpClientUserManager.getEmployee().getEmployeeId()).append("#")
								        .append(anychatIp)   //anychatip
								        .append("#")          
								        .append(anychatPort)  //anychatport
								        .append("#")
								        .append(roomid)    //房间Id
								        .append("#")
								        .append(orderId)   //订单Id   --Prescription--Id
								        .append("#")
								        .append(employeeid)
								        .append("#")
								        .append(type)
								        .append("#")
								        .append(deptid)
								        .append("#")
								        .append(deptname)        //部门名称
								        .append("#")
								        .append(deptno)       //部门编码
								        .append("#"+ErpClientUserManager.getEmployee().getEmployeeName()).toString();// 发起人姓名
								
								// (3)、向对方发起视频请求
								sendMessageToFriend(employeeid, msg);
								
								// (4)、进入视频房间
								Map params = new HashMap();
								// Unlike the no-argument call, these parameters also carry the
								// type and the prescription id as "orderid" string, so the video
								// window can open that prescription.
								params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
								params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
								params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
								params.put("type", type);
								params.put("orderid", orderId+"");
								vidioChat(anychatIp, anychatPort, ErpClientUserManager.getEmployee().getEmployeeId()+
										ErpClientUserManager.getEmployee().getEmployeeName(), roomid, employeeid+"",params);
								
							}else{
								// When a wait flag is present, the prescription is stored with
								// usestatus 10 instead of starting a call, and the user is told to
								// wait under its id.
								formObject.setUsestatus(10l);
								updateEntityToDB(formObject);
								showMessage("提示", "请不要远离就诊台,流水号为"+formObject.getPrescriptionid()+"！");
								return true;
							}
						}else{
							showMessage("提示","医生不存在");
							return true;
						}
						return true;
					}
					// The control is built while the initing flag is still set, and the flag is
					// cleared only afterwards.
					protected JComponent createTitledDialogContentPane() {
						JComponent control = form.getControl();
						form.setInitingFlag(false);
						return control;
					}
					protected String getTitle() {
						return "录入患者信息";
					}
				};
				dialog.showDialog();
			}
		}
	}

    /**
     * Asks the server which pharmacist matches the serial number in the map.
     */
    private Courier getPharmacist(Map map){
    	
    	return sendToServerSilent("getPharmacist", map);
    }


	/**
	 * If any row in the table is not DBSTATUS_SAVED, the table is saved silently first. Then
	 * "sendToApp" is sent with no extra parameters, and the rows that were selected are dropped
	 * from the table.
	 */
	private void sendtoapp()
	{
		boolean noSave=false;
		for(int i=0;i<getFinalEventList().size();i++)
		{
			Prescription object=(Prescription )getFinalEventList().get(i);
			if(object.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue())
			{
				noSave=true;
				break;
			}
		}
		
		if(noSave){
			saveSilent();
		}
		// The selection is read before the request and used afterwards to find the rows to remove.
		List selectDataList = getSelectDataList();
		sendToServer("sendToApp");
		for(int i=0;i<getFinalEventList().size();i++)
		{
			Prescription object=(Prescription )getFinalEventList().get(i);
			System.out.println(object.getPrescriptionid());
		}
		// Each selected row is removed by its current index, walking the selection from its end.
		for(int i = selectDataList.size(); i > 0; i--){
			int indexOf = getFinalEventList().indexOf(selectDataList.get(i-1));
			getFinalEventList().remove(indexOf);
		}
	}
	
	/**
	 * Each uploaded Opfile gets openname "prescriptionApp", a null fileid and DBSTATUS_NEW, and
	 * the batch is sent to "opfile_save". The class of the first element types the list.
	 */
	public void afterUploadFile(EOTEntity[] entitys) {
		List list=new ArrayList();
		for(int i=0;i<entitys.length;i++)
		{
			Opfile opfile=(Opfile)(Object)entitys[i];
			opfile.setOpenname("prescriptionApp");
			opfile.setFileid(null);
			opfile.setDbStatus(EOTConstant.DBSTATUS_NEW);
			list.add(opfile);
		}
		
		// An empty upload returns here, before entitys[0] is read.
		if(list.size()<=0) return;
		Courier courier=new Courier();
		courier.addList("entitys", list, entitys[0].getClass());
		EOTReqHelper reqHelper=new EOTReqHelper();
		reqHelper.sendRequest(courier, "eotserver", "opfile_save");
	}
    
	/**
	 * Builds a platform employee from the session's ERP employee, copying only the id and name.
	 */
	protected EmployeeOfPlat getLoginEmployee()
	{		
		EmployeeOfPlat emp = new EmployeeOfPlat();
		Employee employee = ErpClientUserManager.getEmployee();
		emp.setEmployeeId(employee.getEmployeeId());
		emp.setEmployeeName(employee.getEmployeeName());
		return emp;
	}	  
	
	/**
	 * Asks the user for a prescription type, and cancelling the prompt creates nothing. Unlike
	 * beforeNew, this sets the eot status to SAVED. The special type opens the superclass edit
	 * dialog, while the other types go straight to handleNewObject. It then saves, and queues the
	 * image scan on the Swing event thread so the scan runs after the current event finishes.
	 */
	protected void maybeCreateNewObject() {
    	
		Object[] possibleValues = { "中药", "西药", "特殊药品"};
		Object selectedValue = JOptionPane.showInputDialog(null,
				"请选择处方类型：", "处方类型",
				JOptionPane.INFORMATION_MESSAGE, null,
				possibleValues, possibleValues[0]);
		if(selectedValue==null)
			return;
		Prescription prescription = new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		// Formatting to yyyy-MM-dd and parsing back drops the time, so a server time of 14:35
		// becomes midnight of the same day. If parsing fails, useday keeps the full timestamp.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String format = dateFormat.format(serverSysDate);
		Date useDay = serverSysDate;
		try {
			useDay = dateFormat.parse(format);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		prescription.setUseday(useDay);	
		prescription.setCredate(serverSysDate);		
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		prescription.setRetailStore(ErpClientUserManager.getRetailStore());
		prescription.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());   /**门店Id*/
		
		if("中药".equals(selectedValue)){      //中药处方单类型
			prescription.setMedicinetype(Medicinetype.CHINESE);
			getDataStore().add(prescription);
		}else if("西药".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.WESTERN);
			getDataStore().add(prescription);
		}else if("特殊药品".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.SPECIAL);
		}
		
		getDataStore().clear();
		if("特殊药品".equals(selectedValue)){   /**需要弹出编辑框*/
			super.maybeCreateNewObject(prescription);  /**特殊处方保存之后先让药师修改信息在处理*/
		}else{
			handleNewObject(prescription);
		}
		this.save_new();          /**保存记录*/
		SwingUtilities.invokeLater(new Runnable() { // 在swing线程里面增加待处理的任务。
					public void run() {
						uploadprescription();       /**调用扫描方法*/
					}
		});
	}

	/**
	 * 没用到
	 */
	private void updateMedicineType(Object selectedValue,
			Prescription prescription) {
		List list = new ArrayList();
		list.add(prescription);
		Map params = new HashMap();
		params.put("medicinetype", selectedValue);
		sendToServer("updateMedicineType",params,list);
	}
	/**
	 *  用户扫描完处方单之后查看处方单
	 */

	public void uploadprescriptionAfterSign() {
		// Asks for a serial number, loads its prescription, makes it the only selected row and
		// runs the scanner on it. putInOrderFlag is 1 only while the scan and the check run.
		String serialNumber = JOptionPane.showInputDialog("输入流水号");   
		Map map = new HashMap();
		map.put("serialNumber",serialNumber);
		Courier courier = sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo = (PrescriptionInfo) courier.getParamMap().get("prescriptionInfo"); 
		Prescription prescription = (Prescription) prescriptionInfo.getPrescription();
		if(prescription==null){
			showMessage("提示", "处方信息不存在！");
			return;
		}
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		this.setSelectedIndex(0);
		prescription.setPutInOrderFlag((long) 1);
		AbstractHSPG instance = HSPGFactory.getHSPGInstance();   /**图片整理--在改方法中是通过扫描获取该处方图片所在的数据库Id*/
		instance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		String hql = "from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
		Map params = new HashMap();
		params.put("openname", this.getEFilePath());
		params.put("pkid", prescription.getPrescriptionid().toString());
		// A successful upload is recognised by any Opfile whose openname is getEFilePath() and
		// whose pkid is the prescription id as a string.
		List opfileList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null&&opfileList.size()>0){
			JOptionPane.showMessageDialog(getControl(), "整理成功！");
		}else{
			int result = JOptionPane.showConfirmDialog(null,
					"您还没有上传处方图片，是否重新上传？", "提示",
					JOptionPane.YES_NO_OPTION);
			if(result==JOptionPane.YES_OPTION){
				// The retry uses the selected row, which is this prescription because it was
				// selected at index 0 above.
				uploadprescription();
			}
		}
		prescription.setPutInOrderFlag((long) 0);
	}
	
	
	/**
	 * 上传处方单
	 */
	public void uploadprescription() {
	
		// This needs exactly one selected prescription; with no selection it shows a message and
		// stops.
		Prescription prescription = (Prescription) this.getSelectData();
		if(prescription==null){
			showMessage("提示", "请单选处方进行图片上传！");
			return;
		}
		AbstractHSPG instance = HSPGFactory.getHSPGInstance();
		instance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		
		String hql = "from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
		Map params = new HashMap();
		params.put("openname", this.getEFilePath());
		params.put("pkid", prescription.getPrescriptionid().toString());
		List opfileList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null){
			opfileList.size();
		}
		// A serial number is requested from the server only when the prescription has none yet.
		if(prescription.getSerialnumber()==null){   /**如果用户没有点击保存按钮,生成流水号*/
			List list = new ArrayList();
			list.add(prescription);
			genSerialNumber(list);   /**生成流水号*/
		}
	}

	private void genSerialNumber(List list) {
    	sendToServer("genSerialNumber",list);
	}
    
	/**
	 * Each row in the final list whose status is not DBSTATUS_SAVED becomes a child node under a
	 * root holding the entity relation, and the tree is sent to "<form id>_save". With 5 rows of
	 * which 2 are unsaved, the root gets 2 children. The returned list is the whole table, not
	 * only the rows that changed.
	 */
	protected List save_new(){
	    DefaultMutableTreeNode root = new DefaultMutableTreeNode(getEntityRelation());
	    List<EOTEntity> list = getFinalEventList();
	    List changedlist = new ArrayList();
	    for (int i = 0; i < list.size(); i++) {
	    EOTEntity eotEntity = list.get(i);
	    	if(eotEntity.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){    
	    		DefaultMutableTreeNode node = new DefaultMutableTreeNode();
	    		node.setUserObject(eotEntity); 
	    		root.add(node); 
	    	}
	    }        
	    Courier courier = new Courier();                      
	    courier.addObject("root", root);
	    EOTReqHelper req = new EOTReqHelper();
	    Courier respCourier = req.sendRequest(courier, "eotserver",getId()+"_save");
	    updateUIAfterSave(respCourier);
	    return list;
	}

	/**
	 * "prescription" is the openname that ties file records to prescriptions, both in the upload
	 * checks and in the popup file query.
	 */
	public String getEFilePath() {
		return "prescription";
	}
	
	public void setSelectedIndex(int index)
	{
		super.setSelectedIndex(index);
	}
	
	/**
	 * Looks for "<prescription id>.jpg" under the server path. If it exists, it is shown scaled to
	 * 340x490 at position 100,100; otherwise the image window is disposed. A row with a null id
	 * does nothing.
	 */
	private void showImage(int index) {
		
		
		String path = this.getServerPath();  /**服务器上的相对目录*/
		Long id = ((Prescription)getFinalEventList().get(index)).getPrescriptionid();
		if(id == null){
			return;
		}
		String fileName = id+".jpg";
		File f = new File(path, fileName);
		if (f.exists()) {
			try {   /**服务器下的相对目录*/
				ImageIcon imageIcon = new ImageIcon(path+File.separator+fileName);
				imageIcon.setImage(imageIcon.getImage().getScaledInstance(340, 490, Image.SCALE_DEFAULT));
				
				getImageWindowHelper().showImage(imageIcon, 100, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} else {
			getImageWindowHelper().dispose();
		}
	}

    protected JPopupMenu addPopupMeu(JPopupMenu PopupMenu){
        // A form that is not activated gets only the activate item. An activated form gets upload
        // and file-manage items bound to the current primary key.
        if(!this.isActivate())
        {
            JMenuItem  activate=new JMenuItem(getMessage("activatefile"));
            activate.addActionListener(new ActivatefileListener(getId()) );   
            PopupMenu.add(activate);
        }
        else
        {
			JMenuItem upload = new JMenuItem(getMessage("uploadfile"));
			upload.addActionListener(new UploadListener(this,getId(),
					getPkValue()));
			JMenuItem filemanage = new JMenuItem(getMessage("filemanage"));
			filemanage.addActionListener(new FilemanageListener(
					this, getId(),getPkValue()));
			PopupMenu.add(upload);
			PopupMenu.add(filemanage);
			
			FileManageTable fileManageTable = new FileManageTable();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery highQuery = new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("openname");
			// getEFilePath returns a fixed value here, so the fallback to the form id applies only
			// if a subclass returns null.
			if(this.getEFilePath()!=null){
				highQuery.setValue1(this.getEFilePath());
			}else{
				highQuery.setValue1(getId());
			}
			highQuery.setType("=");
			querylist.add(highQuery);
			highQuery = new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("pkid");
			highQuery.setValue1(getPkValue()+"");
			highQuery.setType("=");
			querylist.add(highQuery);
			List<Opfile> list = fileManageTable.Query(querylist);
			if(list!=null&&list.size()>0){
				for(Opfile opfile: list){
				}
			}
        }
         return PopupMenu;
    }
    
    /**
     * When a row is selected, it can be modified only if its usestatus numerically equals INITAL,
     * so any approved or sent prescription is locked. With no selection, the superclass decides.
     */
    public boolean canModify(){
		EOTEntity selectData = getSelectData();
		if(selectData!=null){
			Prescription p = (Prescription) selectData;
			if(p.getUsestatus()-PrescriptionAppUsestatus.INITAL==0){ /**药品信息为未审批的才能够修改*/
				return true;
			}else{
				return false;
			}
		}
		return super.canModify();
		
	}
	
	/**
	 * Deletion follows the same rule as modification: only INITAL prescriptions, and the
	 * superclass decides when nothing is selected.
	 */
	public boolean canDelete(){
		EOTEntity selectData = getSelectData();
		if(selectData!=null){
			Prescription p = (Prescription) selectData;
			if(p.getUsestatus()-PrescriptionAppUsestatus.INITAL==0){ /**药品信息为未审批的才能够删除*/
				return true;
			}else{
				return false;
			}
		}
		return super.canDelete();
		
	}
	/**
	 * Returns true to the base form's query-mode check.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	private Logger logger = LoggerFactory.getLogger(PrescriptionTableForm.class);
	  
	@Override
	public Object getPkValue() { 
		return super.getPkValue();
	}
	/**
	 * Handles two callback event types and then always delegates to the superclass. "getDoctors"
	 * puts every doctor row, joined with the employee's name, into "entitys". Section names come
	 * from the dictionary view, job codes 1 to 3 map to title labels, and rows are ordered so
	 * higher usestatus values come first, for example 1 before 0.
	 */
	@Override
	public Map doCallBackEvent(String eventType, Map envMap) {
		if(eventType.equals("getDoctors")){
			String sql = "select a.times,a.usestatus,a.employeeid,b.employeename,a.profile,a.specialskill,a.doctorid,"
				+"(select T.ddlname from sys_ddl_all_v t where t.keyword like 'HOSPITALSECTION' AND DDLID=A.SECTION) SECTION,"
				+"decode(a.jobedu,1,'主治医师',2,'副主任医师',3,'主任医师') jobedu"
			  +"\n  from resa_doctor a, pub_employee b"
			  +"\n where a.employeeid = b.employeeid order by a.usestatus desc";
			List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
			envMap.put("entitys", doQueryOnClient);
		}else if ("getPicturename".equals(eventType)) {
			// A SQL numeric column arrives as a BigDecimal, and its string form is used as the
			// pkid. The first row found under openname 'doctor' has its columns, including
			// filename, merged into envMap.
			BigDecimal doctorid = (BigDecimal) envMap.get("DOCTORID");
			String pkid =doctorid.toString();
			String sql = "select t.filename"+
						  "\n  from eot_efiles_op_file t"+
						  "\n where t.openname like 'doctor'"+
						  "\n   and t.pkid = "+pkid;
			List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
			if(doQueryOnClient!=null&&doQueryOnClient.size()>0){
				EOTMap map = (EOTMap) doQueryOnClient.get(0);
				envMap.putAll(map);           /**===获取图片名称*/
			}
		}
		return super.doCallBackEvent(eventType, envMap);
	}

}
