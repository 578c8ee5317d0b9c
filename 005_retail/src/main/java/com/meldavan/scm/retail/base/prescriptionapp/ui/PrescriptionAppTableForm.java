/*
 * Table form where a pharmacist works through a queue of prescriptions: signing in and out by
 * fingerprint, receiving (locking) the next prescription from the server, approving it through the
 * fingerprint driver, setting the treating flag and starting a video consultation.
 * doExecuteCommand routes each action, identified by a command id string, to a private handler and
 * then to the base class. Most handlers call sendToServerSilent and read the reply's parameter map
 * by fixed keys such as "result", "prescription" and "message". Approving and receiving both
 * require a sign-in record for the current server day, so a successful sign must come before lock
 * or appprescription. The list shows only rows with usestatus of at least 1 that are assigned to
 * the logged-in employee.
 */
package com.meldavan.scm.retail.base.prescriptionapp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.filemanage.ActivatefileListener;
import com.meldavan.platform.util.filemanage.FileManageTable;
import com.meldavan.platform.util.filemanage.FilemanageListener;
import com.meldavan.platform.util.filemanage.UploadListener;
import com.meldavan.platform.util.filemanage.domain.Opfile;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionQuery;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionDtlForm;
import com.meldavan.scm.retail.driver.fingerprint.AbstractFingerprint;
import com.meldavan.scm.retail.driver.fingerprint.FingerprintFactory;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * Also an application event listener; events are passed on to the base handler.
 */
public class PrescriptionAppTableForm extends EOTTableForm  implements ApplicationListener{

	Logger logger = Logger.getLogger(PrescriptionAppTableForm.class);
	/**
	 * 构造函数
	 * 
	 */
	public PrescriptionAppTableForm(HierarchicalFormModel parentFormModel, String masterProperty,final String formId) {
		super(parentFormModel, masterProperty,formId);
	}
	
	public PrescriptionAppTableForm(EOTDataStore dataStore,final String formId){
		super(dataStore,formId);
		
	}
	

	/**
	 * Filtering covers every column, because the column property names are returned unchanged.
	 */
	public String[] getFilterCols() { 
		return this.getColumnPropertyNames();
	}

	/**
	 * 构造明细表FormPage
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table gets its own empty data store and a detail property form, and it is
		// registered with addChildForm as a child of this form. The child is reached through that
		// registration, not through the return value, which is null.
		EOTDataStore dataStore = new EOTDataStore();
		PrescriptionDtlTableForm prescriptionDtlTableForm = new PrescriptionDtlTableForm(dataStore, "prescriptionDtl");
		prescriptionDtlTableForm.setPropertyForm(new PrescriptionDtlForm(new PrescriptionDtl(),"prescriptionDtl"));
		prescriptionDtlTableForm.setParentForm(this);
		this.addChildForm(prescriptionDtlTableForm);
		return null;
	}
	
	@Override
	public EOTEntity beforeNew(){
		// New rows start with the initial use status and the new eot status.
		Prescription prescriptionApp = new Prescription();
		prescriptionApp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescriptionApp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return prescriptionApp;
	}
	
	/**
	 * 属性Form
	 */
	public EOTForm getPropertyForm() {
		return new PrescriptionAppForm(new Prescription(),"prescriptionApp");
	}
	
	@Override
	protected void registerCommands() {
		// These ids are added before the base commands, and doExecuteCommand matches on the same
		// strings.
		this.addCommand("sign");
		this.addCommand("lock");
		this.addCommand("appprescription");
		this.addCommand("vidioChat");
		this.addCommand("off-line");
		this.addCommand("on-line");
		this.addCommand("signout");
		super.registerCommands();
	}


	@Override
	protected List registerLocalCommands(){
		// The local command list holds the custom commands, the base commands and the query
		// command, read back from the accumulated command list.
		registerCommands();
		addCommand(getQueryCommand());
		return getCommandList();		
	}
	
	protected Vector<String> getUnVisibleCommand(){
		// New, delete, modify and save are hidden, which matches getReadOnlyFlag returning true.
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	protected Vector<String> getUnAbleCommand() {
		// On-line and off-line are registered but start disabled.
		this.addUnableCommand(this.getActionCommandId("off-line"));
		this.addUnableCommand(this.getActionCommandId("on-line"));
		return super.getUnAbleCommand();
	}
	
	public void doExecuteCommand(String commandId){
		// After a custom id runs its handler, every id, custom or not, still reaches the base
		// dispatcher, so base commands such as query keep working.
		if("appprescription".equals(commandId)){
			this.doApprove();
		}else if("lock".equals(commandId)){
			this.lockPrescription();
		}else if("sign".equals(commandId)){
			sign();
		}else if("signout".equals(commandId)){
			signout();
		}else if("vidioChat".equals(commandId)){
			this.reqVidioChat();
		}else if("off-line".equals(commandId)){
			this.setOffLine();
		}else if("on-line".equals(commandId)){
			this.setOnLine();
		}
		super.doExecuteCommand(commandId);
	}
	
	@SuppressWarnings("unused")
	private void invalid(String commandId){
		List<Prescription> prescriptionList = (List<Prescription>)this.getSelectDataList();
		if(ObjectHelper.isNULL(prescriptionList)){
			this.showMessage("提示", "请选择您要审批的单据！");
			return;
		}
		if(prescriptionList.size() > 1){
			this.showMessage("提示", "每次只能选择一条单据执行【审方】操作！");
			return ;
		}
		if(!this.isSignedOrSignouted(1L)){
			this.showMessage("提示", "当前逻辑日没有签到，不允许执行审方操作！");
			return ;
		}
		Prescription presription = prescriptionList.get(0);
		Long usestatus  = presription.getUsestatus() == null ? 0 : presription.getUsestatus();
		if(!usestatus.equals(PrescriptionAppUsestatus.APPROVING)){
			this.showMessage("提示", "只可审批“已送审未审批”状态的单据！");
			return ;
		}
		try{
			AbstractFingerprint fingerprintInstance = FingerprintFactory.getFingerprintInstance("szzakj");
			fingerprintInstance.appPresription(presription, this);
        }catch(Exception e){
        	e.printStackTrace();
        	logger.error(e.getMessage());
        }
	}

	/**
	 * Checks run in this order: a selection exists, exactly one row is selected, a sign-in record
	 * (type 1) exists for today, and the row's status equals APPROVING. Any failed check shows a
	 * prompt and returns. The fingerprint driver then performs the approval, with this form passed
	 * as context; its exceptions are logged and not shown to the user.
	 */
	private void doApprove() {
		List<Prescription> prescriptionList = (List<Prescription>)this.getSelectDataList();
		if(ObjectHelper.isNULL(prescriptionList)){
			this.showMessage("提示", "请选择您要审批的单据！");
			return;
		}
		if(prescriptionList.size() > 1){
			this.showMessage("提示", "每次只能选择一条单据执行【审方】操作！");
			return ;
		}
		if(!this.isSignedOrSignouted(1L)){
			this.showMessage("提示", "当前逻辑日没有签到，不允许执行审方操作！");
			return ;
		}
		Prescription presription = prescriptionList.get(0);
		// A missing status is read as 0, so the comparison does not fail while unboxing.
		Long usestatus  = presription.getUsestatus() == null ? 0 : presription.getUsestatus();
		if(!usestatus.equals(PrescriptionAppUsestatus.APPROVING)){
			this.showMessage("提示", "只可审批“已送审未审批”状态的单据！");
			return ;
		}
		try{
			AbstractFingerprint fingerprintInstance = FingerprintFactory.getFingerprintInstance("szzakj");
			fingerprintInstance.appPresription(presription, this);
        }catch(Exception e){
        	e.printStackTrace();
        	logger.error(e.getMessage());
        }
		
	}
	
	private void setOnLine(){
		this.setTreatingFlag(1L);
	}
	
	private void setOffLine(){
		this.setTreatingFlag(0L);
	}
	
	/**
	 * The flag goes to the setTreatingFlag action under the key "flag". On-line sends 1 and
	 * off-line sends 0, and the reply is ignored.
	 */
	private void setTreatingFlag(long flag){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("flag", flag);
		this.sendToServerSilent("setTreatingFlag", map);
	}
	
	/**
	 * If a sign-out record (type 2) already exists for today, the user must confirm before
	 * repeating. After that the user gets up to five fingerprint attempts. A nonzero match result
	 * moves on to the next attempt, and the first zero sends signout and leaves the loop. For
	 * example, two failures and then a match send one request, on the third try. If all five
	 * attempts fail, a fingerprint-failure prompt is shown. Any exception is shown as a message.
	 */
	private void signout(){
		try{
			if(this.isSignedOrSignouted(2L)){
				int isSigned = JOptionPane.showConfirmDialog(getControl(), "当前逻辑日已经签退过了！是否重新签退？", "友情提示", JOptionPane.YES_NO_OPTION);
		    	if(isSigned != JOptionPane.YES_OPTION){
		    		return;
		    	}
			}
			boolean successFlag = false;
			for(int i=0;i<5;i++){
				int flag = this.checkFingerUser();
				if(flag != 0){
					continue;
				}else{
					successFlag = true;
				}
				Courier respCourier = this.sendToServerSilent("signout", null);
				// Success is reported here as "success", whereas sign expects "signSuccess".
				if(respCourier.getParamMap().get("result").equals("success")){
					MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"),"签退成功！");
				    dialog.showDialog();
				}else{
					MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"),"签退失败！");
					dialog.showDialog();
				}
				break;
			}
			if(!successFlag){
				this.showMessage("提示", "指纹认证失败！");
			}
			
        }catch(Exception e){
        	this.showMessage("提示", e.getMessage());
        }
	}
	
	/**
	 * Shows the fingerprint window, waits for the user to confirm that a finger is placed, and
	 * then asks the driver to match it against the logged-in employee id, passed as a string. sign
	 * and signout both treat a return of 0 as success.
	 */
	private int checkFingerUser() throws Exception{
		Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
		boolean isRegisterFlag = true;
		if(!isRegisterFlag){
			throw new RuntimeException("非法用户，系统中没有注册过指纹！");
		}
		
		AbstractFingerprint fingerprintInstance = FingerprintFactory.getFingerprintInstance("szzakj");
		FingerUI fingerUI = new FingerUI("op_all_no");
		fingerUI.pack();
		// The window is made visible before the modal prompt, so it is already showing while the
		// prompt waits.
		fingerUI.setVisible(true);

		JOptionPane.showMessageDialog(null, "将手指放到指纹仪，并点击确定");
		int flag = fingerprintInstance.checkFingerUser(fingerUI, employeeId+"");
		return flag;
	}
	
	/**
	 * Works like signout but allows only one fingerprint attempt. An existing sign-in record (type
	 * 1) for today asks for confirmation. A zero match sends sign, and a reply of "signSuccess"
	 * selects the success text from the message bundle, while any other reply selects the failure
	 * text.
	 */
	private void sign(){
		try{
			if(this.isSignedOrSignouted(1L)){
				int isSigned = JOptionPane.showConfirmDialog(getControl(), "当前逻辑日已经签到过了！是否重新签到？", "友情提示", JOptionPane.YES_NO_OPTION);
		    	if(isSigned != JOptionPane.YES_OPTION){
		    		return;
		    	}
			}
			int flag = this.checkFingerUser();
			if(flag == 0){
				Courier respCourier = this.sendToServerSilent("sign", null);
				if(respCourier.getParamMap().get("result").equals("signSuccess")){
					MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"),this.getMessage("signSuccess"));
				    dialog.showDialog();
				}else{
					MessageDialog dialog = new MessageDialog(this.getMessage("Warm_prompt"),this.getMessage("signFailed"));
					dialog.showDialog();
				}
			}else{
				this.showMessage("提示", "指纹认证失败,请确认是否进行了指纹注册！");
			}
			
        }catch(Exception e){
        	e.printStackTrace();
        	this.showMessage("提示", e.getMessage());
        }
	}
	
	@SuppressWarnings("unchecked")
	private boolean isSignedOrSignouted(Long signtype){
		try{
			String hql = " from "+EmpSignRecord.class.getName() + " as o " +
					     " where o.signtype=:signtype "+
					     " and o.employeeid=:employeeId "+
					     " and trunc(o.useday)=trunc(:useday)";
			Map<String,Object> params = new HashMap<String,Object>();
			params.put("signtype", signtype);
			params.put("employeeId", ErpClientUserManager.getEmployee().getEmployeeId());
			// The server date, not the client clock, decides which day counts.
			params.put("useday", EOTServerHelper.getServerSysDate());
			List<EmpSignRecord> empSignRecordList = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,EmpSignRecord.class);
			if (ObjectHelper.isNULL(empSignRecordList)) {
				return false;
			}else{
				System.out.println("----------------------当前逻辑日已经签到过了~~~");
				return true;
			}
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Receiving requires today's sign-in. On "success", the list, the data store and the child
	 * detail data are all cleared first, so the view is emptied even when no prescription was
	 * handed over. A returned prescription then becomes the only row and is passed straight to
	 * doApprove. A "failed" reply shows the server's message, and any other result does nothing.
	 */
	private void lockPrescription(){
		if(!this.isSignedOrSignouted(1L)){
			this.showMessage("提示", "当前逻辑日没有签到，不允许执行接收处方操作！");
			return ;
		}
		Courier resp = this.sendToServerSilent("lock", null); 
		if(resp.getParamMap().get("result").equals("success")){//锁单成功
			Prescription prescription = (Prescription)resp.getParamMap().get("prescription");
			this.getFinalEventList().clear();
			this.getDataStore().clear();
			this.clearChildsDataMap(this);
			if(prescription != null){//锁单信息已经转出给自己了
				this.getFinalEventList().add(prescription);
				this.getDataStore().add(prescription);
				// doApprove reads the current selection, so the single row must be selected before
				// it is called.
				this.setSelectedIndex(0);
				this.doApprove();
			}
			
		}else if(resp.getParamMap().get("result").equals("failed")){//锁单失败
			this.showMessage("错误", (String)resp.getParamMap().get("message"));
		}
	}
	
	/**
	 * The query form binds a new PrescriptionQuery under the same model id as the property form.
	 */
	public EOTForm createQueryForm() {
		return new PrescriptionAppQueryForm(new PrescriptionQuery(),"prescriptionApp");
	}

	@Override
	public String getEFilePath() {
		//电子文档存储的名称，默认使用modelId
		//返回Null时，使用modelId；不为Null时，使用返回值
		return "prescription";
	}
	
	@Override
	public List<HighQuery> appendExtraWheres(){
		// Adds two conditions to the base conditions: usestatus >= 1, and shenfangmanid equal to
		// the logged-in employee id. Rows with status 0, or assigned to another employee, are
		// therefore excluded.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();// 按单据状态过滤
		query.setProperties("usestatus");
		query.setValue1(1);
		query.setType(">=");//大于等于1
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		query = new HighQuery();//是否当前登录用户 审批
		query.setProperties("shenfangmanid");
		query.setType("=");
		query.setValue1(ErpClientUserManager.getEmployee().getEmployeeId());
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	/**
	 * Asks the user for a serial number, loads its PrescriptionInfo from the server and calls
	 * getFriendMsg with the prescription's input person. A "failed" reply stops with the server's
	 * message. Otherwise it gets the pharmacist for the current employee, using an empty
	 * Pharmacist if none is returned, and asks for a usable room. It then sends a request message
	 * to the input person and opens the chat, passing the view classes by name.
	 */
	public void reqVidioChat(){
		String serialNumber = JOptionPane.showInputDialog("输入流水号");
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("serialNumber",serialNumber);	
		
		Courier prescriptioncourier = this.sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo = (PrescriptionInfo)prescriptioncourier.getParamMap().get("prescriptionInfo");
		Courier courier = this.getFriendMsg(prescriptionInfo.getInputmanid());
		String result = (String)courier.getParamMap().get("result");
		
		if(result.equals("failed")){
			this.showMessage("提示", (String)courier.getParamMap().get("message"));
			return;
		}
		Pharmacist pharmacistInfo = this.getPharmacistInfo(ErpClientUserManager.getEmployee());
		if(pharmacistInfo == null){
			pharmacistInfo = new Pharmacist();
		}
		
		Courier roomCourier = this.getCanUseRoomId();
		// Room id and port are cast from Integer, so the reply must hold them as Integer values.
		int roomid = (Integer)roomCourier.getParamMap().get("roomId");
		String anychatIp = (String)roomCourier.getParamMap().get("anychatIp");
		int anychatPort = (Integer)roomCourier.getParamMap().get("anychatPort");
		Long orderId = null;
		
		SocketAddress socketAddress = (SocketAddress)courier.getParamMap().get("socketAddress");
		// The request text is '#'-separated: tag, "request", employee id, chat address, port, room
		// id, order id, pharmacist id, and then four zero fields. The order id is always null
		// here, so it appears as the text "null". The employee name is attached directly to the
		// last "0" with no separator.
		String msg = "[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+
				orderId+"#"+pharmacistInfo.getPharmacistid()+"#0#0#0#0"+ErpClientUserManager.getEmployee().getEmployeeName();
		
		this.sendMessageToFriend(prescriptionInfo.getInputmanid(), msg);
		
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
		params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
		params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
		params.put("type", 0);
		// The chat user name joins employee id and name with no separator; for example, id 7 and
		// name N give "7N".
		this.vidioChat(anychatIp, anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName(), roomid,pharmacistInfo.getPharmacistid()+"", params);
	}
	
	/**
	 * Posts the text under the key "message" using the non-silent send.
	 */
	private void sendMessageToFriend(String message){
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("message", message);
		this.sendToServer("sendMessageToFriend", map);
	}
	
	/**
	 * Returns the reply's "pharmacist" entry for the employee id. The entry may be null, and
	 * reqVidioChat replaces a null with an empty Pharmacist.
	 */
	private Pharmacist getPharmacistInfo(Employee employee){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("employeeid", employee.getEmployeeId());
		Courier sendToServerSilent = this.sendToServerSilent("getPharmacticInfoByEmp", params);
		Pharmacist pharmacist = (Pharmacist)sendToServerSilent.getParamMap().get("pharmacist");
		return pharmacist;
	}
	
	/**
	 * Copies only the id and name of the logged-in user into a platform employee; all other fields
	 * stay unset.
	 */
	protected EmployeeOfPlat getLoginEmployee(){
		EmployeeOfPlat emp = new EmployeeOfPlat();
		
		Employee employee = ErpClientUserManager.getEmployee();
		emp.setEmployeeId(employee.getEmployeeId());
		emp.setEmployeeName(employee.getEmployeeName());
		return emp;
	}
	
	@Override
	public void onApplicationEvent(ApplicationEvent originalEvent) {
		System.out.println("hello");
		super.onApplicationEvent(originalEvent);
	}
	
	/**
	 * If the form is not activated, the menu offers only activation. Otherwise it adds upload and
	 * file-management items for the current primary key. It then queries attached files by
	 * "openname" (getEFilePath, or the form id when that is null) and by "pkid" as text. The menu
	 * is returned as built whether or not any files are found.
	 */
	protected JPopupMenu addPopupMeu(JPopupMenu PopupMenu) {

		if (!this.isActivate()) {
			JMenuItem activate = new JMenuItem(this.getMessage("activatefile"));
			activate.addActionListener(new ActivatefileListener(this.getId()));
			PopupMenu.add(activate);
		} else {

			JMenuItem upload = new JMenuItem(this.getMessage("uploadfile"));
			upload.addActionListener(new UploadListener(this, this.getId(),
					this.getPkValue()));

			JMenuItem filemanage = new JMenuItem(this.getMessage("filemanage"));
			filemanage.addActionListener(new FilemanageListener(this, this
					.getId(), this.getPkValue()));

			PopupMenu.add(upload);
			PopupMenu.add(filemanage);

			// 查询该行是否有电子文档
			FileManageTable fileManageTable = new FileManageTable();
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery highQuery = new HighQuery();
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

			highQuery = new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("pkid");
			highQuery.setValue1(this.getPkValue() + "");
			highQuery.setType("=");
			querylist.add(highQuery);

			List<Opfile> list = fileManageTable.Query(querylist);
			if (list == null || list.size() <= 0) {
				return PopupMenu;
			}

			for (Opfile opfile : list) {
			}

		}
		return PopupMenu;
	}
	
	/**
	 * Sends the boolean under "onLineStatus" to the setOnLineStatus action. This is a different
	 * action from setTreatingFlag, which the on-line and off-line commands use.
	 */
	public void setOnLineStatus(boolean flag){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("onLineStatus", flag);
		this.sendToServerSilent("setOnLineStatus", map);
	}
	
	public boolean getReadOnlyFlag() {
		// Matches the hidden new, modify, delete and save commands.
		return true;
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
}
