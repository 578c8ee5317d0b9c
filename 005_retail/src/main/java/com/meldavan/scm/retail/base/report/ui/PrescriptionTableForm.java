/*
 * Runs a prescription list screen on the client and drives its work through named server requests,
 * reloading the table from the replies. registerCommands lists the command ids, and
 * doExecuteCommand sends each one to a private handler. The superclass's doExecuteCommand then
 * runs for every id as well. The final event list and the data store are kept in step: a handler
 * that replaces the rows clears both and adds each entity to both. Creating a prescription runs as
 * a chain: pick a medicine type, save, then on a later event turn scan an image, check the file
 * records, and either give it a serial number, retry the scan, or void the prescription.
 */
package com.meldavan.scm.retail.base.report.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.authorization.login.clientsocket.ClientDatagramSocketThread;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.PropertiedViewDialog;
import com.meldavan.platform.gui.baseui.tree.Category;
import com.meldavan.platform.gui.baseui.tree.CategoryNode;
import com.meldavan.platform.gui.baseui.tree.EOTNodeRenderer;
import com.meldavan.platform.gui.baseui.tree.EOTTreeUI;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.util.EOTParams;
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
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistDayInfo;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionQuery;
import com.meldavan.scm.retail.base.prescription.ui.tree.PharmacistNode;
import com.meldavan.scm.retail.driver.highspeedphotographic.AbstractHSPG;
import com.meldavan.scm.retail.driver.highspeedphotographic.HSPGFactory;

import java.awt.Image;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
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

public class PrescriptionTableForm extends EOTTableForm implements ApplicationListener{

	public PrescriptionTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is returned, so each displayed column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this form builds no child detail form of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	/**
	 * Only the query command is added here; the returned list is whatever the superclass has
	 * gathered so far.
	 */
	@Override
	protected List registerLocalCommands() {
		addCommand(getQueryCommand());				
		return getCommandList();
	}
	
	/**
	 * Builds the default new row: initial use status, new status, the logged-in employee as input
	 * man along with that employee's retail store, and execute flag 0. maybeCreateNewObject builds
	 * its own prescription and does not call this.
	 */
	@Override
	public EOTEntity beforeNew() {
		Prescription prescription=new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setExecuteflag(0l);
		prescription.setRetailStore(ErpClientUserManager.getEmployee().getRetailStore());
		return prescription;
	}

	/**
	 * The property form is bound to a fresh, empty Prescription under the form id "prescription".
	 */
	public EOTForm getPropertyForm() {
		return new PrescriptionForm(new Prescription(),"prescription");
	}

	/**
	 * These ids must match the strings tested in doExecuteCommand. "uploadprescription" is handled
	 * there but is not registered in this method.
	 */
	@Override
	protected void registerCommands() {
		addCommand("sendtoapp");
		addCommand("lockfinishPrescription");
		addCommand("execute");
		addCommand("vidioChat");
		addCommand("getPrescriptionInfo");
		addCommand("showPharmacistList");
		super.registerCommands();
	}
	/**
	 * At most one branch runs, and super.doExecuteCommand is called afterwards for every id,
	 * matched or not, so superclass commands such as query are handled there.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("uploadprescription")) {
			uploadprescription();
		}else if (commandId.equals("sendtoapp")) {
			sendtoapp();
		}else if (commandId.equals("vidioChat")) {
			reqVidioChat();
		}else if (commandId.equals("getPrescriptionInfo")) {
			queryPrescriptionInfo();
		}else if (commandId.equals("showPharmacistList")) {
			getOnLinePharmacistInfos();
		}else if (commandId.equals("lockfinishPrescription")) {
			lockfinishPrescription();
		}else if (commandId.equals("execute")) {
			execute();
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sends no parameters. Only when the reply's "result" equals "success" are the rows replaced
	 * by "finishPrescriptions". Row 0 is selected only if that list is non-empty; on any other
	 * result the table is left as it was.
	 */
	private void lockfinishPrescription() {
		Courier resp = sendToServerSilent("lockfinishPrescription", null);
		if(resp.getParamMap().get("result").equals("success")){
			List finishPrescriptions =(List) resp.getParamMap().get("finishPrescriptions");
			this.getFinalEventList().clear();
			this.getDataStore().clear();
			this.clearChildsDataMap(this);
			if(finishPrescriptions != null && finishPrescriptions.size() > 0){
				for (int i = 0; i < finishPrescriptions.size(); i++) {
					Prescription prescription = (Prescription)finishPrescriptions.get(i);
					this.getFinalEventList().add(prescription);
					this.getDataStore().add(prescription);
				}
				this.setSelectedIndex(0);
			}
		}
	}

	/**
	 * Only selected rows whose use status is PASS_APPROVE or NO_PASS_APPROVE go to "doexecute".
	 * Once anything is sent, every selected row is removed by object, walking from last to first.
	 * Example: with 3 rows selected and 2 of them approved or rejected, 2 are sent and 3 leave the
	 * list.
	 */
	private void execute() {
		List selectlist = getSelectDataList();
		if(selectlist != null && selectlist.size() > 0){
			List executelist=new ArrayList();
			for (int i = 0; i < selectlist.size(); i++) {
				Prescription pres=(Prescription) selectlist.get(i);
				if(pres.getUsestatus().equals(PrescriptionAppUsestatus.PASS_APPROVE) || pres.getUsestatus().equals(PrescriptionAppUsestatus.NO_PASS_APPROVE)){
					executelist.add(pres);
				}
			}
			
			if(executelist != null && executelist.size() > 0){
				sendToServer("doexecute", executelist);
				for (int i = selectlist.size(); i >0; i--) {
					getFinalEventList().remove(selectlist.get(i-1));
				}
			}else{
				showMessage("提示", "请选择状态为审批通过或审批不通过的单据进行执行操作！");
			}
			
		}else{
			showMessage("提示", "请至少选择一条处方执行！");
		}
	}
	@Override
	public void doQuery(List<HighQuery> querylist) {	
		super.doQuery(querylist);
	}
	/**
	 * Sends an empty map; the "entitys" list may be null, and the dialog then shows only the two
	 * empty category nodes.
	 */
	private void getOnLinePharmacistInfos() {
		Courier sendToServerSilent = this.sendToServerSilent("getOnLinePharmacistInfos", new HashMap<String,Object>());
		List list =  (List) sendToServerSilent.getParamMap().get("entitys");
		ShowPharmacistInfos(list);
	}
	
	/**
	 * onFinish returns false, so the finish action never closes this dialog. It only shows the
	 * tree.
	 */
	private void  ShowPharmacistInfos(List list) {
		TitledApplicationDialog dialog=new TitledApplicationDialog() {
			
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
				// There are two category nodes under a hidden root. A pharmacist whose medicine
				// type equals CHINESE goes under the first; a null or any other type goes under
				// the second.
				DefaultMutableTreeNode root = new DefaultMutableTreeNode();
				CategoryNode cNode = new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"), new Category("中药"));
				root.add(cNode);
				CategoryNode wNode = new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"), new Category("西药"));
				root.add(wNode);
				if(list!= null){
					for (int i = 0; i < list.size(); i++) {
						PharmacistDayInfo object = (PharmacistDayInfo)list.get(i);
						Long  medicinetype  = object.getMedicinetype();
						DefaultMutableTreeNode node = new PharmacistNode(EOTSourceHelper.getIcon("doctor_icon"), object);
						if(medicinetype !=null && medicinetype.equals(Medicinetype.CHINESE)){
							cNode.add(node);
						}else{
							wNode.add(node);
						}
					}
				}
				JTree tree=new JTree(root); 
				tree.getUI();
				tree.getRowHeight();
				// A row height of zero makes JTree ask the cell renderer for each row's height, so
				// rows can differ in size.
				tree.setRowHeight(0);
		        tree.setCellRenderer(new EOTNodeRenderer());
		        tree.setInvokesStopCellEditing(true);
		        tree.setUI(new EOTTreeUI());
		        tree.setRootVisible(false);
		        // A toggle click count of 1 opens or closes a category with a single click.
		        tree.setToggleClickCount(1);  
		        tree.setInvokesStopCellEditing(true);
		        // The root is hidden, so every level is expanded up front to make the pharmacist
		        // nodes visible without clicking.
		        expandTree(tree,new TreePath(root));
		        return new JScrollPane(tree);
			}
		};
		dialog.showDialog();
	}
	/**
	 * Walks the tree depth-first, expanding every child path before its parent's path. Expanding a
	 * path also makes it viewable, so the whole tree ends up open.
	 */
	private void expandTree(JTree tree, javax.swing.tree.TreePath parent) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandTree(tree, path);
			}
		}
		tree.expandPath(parent);
	}
	/**
	 * The serial number typed at the prompt is sent as is; cancelling the prompt yields null. The
	 * table is then reduced to the single returned prescription, and the full info opens read-only
	 * in a dialog backed by a new, empty data store.
	 */
	private void queryPrescriptionInfo() {
		String serialNumber = JOptionPane.showInputDialog("输入流水号");
		Map map = new HashMap<String, Object>();
		map.put("serialNumber", serialNumber);
		Courier courier = sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo = (PrescriptionInfo) courier.getParamMap().get("prescriptionInfo");
		Prescription prescription = prescriptionInfo.getPrescription();
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		PrescriptionInfoForm form = new PrescriptionInfoForm(prescriptionInfo,"prescriptionInfo");
		form.setFormObject(prescriptionInfo);
		form.setReadOnlyFlag(true);
		PropertiedViewDialog dialog=new PropertiedViewDialog("prescriptionInfo", new EOTDataStore(), form);
		dialog.showDialog();
	}
	
	/**
	 * 请求视频咨询
	 */
	public void reqVidioChat(){
		// The serial number goes to getPharmacist. When the reply has no "pharmacist", a notice is
		// shown and nothing else happens.
		String serialNumber = JOptionPane.showInputDialog("输入流水号");
		Map map = new HashMap<String, Object>();
		map.put("serialNumber", serialNumber);
		Courier pharmacistCourier = this.getPharmacist(map);
		Object object = pharmacistCourier.getParamMap().get("pharmacist");
		Pharmacist pharmacist = (Pharmacist)object;
		if(object == null){
			new MessageDialog("提示", "没有在线的药师！").showDialog();
			return;
		}
		Employee employee = pharmacist.getEmployee();
		// The friend message reply gives the pharmacist employee's socket address. The room reply
		// gives the room id and the media host and port used both in the request text and by
		// vidioChat.
		Courier courier = getFriendMsg(employee.getEmployeeId());
		Courier roomCourier = getCanUseRoomId();
		int roomid = (int) roomCourier.getParamMap().get("roomId");
		String anychatIp = (String)roomCourier.getParamMap().get("anychatIp");
		int  anychatPort = (int) roomCourier.getParamMap().get("anychatPort");
		Long orderId = null;
		SocketAddress socketAddress = (SocketAddress)courier.getParamMap().get("socketAddress");
		String hostString = ((InetSocketAddress)socketAddress).getHostString();
		int port = ((InetSocketAddress)socketAddress).getPort();
		// a loopback address is replaced by the configured server host
		if(hostString.equals("127.0.0.1")){
			// serverIp is taken as "host:port", and only the host part is used while the peer's
			// port is kept. Example: serverIp "server:8080" and peer port 6000 give server:6000.
			Object[] objects = EOTParams.serverIp.split(":");
			socketAddress = new InetSocketAddress((String)objects[0], port);;
		}
		// Fields are joined by '#': tag, "request", caller employee id, media host, media port,
		// room id, order id, pharmacist id. Example: employee 12, room 5, order null, pharmacist 7
		// gives "[vidioChat]#request#12#host#port#5#null#7".
		String msg ="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()
				+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"
				+orderId+"#"+pharmacist.getPharmacistid(); 
		// The request goes to the pharmacist's client as a datagram before the local chat window
		// is opened.
		ClientDatagramSocketThread.send(socketAddress, msg);
		// The map hands vidioChat three fully qualified form class names and type 0. The user
		// label is the employee id followed directly by the name, so id 12 with name X gives
		// "12X".
		Map params=new HashMap<String, Object>();
		params.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
		params.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
		params.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
		params.put("type", 0);
		vidioChat(anychatIp,anychatPort,
				ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName(),
				roomid,pharmacist.getPharmacistid()+"",params);
	}
	private Courier getPharmacist(Map params) {
		return sendToServerSilent("getPharmacist", params);
	}
	/**
	 * Both the list and the store are cleared right after the request, whatever the server
	 * answers.
	 */
	private void sendtoapp() {
		sendToServer("sendToApp");
		getFinalEventList().clear();
		getDataStore().clear();
	}

	/**
	 * Each Opfile is relabeled with openname "prescriptionApp", its file id is cleared, and it is
	 * marked new, so the server stores copies as new records. An empty array returns before
	 * entitys[0] is read. All files go in one "opfile_save" request typed by the first entity's
	 * class.
	 */
	public void afterUploadFile(EOTEntity[] entitys){
		List list=new ArrayList();
		for (int i = 0; i < entitys.length; i++) {
			Opfile opfile = (Opfile) entitys[i];
			opfile.setOpenname("prescriptionApp");
			opfile.setFileid(null);
			opfile.setDbStatus(EOTConstant.DBSTATUS_NEW);
			list.add(opfile);
		}
		if(list.size()<=0){
			return;
		}
		Courier courier = new Courier();
		courier.addList("entitys", list, entitys[0].getClass());
		EOTReqHelper reqHelper=new EOTReqHelper();
		reqHelper.sendRequest(courier, "eotserver", "opfile_save");
	}
	
	/**
	 * Only the id and the name are copied from the client's employee into the platform employee
	 * object.
	 */
	protected EmployeeOfPlat getLoginEmployee() {
		EmployeeOfPlat emp = new EmployeeOfPlat();
		Employee employee = ErpClientUserManager.getEmployee();
		emp.setEmployeeId(employee.getEmployeeId());
		emp.setEmployeeName(employee.getEmployeeName());
		return emp;
	}

	/**
	 * Cancelling the type dialog returns with nothing changed. Otherwise the new prescription gets
	 * saved status and the server's date. The table and its child data are cleared first, so the
	 * new row is the only row when save_new sends it.
	 */
	protected void maybeCreateNewObject() {
		Object[] possibleValues = { "中药", "西药"};
		Object selectedValue = JOptionPane.showInputDialog(null,
				"请选择处方类型：",
				"处方类型", JOptionPane.INFORMATION_MESSAGE, null, 
				possibleValues, possibleValues[0]);

		if (selectedValue==null) {
			return;
		}
		Prescription prescription=new Prescription();;
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		prescription.setCredate(EOTServerHelper.getServerSysDate());
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setRetailStore(ErpClientUserManager.getEmployee().getRetailStore());
		if("中药".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.CHINESE);
		}else if("西药".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.WESTERN);
		}
		this.getFinalEventList().clear();
		this.getDataStore().clear();
		this.clearChildsDataMap(this);
		handleNewObject(prescription);
		
		save_new();
		// The upload is queued with invokeLater, so it runs after the current event has finished
		// and the new row is in the table.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				uploadprescription();
			}
		});
	}
	/**
	 * Sends the one prescription as a single-item list, with the chosen type under "medicinetype".
	 */
	private void updateMedicineType(Object selectedValue, Prescription prescription) {
		List list =new ArrayList();
		list.add(prescription);
		Map params=new HashMap();
		params.put("medicinetype", selectedValue);
		sendToServer("updateMedicineType", params, list);
	}

	/**
	 * save_new runs first so that any unsaved row is stored before the scan. Exactly one row must
	 * be selected; zero or several selected rows show a notice and stop.
	 */
	public void uploadprescription() {
		save_new();
		List list = getSelectDataList();
		if(list==null || list.size()!=1){
			this.showMessage("提示","请单选处方进行图片上传！");
			return;
		}
		Prescription prescription=(Prescription) list.get(0);
		AbstractHSPG hspgInstance = HSPGFactory.getHSPGInstance();
		hspgInstance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		// File records are matched on openname, taken from getEFilePath ("prescription"), and on
		// pkid as a string, so the prescription id is converted with toString.
		String hql="from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
		Map params=new HashMap<String,String>();
		params.put("openname", this.getEFilePath());
		params.put("pkid", prescription.getPrescriptionid().toString());
		List opfileList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
		if(opfileList!=null && opfileList.size()>0){
			// A serial number is requested only when at least one image record exists and the
			// prescription has none yet.
			if(prescription.getSerialnumber()==null){
				genSerialNumber(list);
			}
		}else{
			int result = JOptionPane.showConfirmDialog(null, "您还没有上传处方图片，是否重新上传？\n不上传则单据将作废。",
					"提示", JOptionPane.YES_NO_OPTION);
			// JOptionPane returns 0 for YES, which repeats the whole save, scan and check. NO, or
			// closing the dialog (-1), takes the invalidation branch.
			if (result ==0) {//yes
				uploadprescription();
			}else{
				List invalidList=new ArrayList();
				invalidList.add(list.get(0));
				Courier reqCourier = new Courier();
				reqCourier.addObject("invalidList", invalidList);
				EOTReqHelper reqHelper=new EOTReqHelper();
				// The prescription is voided with "prescription_invalid". On any reply other than
				// "success", the server's message is shown and the table is kept. On success the
				// table is emptied.
				Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "prescription_invalid");
				Map<String, Object> paramMap = respCourier.getParamMap();
				String result2 = (String) paramMap.get("result");
				if(!result2.equals("success")){
					showMessage("提示", (String)paramMap.get("message"));
					return;
				}
				this.getFinalEventList().clear();
				this.getDataStore().clear();
			}
		}
		this.setSelectedIndex(0);
	}
	
	private void genSerialNumber(List list) {
		sendToServer("genSerialNumber", list);
	}

	/**
	 * Gathers every row in the final list whose dbStatus is not SAVED, pulls its child entities
	 * into it, and sends them under "entitys" to "<form id>_save". The request is sent even when
	 * newList is empty. The entities the server returns are merged back into the rows and their
	 * children.
	 */
	protected List save_new() {
		List<EOTEntity> list = this.getFinalEventList();
		List<EOTEntity> newList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			EOTEntity eotEntity = (EOTEntity) list.get(i);
			if(eotEntity.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				getChildsEntity(this, eotEntity);
				newList.add(eotEntity);
			}
		}
		Courier courier = new Courier();
		courier.addObject("entitys", newList);
		EOTReqHelper req=new EOTReqHelper();
		Courier respCourier = req.sendRequest(courier, "eotserver",getId()+"_save");
		Map<String, Object> paramMap = respCourier.getParamMap();
		String result = (String)paramMap.get("result");
		String message = (String)paramMap.get("message");
		list = (List<EOTEntity>)paramMap.get("entitys");
		// The selected view row is read before updateEntityAndChilds and set again afterwards, so
		// the same row stays selected. It is -1 when nothing was selected.
		int srow1 = this.getTable().getSelectedRow();
		int sinx = this.getSelectedIndex();
		this.updateEntityAndChilds(this, list);
		int srow2 = this.getTable().getSelectedRow();
		int sinx2 = this.getSelectedIndex();
		this.setSelectedIndex(srow1);
		return list;
	}
	/**
	 * This value is the openname under which prescription files are looked up, both in
	 * uploadprescription and in the popup file query.
	 */
	@Override
	public String getEFilePath() {
	   return "prescription";
	}
	@Override
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
	}
		
	/**
	 * Looks for "<prescription id>.jpg" in the server path and shows it scaled to 340 by 490 at
	 * 100,100. A row without an id returns at once, and a missing file closes the image window.
	 */
	private void showImage(int index) {
		String path = getServerPath();
		Long id = ((Prescription)getFinalEventList().get(index)).getPrescriptionid();
		if(id==null){
			return;
		}
		String fileName=id+".jpg";
		File f=new File(path,fileName);
		if(f.exists()){
			try {
			    ImageIcon imageIcon = new ImageIcon(path+File.separator+fileName);
			    imageIcon.setImage(imageIcon.getImage().getScaledInstance(340, 490, Image.SCALE_DEFAULT));
			    getImageWindowHelper().showImage(imageIcon,100,100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			getImageWindowHelper().dispose();
		}
	}
	/**
	 * When the file feature is not activated, only the activate item is added. Otherwise, upload
	 * and file-manage items are bound to this form id and the current key value.
	 */
	protected JPopupMenu addPopupMeu(JPopupMenu PopupMenu){
		if (!isActivate()) {
			JMenuItem activate=new JMenuItem(getMessage("activatefile"));
			activate.addActionListener(new ActivatefileListener(getId()));
			PopupMenu.add(activate);
			
		}else{
			 JMenuItem upload=new JMenuItem(getMessage("uploadfile"));
			 upload.addActionListener(new UploadListener(this,getId(),getPkValue()));
			 JMenuItem filemanage=new JMenuItem(getMessage("filemanage"));
			 filemanage.addActionListener(new FilemanageListener(this,getId(),getPkValue()));
			 PopupMenu.add(upload);
			 PopupMenu.add(filemanage);
			 FileManageTable fileManageTable = new FileManageTable();
			 List<HighQuery> querylist = new ArrayList();
		     HighQuery highQuery = new HighQuery();
		     highQuery.setClassType(String.class);
		     highQuery.setSelect(true);
		     highQuery.setProperties("openname");
	         // Records are matched on openname from getEFilePath, or on the form id when that is
	         // null, and on pkid given as the key value in string form.
	         if(getEFilePath() != null){
	        	 highQuery.setValue1(getEFilePath());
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
			 if(list != null && list.size() > 0){
					for(Opfile opfile:list){
					}
			 }
		}
		return PopupMenu;
}

	/**
	 * The query form starts from an empty PrescriptionQuery and uses this form's id.
	 */
	public EOTForm createQueryForm() {
		return new PrescriptionQueryForm(new PrescriptionQuery(),getId());
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionTableForm.class);

	/**
	 * Returns true for every call.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {		
		return super.appendExtraWheres();
	}
	
	/**
	 * Returns false for every call.
	 */
	@Override
	public boolean canModify() {
		return false;
	}

	

}
