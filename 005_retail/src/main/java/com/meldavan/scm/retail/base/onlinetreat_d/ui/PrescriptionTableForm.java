/*
 * Drives a Swing table of prescriptions for a retail store: it builds new prescriptions stamped
 * with the logged-in employee, store and server date, limits queries to the employee's place
 * point, and sends toolbar commands to server actions named by string. Rows live in both the final
 * event list and the data store, which the methods clear and refill together, and server actions
 * go out through sendToServer or sendToServerSilent and come back as a Courier parameter map.
 * Prescription images are captured by a scanner from HSPGFactory, after which Opfile records keyed
 * by getEFilePath and the prescription id are queried. Video consultation requests fetch a peer's
 * socket address and a free chat room, send a '#'-separated request message, then open the chat
 * window. doCallBackEvent answers named events for doctor lists, doctor status and pending online
 * treatment, caching the current Doctor in the doctor field.
 */
package com.meldavan.scm.retail.base.onlinetreat_d.ui;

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
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.ui.PrescriptionInfoForm;
import com.meldavan.scm.retail.base.prescription.ui.tree.PharmacistNode;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class PrescriptionTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Doctor record of the logged-in employee; doCallBackEvent loads it from the database on a
	 * status event and keeps it here for later setDoctorStatus calls. It stays null until then,
	 * and also when no Doctor row matches the employee.
	 */
	private Doctor doctor;
	public Doctor getDoctor() {
		return doctor;
	}



	public void setDoctor(Doctor doctor) {
		this.doctor = doctor;
	}



	public PrescriptionTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PrescriptionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table supplies no child form for its rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel_,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	
	/**
	 * The list is returned empty, so this form adds no local commands of its own.
	 */
	@Override
	protected List registerLocalCommands() {
		List commands = new ArrayList();
		return commands;
	}


	
	/**
	 * Template for a new row: initial use status, new eot status, the current employee as input
	 * man, the current retail store, the employee's place point as company id and execute flag 0.
	 * reqVidioChat type 2 also uses it to fill the patient entry form.
	 */
	@Override
	public EOTEntity beforeNew() {
		Prescription prescription = new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		
		
		prescription.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setExecuteflag(0l);
		
		prescription.setRetailStore(ErpClientUserManager.getRetailStore());
		prescription.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());
		
		// Both dates come from the server clock. The use day here keeps the time of day, while
		// maybeCreateNewObject cuts it down to midnight.
		prescription.setCredate(EOTServerHelper.getServerSysDate());
		
		prescription.setUseday(EOTServerHelper.getServerSysDate());
		return prescription;
	}

	/**
	 * Editing form for a single prescription, bound to a new empty Prescription under the
	 * 'prescription' id.
	 */
	public EOTForm getPropertyForm() {
		return new PrescriptionForm(new Prescription(), "prescription");
	}

	/**
	 * Each id registered here does something in this class only if doExecuteCommand has a matching
	 * branch; the inherited commands are registered after these.
	 */
	@Override
	protected void registerCommands() {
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
	 * Maps command ids to local handlers. 'scanprescription' runs uploadprescriptionAfterSign and
	 * 'placeonfile' opens the query dialog. The inherited handler is always called afterwards with
	 * the same id, whether or not a branch matched.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("uploadprescription")) {
			uploadprescription();
		}
		else if(commandId.equals("sendtoapp")){sendtoapp();}
		else if (commandId.equals("vidioChat")) {
			reqVidioChat();
		}else if(commandId.equals("getPrescriptionInfo")){
			queryPrescriptionInfo();
		}
		else if(commandId.equals("showPharmacistList")){
			getOnLinePharmacistInfos();
		}else if(commandId.equals("lockfinishPrescription")){
			lockfinishPrescription();
		}else if(commandId.equals("execute")){
			execute();
		}else if(commandId.equals("scanprescription")){
			uploadprescriptionAfterSign();
		}else if("placeonfile".equals(commandId)){
			HighQueryDialog dialog = createQueryDialog();                   
		    dialog.showDialog();
		}
		super.doExecuteCommand(commandId);
	}



	/**
	 * Asks the server to lock finished prescriptions. When the result is 'success', the whole
	 * table is replaced by the returned list. The event list, data store and child data are all
	 * cleared first, so old rows never mix with the new ones. If the list comes back null or
	 * empty, the table is left empty.
	 */
	private void lockfinishPrescription() {
		Courier resp=sendToServerSilent("lockfinishPrescription", null);
	    if(resp.getParamMap().get("result").equals("success")){
	    	List<Prescription> finishPrescriptions=(List<Prescription>) resp.getParamMap().get("finishPrescriptions");
		    getFinalEventList().clear();
	        getDataStore().clear();
	        clearChildsDataMap(this);
	        if(finishPrescriptions!=null&&finishPrescriptions.size()>0){
	        	for(int i=0;i<finishPrescriptions.size();i++){
	        		Prescription prescription=finishPrescriptions.get(i);
	        		getFinalEventList().add(prescription);
	        		getDataStore().add(prescription);
	        	}
	        	// The first row is selected and the column widths fitted only when at least one
	        	// prescription came back.
	        	setSelectedIndex(0);
	        	FitTableColumns(this.getTable());
	        }
	    }
	}



	/**
	 * Collects the selected prescriptions whose use status is pass-approve, no-pass-approve or
	 * invalid, closes their result notice windows, and sends them together in one 'doexecute'
	 * request. Selected rows in other states are not sent. For example, three selected rows with
	 * one approved send a list of one.
	 */
	private void execute() {
		List selectlist = getSelectDataList();
		if(selectlist!=null&&selectlist.size()>0){
			List executelist=new ArrayList();
			for (int i = 0; i < selectlist.size(); i++) {
				Prescription pres=(Prescription) selectlist.get(i);
				//--------判断状态
				if (pres.getUsestatus().equals(
						PrescriptionAppUsestatus.PASS_APPROVE)||pres.getUsestatus().equals(
								PrescriptionAppUsestatus.NO_PASS_APPROVE)||pres.getUsestatus().equals(PrescriptionAppUsestatus.INVALID)) {
						//关闭审核结果提醒窗口
						disposeInfoWindow(pres);
						executelist.add(pres);
				}
			}
			if(executelist!=null&&executelist.size()>0){
				sendToServer("doexecute", executelist);
				// Removes every selected row from the visible list, walking the selection from its
				// last entry down to its first.
				for (int i=selectlist.size();i>0;i--) {
					getFinalEventList().remove(selectlist.get(i-1));
				}
			}else{
				// Shown when none of the selected rows is in a state that can be executed.
				showMessage("提示", "请选择状态为审批通过或审批不通过的单据进行执行操作！");
			}
		}else{
			showMessage("提示", "请至少选择一条处方执行！");
		}
	}


	/**
	 * Closes and forgets the notice window cached for this prescription's app-result message. The
	 * key is 'sendappresult_notice' + 'id:' + the prescription id, so id 42 gives
	 * 'sendappresult_noticeid:42'. When no window is cached under that key, nothing happens.
	 */
	private void disposeInfoWindow(Prescription pres) {
		String msgtype ="sendappresult_notice";
		String key=msgtype+"id:"+pres.getPrescriptionid();
		EOTTipWindow window=(EOTTipWindow) EOTCacheOnClient.getInfoWindowMap().get(key);
		if(window!=null){
			window.dispose();
			EOTCacheOnClient.getInfoWindowMap().remove(key);
			window=null;
		}
	}



	/**
	 * Appends an equality condition on retailStore.placepointid, so the inherited query only
	 * returns prescriptions of the logged-in employee's place point. The caller's list is changed
	 * in place. If the employee has no place point, -1L is used so that the condition is still
	 * added.
	 */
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
	/**
	 * Runs the inherited query with the caller's conditions only, without the place point
	 * condition that doQuery adds.
	 */
	public void doQueryForDoctor(List<HighQuery> querylist) {
		super.doQuery(querylist);
	}

	/**
	 * First saves silently if any row in the list is not in the saved db status. It then sends
	 * 'sendToApp' and removes the rows that were selected from the list. The selection is read
	 * after the save and before the request.
	 */
	private void sendtoapp() {
		boolean noSave=false;
		for(int i=0;i<getFinalEventList().size();i++){
			Prescription object = (Prescription) getFinalEventList().get(i);
			if(object.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				noSave=true;
				break;
			}
		}
		if(noSave){
			saveSilent();
		}
		List selectDataList = getSelectDataList();
		sendToServer("sendToApp");
		for(int i=0;i<getFinalEventList().size();i++){
			Prescription object = (Prescription) getFinalEventList().get(i);
			System.out.println(object.getPrescriptionid());
		}
		for (int i=selectDataList.size();i>0;i--) {
			// Each row is found again by indexOf, so every selected object must still be in the
			// list after the server call.
			int indexOf = getFinalEventList().indexOf(selectDataList.get(i-1));
			getFinalEventList().remove(indexOf);
		}
	}



	/**
	 * Turns uploaded file entities into new Opfile rows under the 'prescriptionApp' open name.
	 * Each one gets a null file id and a new db status, so it is saved as a new record, and the
	 * batch is sent to the 'opfile_save' service.
	 */
	public void afterUploadFile(EOTEntity[] entitys) {
		List list=new ArrayList();
		for (int i = 0; i < entitys.length; i++) {
			Opfile opfile = (Opfile) (Object) entitys[i];
			opfile.setOpenname("prescriptionApp");
			opfile.setFileid(null);
			opfile.setDbStatus(EOTConstant.DBSTATUS_NEW);
			list.add(opfile);
		}
		// An empty input sends no request; this check also stops entitys[0] below from being read
		// on an empty array.
		if(list.size()<=0){
			return;
		}
		Courier courier = new Courier();
		// The element class for the courier list is taken from the first entity.
		courier.addList("entitys", list,((Object) entitys[0]).getClass());
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqHelper.sendRequest(courier, "eotserver","opfile_save");
	}

	/**
	 * Copies only the id and name of the current ERP employee into a platform EmployeeOfPlat;
	 * every other field keeps its default value.
	 */
	protected EmployeeOfPlat getLoginEmployee() {
		EmployeeOfPlat emp = new EmployeeOfPlat();
		Employee employee = ErpClientUserManager.getEmployee();
		emp.setEmployeeId(employee.getEmployeeId());
		emp.setEmployeeName(employee.getEmployeeName());
		return emp;
	}

	/**
	 * Asks the user for a prescription type (Chinese, Western or special medicine) and builds a
	 * prescription stamped like beforeNew, but with a saved eot status and a date-only use day.
	 * The new object goes through the inherited new-object flow, changed rows are saved with
	 * save_new, and uploadprescription is queued. If the user cancels the type dialog, nothing is
	 * created.
	 */
	protected void maybeCreateNewObject() {
		Object[] possibleValues = { "中药", "西药" ,"特殊药品"};
		Object selectedValue = JOptionPane.showInputDialog(null,
		             "请选择处方类型：", "处方类型",
		             JOptionPane.INFORMATION_MESSAGE, null,
		             possibleValues, possibleValues[0]);
		if(selectedValue==null){
			return;
		}
		
		Prescription prescription = new Prescription();
		prescription.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		prescription.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		// Formatting to yyyy-MM-dd and parsing it back drops the time of day, so a server time of
		// 14:35 becomes midnight of the same day. If the parse fails, the full server time is
		// kept.
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		String format = formatter.format(serverSysDate);
		Date useDay = serverSysDate;
		try {
			useDay = formatter.parse(format);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		prescription.setUseday(useDay);
		prescription.setCredate(serverSysDate);
		
		
		prescription.setInputMan(ErpClientUserManager.getEmployee());
		prescription.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		prescription.setRetailStore(ErpClientUserManager.getRetailStore());
		prescription.setCompanyid(ErpClientUserManager.getEmployee().getPlacepointid());
		
		// The chosen label picks the medicine type constant.
		if("中药".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.CHINESE);
			getDataStore().add(prescription);
		}else if("西药".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.WESTERN);
			getDataStore().add(prescription);
		}else if("特殊药品".equals(selectedValue)){
			prescription.setMedicinetype(Medicinetype.SPECIAL);
		}
		getDataStore().clear();
		
		// Special-medicine prescriptions go through the inherited maybeCreateNewObject with the
		// built entity; the other two types go through handleNewObject.
		if( "特殊药品".equals(selectedValue) ){
				super.maybeCreateNewObject(prescription);
		}	else{
			handleNewObject(prescription);
		}
		// Changed rows are saved right away, before the image upload queued below.
		save_new();
		// invokeLater runs the upload after the current event is done, so it works on whichever
		// row is selected once the new-object flow has updated the table.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				uploadprescription();
			}
		});
	}



	private void updateMedicineType(Object selectedValue,Prescription prescription) {
		List list=new ArrayList();
		list.add(prescription);
		Map params = new HashMap();
		params.put("medicinetype", selectedValue);
		sendToServer("updateMedicineType", params, list);
	}


	//需求设计：扫描可以上传图片，上传后提示店员，停留在本界面；扫描不上传，也提示店员，店员可选择上传图片，也可选择不上传。
	public void uploadprescriptionAfterSign() {		
		
		// Asks for a serial number, loads the matching prescription from the server and makes it
		// the only row of the table, selected at index 0, so that the scan and any retry act on
		// it.
		String serialNumber=JOptionPane.showInputDialog("输入流水号");
		Map map=new HashMap();
		map.put("serialNumber", serialNumber);
		Courier courier=sendToServerSilent("queryPrescriptionInfo", map);
		PrescriptionInfo prescriptionInfo=(PrescriptionInfo) courier.getParamMap().get("prescriptionInfo");
		Prescription prescription=prescriptionInfo.getPrescription();
		// Stops with a notice when the server returns no prescription for that serial number.
		if(prescription==null){
			showMessage("提示", "处方信息不存在！");
			return;
		}
		
		
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		setSelectedIndex(0);
		
    	// The scanner receives the prescription with this flag set; the flag goes back to 0 at the
    	// end of this method, whatever the user chooses.
    	prescription.setPutInOrderFlag(1l);//待整理标识为 1
		
		// The scanner comes from HSPGFactory and receives this form and the current employee along
		// with the prescription.
		AbstractHSPG hspgInstance = HSPGFactory.getHSPGInstance();
		hspgInstance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		
        // Counts the file records under this form's open name and the prescription id, to choose
        // between the success message and the retry question.
        String hql = "from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
        Map params = new HashMap();
        params.put("openname", getEFilePath());
        params.put("pkid", prescription.getPrescriptionid().toString());

        List opfileList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
        if (opfileList != null && opfileList.size() > 0) {
        	JOptionPane.showMessageDialog(getControl(), "整理成功！");
        }else{
        	// If the user answers yes, uploadprescription runs on the selected row, which is the
        	// prescription placed at index 0 above.
        	int result = JOptionPane.showConfirmDialog(null,"您还没有上传处方图片，是否重新上传？","提示",JOptionPane.YES_NO_OPTION);
        	if(result==JOptionPane.YES_OPTION){
        		uploadprescription();
			}
        }
      		
		prescription.setPutInOrderFlag(0l);

	}
	
	/**
	 * Scans an image for the single selected prescription. If it has no serial number yet, the
	 * server is asked to generate one through 'genSerialNumber'. When nothing is selected, a
	 * notice is shown and the method returns.
	 */
	public void uploadprescription() {
		Prescription prescription = (Prescription) getSelectData();
		if(prescription==null){
			showMessage("提示", "请单选处方进行图片上传！");
			return;
		}
		
		AbstractHSPG hspgInstance = HSPGFactory.getHSPGInstance();
		hspgInstance.scanPrescription(prescription,this,ErpClientUserManager.getEmployee());
		
        String hql = "from Opfile as opfile where opfile.openname=:openname and opfile.pkid=:pkid ";
        Map params = new HashMap();
        params.put("openname", getEFilePath());
        params.put("pkid", prescription.getPrescriptionid().toString());
        List opfileList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Opfile.class);
        if (null != opfileList && opfileList.size() > 0) {
        }
		if(prescription.getSerialnumber()==null){
			List<Prescription> list=new ArrayList();
			list.add(prescription);
			genSerialNumber(list);
		}		
	}

	
	
	/**
	 * One server request assigns serial numbers to every prescription in the list.
	 */
	private void genSerialNumber(List<Prescription> list) {
		sendToServer("genSerialNumber", list);
	}

	/**
	 * Saves only the rows whose db status is not saved. Each of them becomes a child node of a
	 * tree rooted at the entity relation, and the tree is sent to the service named by the form id
	 * plus '_save' (an id of X calls X_save). updateUIAfterSave then applies the response. The
	 * full event list is returned, not only the saved rows, and the request is sent even when no
	 * row has changed.
	 */
	protected List save_new() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(getEntityRelation());
		List list = getFinalEventList();
		List <EOTEntity> modifiedEntities = new ArrayList();
		// 保存编辑过的数据(新增，修改，删除的)
		for (int i = 0; i < list.size(); i++) {
			EOTEntity eotEntity = (EOTEntity) list.get(i);
			if (eotEntity.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode();
				node.setUserObject(eotEntity);
				root.add(node);
			}
		}
		Courier courier = new Courier();
		courier.addObject("root", root);
		EOTReqHelper req = new EOTReqHelper();
		Courier respCourier = req.sendRequest(courier, "eotserver", getId() + "_save");
		
		updateUIAfterSave(respCourier);
		return list;
	}

	/**
	 * Open name for this form's file records; uploadprescription, uploadprescriptionAfterSign and
	 * the popup menu all use it to query Opfile.
	 */
	public String getEFilePath() {
		return "prescription";
	}



	@Override
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
	}

	private void showImage(int index) {
		
		String path = getServerPath();
		Long id = ((Prescription) getFinalEventList().get(index)).getPrescriptionid();
		
		if (id == null) {
			return;
		}
		String fileName = id + ".jpg";
		File f = new File(path, fileName);
		if (f.exists()) {
			try {
				ImageIcon localImageIcon = new ImageIcon(path + File.separator + fileName);
				localImageIcon
						.setImage(localImageIcon.getImage().getScaledInstance(340, 490, Image.SCALE_DEFAULT));
				getImageWindowHelper().showImage(localImageIcon, 100, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			getImageWindowHelper().dispose();
		}
	}
	
	/**
	 * When file management is not active, adds an activate entry. Otherwise it adds upload and
	 * file-manage entries bound to the current primary key value, and queries the Opfile records
	 * that match the open name and that key. The open name is getEFilePath, or the form id when
	 * that returns null.
	 */
	protected JPopupMenu addPopupMeu(JPopupMenu PopupMenu) {
		if (!isActivate()) {
			JMenuItem activate = new JMenuItem(getMessage("activatefile"));
			activate.addActionListener(new ActivatefileListener(getId()));
			PopupMenu.add(activate);
		} else {
			JMenuItem upload = new JMenuItem(getMessage("uploadfile"));
			upload.addActionListener(new UploadListener(this, getId(),getPkValue()));
			JMenuItem filemanage = new JMenuItem(getMessage("filemanage"));
			filemanage.addActionListener(new FilemanageListener(this, getId(),getPkValue()));
			PopupMenu.add(upload);
			PopupMenu.add(filemanage);
			
			FileManageTable fileManageTable = new FileManageTable();
			List querylist = new ArrayList();
			HighQuery highQuery = new HighQuery();
			highQuery.setClassType(String.class);
			highQuery.setSelect(true);
			highQuery.setProperties("openname");
			
			if(getEFilePath()!=null){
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
			// The key is compared as text because pkid is queried with a String class type; a null
			// key becomes the text 'null'.
			highQuery.setValue1(getPkValue()+"");
			highQuery.setType("=");
			querylist.add(highQuery);
			
            List <Opfile> list = fileManageTable.Query(querylist);
            if (null != list && list.size() > 0) {
              for(Opfile opfile:list){
              }
            }
		}
		return PopupMenu;
	}
	

	/**
	 * Editing is allowed only when the selected prescription's use status equals INITAL; any other
	 * status blocks it. With no selection, the inherited rule decides. Subtracting and testing for
	 * zero compares the unboxed numbers, not the object references.
	 */
	@Override
	public boolean canModify() {
		EOTEntity selectData = getSelectData();
		if(selectData!=null){
			Prescription p=(Prescription) selectData;
			if((p.getUsestatus()-PrescriptionAppUsestatus.INITAL)==0){
				return true;
			}else{
			return false;
			}
		}
		return super.canModify();
	}
	/**
	 * Same status rule as canModify, applied to deletion.
	 */
	@Override
	public boolean canDelete() {
		EOTEntity selectData = getSelectData();
		if(selectData!=null){
			Prescription p=(Prescription) selectData;
			if((p.getUsestatus()-PrescriptionAppUsestatus.INITAL)==0){
				return true;
			}else{
			return false;
			}
		}
		return super.canDelete();
	}
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionTableForm.class);
	@Override
	public Object getPkValue() {
		return super.getPkValue();
	}

	/**
	 * Answers named callback events by filling or reading the shared params map, then always hands
	 * the same event and map to the inherited handler and returns its result. 'getDoctors' puts
	 * doctors joined with their employee names under 'entitys'. 'doOnlineTreat' starts a video
	 * call for a waiting prescription of the current doctor. The two status events write or read
	 * the Doctor use status.
	 */
	@Override
	public Map doCallBackEvent(String eventType, Map params) {
		if (eventType.equals("getDoctors")) {
			String sql="select a.usestatus,a.employeeid,b.employeename,a.profile,a.specialskill,a.doctorid\n"+
					"  from resa_doctor a, pub_employee b\n"+
					" where a.employeeid = b.employeeid";
			List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,
					new HashMap(), null);
			params.put("entitys", doQueryOnClient);
		}else if(eventType.equals("doOnlineTreat")){
			// Finds this doctor's prescriptions with use status 10, lowest id first. The break
			// ends the loop after one pass, so only the first one is handled, and an empty result
			// does nothing.
			String sql="from Prescription  as t where t.doctorid="+ErpClientUserManager.getEmployee().getEmployeeId()+" and t.usestatus=10 order by prescriptionid";
			List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,sql, new HashMap(), null);
			for (int i=0;i<doQueryOnClient.size();) {
				Prescription object =(Prescription) doQueryOnClient.get(i);
				// Type 1 takes the calling branch of reqVidioChat, which calls the employee who
				// entered the prescription. The status is then set to 0 and saved, so the query
				// above no longer returns this prescription.
				reqVidioChat(1,null,object.getPrescriptionid());
				object.setUsestatus(0l);
				updateEntityToDB(object);
				break;
			}
		}else if("setDoctorStatus".equals(eventType)){
			// Expects a Long under 'usestatus'. The Doctor row is loaded once and cached; if the
			// employee has no Doctor row, nothing is saved.
			Long usestatus=(Long) params.get("usestatus");
			Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
			
			if(doctor==null){
				String hql ="from Doctor as t where t.employeeid="+employeeId;
				List<Doctor> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, new HashMap(), null);
				if(list!=null&&list.size()>0){
					doctor = list.get(0);
					doctor.setUsestatus(usestatus);
					updateEntityToDB(doctor);
				}
			}else{
				doctor.setUsestatus(usestatus);
				updateEntityToDB(doctor);
			}
		}else if("getDoctorStatus".equals(eventType)){
			// Reads the Doctor row again in both branches, refreshes the cached field and puts its
			// use status in params. If no row exists, params gets no 'usestatus' entry.
			Long employeeId = ErpClientUserManager.getEmployee().getEmployeeId();
			if(doctor==null){
				String hql ="from Doctor as t where t.employeeid="+employeeId;
				List<Doctor> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, new HashMap(), null);
				if(list!=null&&list.size()>0){
					doctor = list.get(0);
					Long usestatus = doctor.getUsestatus();
					params.put("usestatus", usestatus);
				}
			}else{
				String hql ="from Doctor as t where t.employeeid="+employeeId;
				List<Doctor> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, new HashMap(), null);
				if(list!=null&&list.size()>0){
					doctor = list.get(0);
					Long usestatus = doctor.getUsestatus();
					params.put("usestatus", usestatus);
				}
			}
		}
		
		return super.doCallBackEvent(eventType, params);
	}
	/**
	 * Filtering is turned off for this table.
	 */
	public boolean isFilterable() {
		return false;
	}



	/**
	 * Looks up a prescription by a serial number the user types in, makes it the only row of the
	 * table, and shows the full PrescriptionInfo in a read-only dialog.
	 */
	private void queryPrescriptionInfo() {
		String serialNumber=JOptionPane.showInputDialog("输入流水号");
		Map params=new HashMap();
		params.put("serialNumber", serialNumber);
		Courier courier=sendToServerSilent("queryPrescriptionInfo", params);
		PrescriptionInfo prescriptionInfo=(PrescriptionInfo) courier.getParamMap().get("prescriptionInfo");
		Prescription prescription=prescriptionInfo.getPrescription();
		getFinalEventList().clear();
		getDataStore().clear();
		getFinalEventList().add(prescription);
		getDataStore().add(prescription);
		PrescriptionInfoForm form=new PrescriptionInfoForm(prescriptionInfo, "prescriptionInfo");
		form.setFormObject(prescriptionInfo);
		form.setReadOnlyFlag(true);
		PropertiedViewDialog dialog=new PropertiedViewDialog("prescriptionInfo", new EOTDataStore(), form);
		dialog.showDialog();
	}

	
	 /**
	  * Store-side request for a pharmacist video consultation. The server picks a pharmacist for
	  * the entered serial number, then the pharmacist's client address and a free chat room are
	  * fetched, and a request message is sent before the local chat window opens. If no pharmacist
	  * comes back, or the pharmacist has no socket address, a notice is shown and nothing is sent.
	  */
	 public void reqVidioChat() {
			String serialNumber=JOptionPane.showInputDialog("输入流水号");
			Map params=new HashMap();
			params.put("serialNumber", serialNumber);
			Courier pharmacistCourier=getPharmacist(params);
			Pharmacist pharmacist=(Pharmacist) pharmacistCourier.getParamMap().get("pharmacist");
			if(pharmacist==null){
				MessageDialog dialog=new MessageDialog("提示", "没有在线的药师！");
				dialog.showDialog();
				return;
			}
			Long employeeid=pharmacist.getEmployeeid();
			Courier courier=getFriendMsg(employeeid);
			
			
			Courier roomCourier=getCanUseRoomId();
			int roomid=(Integer) roomCourier.getParamMap().get("roomId");
			String anychatIp=(String) roomCourier.getParamMap().get("anychatIp");
			int anychatPort=(Integer) roomCourier.getParamMap().get("anychatPort");
			
			// No order id is known on this path, so the message carries the text 'null' in that
			// field.
			Long orderId=null;
			
			SocketAddress socketAddress = (SocketAddress)courier.getParamMap().get("socketAddress");
	        if(socketAddress!=null){
	        	String host="";
		        int port=0;
				 host = ((InetSocketAddress)socketAddress).getHostString();
				 port = ((InetSocketAddress)socketAddress).getPort();
	        	// Fields separated by '#': tag, 'request', sender id, chat ip, port, room id,
	        	// order id, pharmacist id, type 0, then three zeros where the other builders put
	        	// department id, name and number, then the sender name. The field positions must
	        	// stay in line with the builders in reqVidioChat(int, Long, Long).
	        	String msg="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+orderId+"#"+pharmacist.getPharmacistid()+"#"+0+"#0#0#0#"+ErpClientUserManager.getEmployee().getEmployeeName();
	    		
	    		sendMessageToFriend(employeeid, msg);
	    		
	    		Map<String,Object> map=new HashMap();
	    		map.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
	    		map.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
	    		map.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
	    		map.put("type",0);
	    		
	    		// The local chat user name is the employee id directly followed by the name, so id
	    		// 7 and name X give '7X'.
	    		vidioChat(anychatIp, anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName()+"", roomid,pharmacist.getPharmacistid()+"",map);
	        }else{
	        	showMessage("提示", "对方不在线");
	        }
	}
	
	/**
	 * Starts a video consultation in one of two modes. Type 2 opens a patient entry dialog for a
	 * new prescription addressed to doctor friendid; when the user finishes, the prescription is
	 * saved and that doctor is called. Any other type loads prescription orderId and calls the
	 * employee who entered it, with the current user as doctor. friendid is read only for type 2;
	 * in the other mode it is overwritten.
	 */
	public void reqVidioChat(int type,Long friendid,Long orderId) {
			//----------处方单视频会诊
			if(type==2){//直接视频
				Prescription prescription = (Prescription) beforeNew();
				prescription.setDoctorid(friendid);
				final PrescriptionForm form = new PrescriptionForm(prescription,"prescription");
				TitledApplicationDialog dialog = new TitledApplicationDialog() {
					// A failed canFinish or onCheck keeps the dialog open. The prescription is
					// saved before the call, so the message and the map carry the id from the
					// saved entity. Returning true closes the dialog even when the doctor is
					// offline, and the saved prescription remains.
					protected boolean onFinish() {
						boolean canFinish = form.canFinish();
						if(!canFinish){
							return false;
						}
						boolean onCheck = form.onCheck();
						if(!onCheck){
							return false;
						}
						form.commit();
						Prescription formObject = (Prescription) form.getFormObject();
						formObject=(Prescription) saveEntityToDB(formObject);
						Long doctorid=formObject.getDoctorid();
						Courier courier=getFriendMsg(doctorid);
						Courier roomCourier=getCanUseRoomId();
						
						int roomid=(Integer) roomCourier.getParamMap().get("roomId");
						String anychatIp=(String) roomCourier.getParamMap().get("anychatIp");
						int anychatPort=(Integer) roomCourier.getParamMap().get("anychatPort");
						
						Long orderId=formObject.getPrescriptionid();
						
						Long deptid=formObject.getCompanyid();//请求视频会诊的门店
						
						//-----------本端门店
						RetailStore retailStore = ErpClientUserManager.getRetailStore();
						 // Fallback labels used when this client has no retail store.
						 String deptname="未知门店";
						 String deptno="未知门店";
						 if(retailStore!=null){
							 deptname=retailStore.getPlacepointname();
							 deptno=retailStore.getPlacepointno();
						 }
						SocketAddress socketAddress = (SocketAddress)courier.getParamMap().get("socketAddress");
				        if(socketAddress!=null){
				        	String host="";
					        int port=0;
							 host = ((InetSocketAddress)socketAddress).getHostString();
							 port = ((InetSocketAddress)socketAddress).getPort();
				        	// Same layout as the pharmacist request, with the dialog's type and
				        	// the requesting company id, store name and store number in place of
				        	// the zeros.
				        	String msg="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+orderId+"#"+doctorid+"#"+type+"#"+deptid+"#"+deptname+"#"+deptno+"#"+ErpClientUserManager.getEmployee().getEmployeeName();
				    		
				    		sendMessageToFriend(doctorid, msg);
				    		
				    		Map<String,Object> map=new HashMap();
				    		map.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
				    		map.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
				    		map.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
				    		map.put("type", type);
				    		map.put("orderid", orderId+"");
				
				    		vidioChat(anychatIp, anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName()+"", roomid,doctorid+"",map);
				        }else{
				        	showMessage("提示", "对方不在线");
				        	return true;
				        }
				        
						return true;
					}

					@Override
					protected JComponent createTitledDialogContentPane() {
						JComponent control = form.getControl();
						form.setInitingFlag(false);
						return control;
					}
					@Override
					protected String getTitle() {
						return "录入患者信息";
					}
				};

				dialog.showDialog();

			}else{//主动视频
				// In this branch, the method returns silently when either the prescription or its
				// store cannot be found.
				String hql="from Prescription as t where t.prescriptionid="+orderId+"";
				List doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, new HashMap(), null);
				if(doQueryOnClient.size()<=0){
					return;
				}
				Prescription p=(Prescription) doQueryOnClient.get(0);
				Long placepointid=p.getCompanyid();
				friendid=p.getInputmanid();
				
				// The current user acts as the doctor here, and the peer is the employee who
				// entered the prescription.
				Long doctorid=ErpClientUserManager.getEmployee().getEmployeeId();
				Courier courier=getFriendMsg(friendid);
				Courier roomCourier=getCanUseRoomId();
				
				int roomid=(Integer) roomCourier.getParamMap().get("roomId");
				String anychatIp=(String) roomCourier.getParamMap().get("anychatIp");
				int anychatPort=(Integer) roomCourier.getParamMap().get("anychatPort");
				
				//-----------处方所属门店
				hql="from RetailStore as t where t.placepointid="+placepointid+"";
				doQueryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql, new HashMap(), null);
				if(doQueryOnClient.size()<=0){
					return;
				}
				RetailStore retailStore=(RetailStore) doQueryOnClient.get(0);
				 String deptname="未知门店";
				 String deptno="未知门店";
				 if(retailStore!=null){
					 deptname=retailStore.getPlacepointname();
					 deptno=retailStore.getPlacepointno();
				 }
				 
				//-----获取发起视频会诊的科室
				Long deptId = ErpClientUserManager.getDept().getDeptId();
				 
				SocketAddress socketAddress = (SocketAddress)courier.getParamMap().get("socketAddress");
		        if(socketAddress!=null){
		        	String host="";
			        int port=0;
					 host = ((InetSocketAddress)socketAddress).getHostString();
					 port = ((InetSocketAddress)socketAddress).getPort();
		        	String msg="[vidioChat]#request#"+ErpClientUserManager.getEmployee().getEmployeeId()+"#"+anychatIp+"#"+anychatPort+"#"+roomid+"#"+orderId+"#"+doctorid+"#"+type+"#"+deptId+"#"+deptname+"#"+deptno+"#"+ErpClientUserManager.getEmployee().getEmployeeName();
		    		
		    		sendMessageToFriend(friendid, msg);
		    		
		    		Map<String,Object> map=new HashMap();
		    		map.put("prescriptionDtlTableFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionDtlTableForm");
		    		map.put("prescriptionFormClass", "com.meldavan.scm.retail.base.video.ui.PrescriptionForm");
		    		map.put("opfileTableFormClass", "com.meldavan.platform.util.filemanage.ui.OpfileTableForm");
		    		map.put("type", type);
		    		map.put("orderid", orderId+"");
		    		map.put("deptid", placepointid);
		    		map.put("deptname", deptname);
		    		map.put("deptno", deptno);
		    		
		    		vidioChat(anychatIp, anychatPort,ErpClientUserManager.getEmployee().getEmployeeId()+ErpClientUserManager.getEmployee().getEmployeeName()+"", roomid,friendid+"",map);
		        }else{
		        	showMessage("提示", "对方不在线");
		        }
			}
	}



	private Courier getPharmacist(Map params) {
		return  sendToServerSilent("getPharmacist", params);	
	}
	

	/**
	 * Fetches the online pharmacists from the server and shows them grouped in a tree dialog; a
	 * null list shows both groups empty.
	 */
	private void getOnLinePharmacistInfos() {
		Map params=new HashMap();
		Courier sendToServerSilent=sendToServerSilent("getOnLinePharmacistInfos", params);
		List list=(List) sendToServerSilent.getParamMap().get("entitys");
		ShowPharmacistInfos(list);
		
	}



	/**
	 * Dialog showing a tree with two groups, Chinese medicine and Western medicine. onFinish
	 * returns false, so the finish action never closes the dialog.
	 */
	private void ShowPharmacistInfos(final List list) {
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
				CategoryNode cNode=new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),new Category("中药"));
				root.add(cNode);
				CategoryNode wNode=new CategoryNode(EOTSourceHelper.getIcon("doctor_icon"),new Category("西药"));
				root.add(wNode);
				if(list!=null){
					for(int i=0;i<list.size();i++){
						PharmacistDayInfo object = (PharmacistDayInfo) list.get(i);
						Long medicinetype = object.getMedicinetype();
						PharmacistNode node = new PharmacistNode(EOTSourceHelper.getIcon("doctor_icon"), object);
						// Pharmacists whose medicine type is null or anything other than Chinese,
						// special included, all go under the Western group.
						if(medicinetype!=null&&medicinetype.equals(Medicinetype.CHINESE)){
							cNode.add(node);
						}else{
							wNode.add(node);
						}
					}
				}
				JTree tree= new JTree(root);
				tree.getUI();
				tree.getRowHeight();
				// 行高由渲染器决定
				tree.setRowHeight(0);
				tree.setCellRenderer(new EOTNodeRenderer());
				tree.setInvokesStopCellEditing(true);
				tree.setUI(new EOTTreeUI());
				// With the root hidden, the two groups show as top-level rows, and a single click
				// opens or closes a group.
				tree.setRootVisible(false);
				tree.setToggleClickCount(1);
				tree.setInvokesStopCellEditing(true);
				expandTree(tree, new TreePath(root));
				return new JScrollPane(tree);
			}
		};
		dialog.showDialog();
	}
	/**
	 * Expands the tree depth-first from the given path. Children are expanded before the path that
	 * holds them, so every group and leaf ends up visible.
	 */
	private void expandTree(JTree tree, TreePath parent) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandTree(tree, path);
            }
        }
        tree.expandPath(parent);
    }

	}
