/*
 * Lists employees for the department selected in a parent form and adds commands to reset a
 * password, register a fingerprint and create an rf person. A department selection is stored in
 * dept, which beforeNew and appendExtraWheres then read. Employee lists are cached per department
 * id in cacheEmployees, so selecting a department again reuses its earlier result, and deletions
 * saved through updateEntityAndChilds are removed from that cache. Commands arrive through
 * doExecuteCommand, which runs the matching private handler and then hands the same id to the
 * superclass.
 */
package com.meldavan.scm.pub.base.employee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.listener.EOTEventType;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.driver.ToBMP;
import com.meldavan.scm.retail.driver.fingerprint.AbstractFingerprint;
import com.meldavan.scm.retail.driver.fingerprint.FingerprintFactory;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;

import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class EmployeeTableForm  extends EOTTableForm implements ApplicationListener {

	/**
	 * Log entries are filed under the Employee class name, not this form's.
	 */
	Logger logger = Logger.getLogger(Employee.class);
	/**
	 * Maps a department id to the employees last loaded for it. An entry is only written when the
	 * department has no cached list or an empty one, and is otherwise changed only by removals in
	 * updateEntityAndChilds.
	 */
	private Map<Long, ArrayList<EOTEntity>> cacheEmployees = new HashMap<Long,ArrayList<EOTEntity>>();
	public EmployeeTableForm(HierarchicalFormModel parentFormModel,
                             String formObjectName, String baseModelid) {
		super(parentFormModel, formObjectName, baseModelid);
	}
	public EmployeeTableForm(EOTDataStore dataStore, String baseModelId) {
        super(dataStore, baseModelId);
    }

	/**
	 * Filtering offers exactly the columns shown in the table.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel aChildEntryList,
			EventList aAutoList) {
		new EOTDataStore();
		return null;
	}
	/**
	 * Each id added here has a matching branch in doExecuteCommand; the custom ones are added
	 * before the superclass registers its own.
	 */
	@Override
	protected void registerCommands() {
		//添加自定义命令按钮！
		addCommand("resetpasswd");
		addCommand("registerFingerPoint");
		addCommand("createRfMan");
		super.registerCommands();
	}
	@Override
	public void wf_startWorkflow() {
		// A negative index means no row is selected, and the method returns without telling the
		// user.
		int seletedIndex = getSelectedIndex();
		if(seletedIndex<0){//没有选择
			return;
		}
		Map paramMap = new HashMap();
		EOTEntity entity = getSelectData();
		paramMap.put("entity", entity);
		// Sends the selected entity as "entity" to the server's startWorkflow action.
		sendToServerSilent("startWorkflow",paramMap);
	}
	public void wf_taskList() {
		
	}
	public void wf_runningList() {
		
	}
	public void wf_finishedList() {
		
	}
	public void wf_claim() {
		
	}
	public void wf_complete() {
		
	}
	/**
	 * Asks the server for the image bytes of a fixed execution id and shows them in a new
	 * standalone frame sized to the image.
	 */
	public void wf_readResource() {
		String entityId = "20709";
		Map paramMap = new HashMap();
		paramMap.put("executionId", entityId);
		Courier courier = sendToServerSilent("readResource",paramMap);
		// The response must carry the image under "byteArray" for the ImageIcon to be built.
		byte[] byteArray = (byte[])courier.getParamMap().get("byteArray");
		ImageIcon imageIcon = new ImageIcon(byteArray);
		JFrame f = new JFrame();
        Container contentPane = f.getContentPane();
        JPanel panel = new JPanel();
        JLabel label = new JLabel(imageIcon);
        panel.add(label);
        contentPane.add(panel);
        f.pack();
        f.setVisible(true);
		
	}
	public void wf_traceProcess() {
		
	}
	@Override
	public EOTEntity beforeNew() {
		// New employees start with initial use status, an entry date from the server clock, and
		// iskq and yinyang set to 1.
		Employee  employee= new Employee();
		employee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		employee.setRzdate(EOTServerHelper.getServerSysDate());
		employee.setIskq(1L);
		employee.setYinyang(1L);
		// The department is filled in only after one has been selected in the parent form.
		if(!ObjectHelper.isNULL(dept)){
			employee.setDeptid(dept.getDeptId());
			employee.setDept(dept.changeToDept());
		}
		// selfflag 1 matches the filter appendExtraWheres always adds, so new rows stay visible to
		// later queries.
		employee.setSelfflag(1L);
		return employee;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EmployeeForm(new Employee(), "employee");
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The superclass call below runs for every id, including those handled here, after the
		// matching handler.
		if(commandId.equals("resetpasswd")){
			this.resetpasswd();
		}else if(commandId.equals("registerFingerPoint")){
			this.registerFingerPoint();
		}else if(commandId.equals("wf_startWorkflow")){
			this.wf_startWorkflow();
		}else if(commandId.equals("wf_readResource")){
			this.wf_readResource();
		}else if(commandId.equals("createRfMan")){
			this.createRfMan();
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * 注册指纹
	 */
	private void registerFingerPoint(){
		// Exactly one employee must be selected: no selection gets a prompt to choose one, and
		// more than one gets a one-at-a-time message.
		List<Employee> selects = this.getSelectDataList();
		if(ObjectHelper.isNULL(selects)){
			this.showMessage("提示", "请选择人员！");
			return;
		}
		if(selects.size()>1){
			this.showMessage("提示", "每次只能选择一个人员！");
			return;
		}
		Employee emp = selects.get(0);
		Long empid = emp.getEmployeeId();
		try {
			AbstractFingerprint f = FingerprintFactory.getFingerprintInstance("szzakj");
			FingerUI fingerUI = new FingerUI("op_all_no");
			fingerUI.pack();
			fingerUI.setVisible(true);
			// The modal message holds the flow until the user confirms the finger is on the
			// reader, so registration starts only after that.
			JOptionPane.showMessageDialog(null,"将手指放到指纹仪，并点击确定");
			// The employee id is passed to the device driver as a string.
			boolean rg = f.registerFingerPoint(fingerUI,empid+"");
			// Registration failure and upload failure get separate messages; full success is only
			// logged.
			if(rg){
				//转为bmp后上传文件到服务器
				boolean fg = uploadFpFileToServer(empid);
				if(fg){
					logger.info("人员："+emp.getEmployeeName()+";ID:"+empid+"注册指纹成功！");
				}else{
					showMessage("提示", "本地生成指纹成功，但是上传至服务器失败！");
				}
			}else{
				showMessage("提示", "注册指纹失败！");
			}
			
		} catch (Exception e) {
			// Device or dialog errors are printed and logged, and the user sees no message.
			e.printStackTrace();
			logger.error(e);
		}
	}
	
	private void createRfMan(){
		// Uses the same single-selection rule as registerFingerPoint.
		List<Employee> selects = this.getSelectDataList();
		if(ObjectHelper.isNULL(selects)){
			this.showMessage("提示", "请选择人员！");
			return;
		}
		if(selects.size()>1){
			this.showMessage("提示", "每次只能选择一个人员！");
			return;
		}
		Employee emp = selects.get(0);
		Long empid = emp.getEmployeeId();
		Courier courier = new Courier();
		courier.addObject("employeeid", empid);
		EOTReqHelper reqHelper = new EOTReqHelper();
		// Sends the employee id as "employeeid" to the employee_createRfMan action on "eotserver"
		// and waits for the reply.
		Courier responseCourier = reqHelper.sendRequest(courier,"eotserver","employee_createRfMan");
		boolean result = (Boolean)responseCourier.getParamMap().get("result");
		if(result){
			showMessage("提示", "生成rf人员成功");
		}else{
			// On failure the server's own "message" text is shown to the user.
			String message = (String) responseCourier.getParamMap().get("message");
			showMessage("提示", message);
		}
		
	}
	
	/**
	 * Failures become a false return: a missing local BMP throws inside the try and is caught
	 * there together with any upload error.
	 */
	private boolean uploadFpFileToServer(Long empid) throws Exception {
		try {
			File uploadFile = ToBMP.getLastFingerBMPByByte(empid);
			if(ObjectHelper.isNULL(uploadFile)){
				throw new RuntimeException("本地没有找到注册生成的指纹图片！");
			}
			boolean uploadFileBack = UploadUtil.uploadFile(uploadFile, this, empid);
			return uploadFileBack;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			return false;
		}
	}
	
	
	private void resetpasswd(){
		TitledApplicationDialog dialog = new TitledApplicationDialog() {
			// The field is ten columns wide; onFinish reads its text and returns true so the
			// dialog closes.
			final JPasswordField passwdField = new JPasswordField(10);
			protected boolean onFinish() {
				resetPasswd(passwdField.getText());
				return true;
			}
			protected JComponent createTitledDialogContentPane() {
				JPanel panel = new JPanel();
				panel.add(new JLabel("录入新的密码"));
				panel.add(passwdField);
				return panel;
			}
		};
		dialog.setTitle("重置密码");
		dialog.setTitlePaneTitle("");
		dialog.showDialog();
		
	}
	private void resetPasswd(String passwd){
		// Only the MD5 hash is sent, under "password"; the plain text never goes into the request
		// map.
		String md5Password = MD5Util.MD5(passwd);
		Map paramMap = new HashMap();
		paramMap.put("password", md5Password);
		sendToServer("resetpasswd",paramMap);
	}
	public List<HighQuery> appendExtraWheres(){
		// selfflag = 1 is always added. A deptid equality filter follows when a department is
		// selected; for example, selecting department 5 adds selfflag = 1 and deptid = 5.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("selfflag", 1);
		querylist.add(query);
		if(dept!=null){
			 HighQuery employeeQuery = new HighQuery();
             employeeQuery.setProperties("deptid");
             employeeQuery.setValue1(dept.getDeptId());
             employeeQuery.setType("=");
             employeeQuery.setSelect(true);
             employeeQuery.setClassType(Long.class);
             querylist.add(employeeQuery);
		}
		return querylist;
	}
	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * Stays null until the parent form reports its first selection.
	 */
	private Dept dept;
	@Override
	public void parentProperyChanged(EOTTableEvent event) {
		// Only selection events touch the cache; every event still reaches the superclass at the
		// end.
		if(event.getEventType()== EOTEventType.TYPE_SELECTED){
			Dept d = (Dept) event.getEntity();
			Dept dept = new Dept();
			dept.setDeptId(d.getDeptId());
			dept.setDeptName(d.getDeptName());
			this.dept = d;
			List<EOTEntity> deptEmployees = cacheEmployees.get(dept.getDeptId());
			// A cached non-empty list is shown without a server query. An empty result is cached
			// too but fails this check, so that department is queried again next time.
			if(deptEmployees!=null&& deptEmployees.size()>0){
				this.updateUIAfterQuery(deptEmployees);
			}else{
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				this.doQuery(querylist);
				ArrayList<EOTEntity> employeeList = new ArrayList<EOTEntity>();
				// The query result is copied into a new list, so cache entries are separate from
				// the table's event list.
				Iterator it = this.getFinalEventList().iterator();
				while(it.hasNext()){
					EOTEntity employee = (EOTEntity)it.next();
					employeeList.add(employee);
				}
				cacheEmployees.put(dept.getDeptId(), employeeList);
			}
		}
		super.parentProperyChanged(event);
	}
	
	@Override
	public void doQuery(List<HighQuery> wheres) {
		super.doQuery(wheres);
	}
	@Override
	public void updateEntityAndChilds(EOTTableForm selectTableForm,
			List<EOTEntity> linkDataList) {
		// For each entity marked deleted, employees with the same id are removed from the current
		// department's cached list, so a later reselect does not show them again.
		for(int i=0;i<linkDataList.size();i++){
			EOTEntity entity = linkDataList.get(i);
			long status = entity.getEotstatus().longValue();
			if(status - EOTConstant.DBSTATUS_DELETE.intValue()==0L){
				ArrayList<EOTEntity> deptEmployees = cacheEmployees.get(dept.getDeptId());
				// The loop runs backwards so each removal leaves the indexes still to be visited
				// unchanged.
				for(int k= (deptEmployees.size()-1);k>=0;k--){
					Employee cachedEmployee = (Employee)deptEmployees.get(k);
					if(cachedEmployee.getEmployeeId().longValue()-((Employee)entity).getEmployeeId().longValue()==0L){
						deptEmployees.remove(k);	
					}
				}
			}
		}
		super.updateEntityAndChilds(selectTableForm, linkDataList);
	}

	
	
	
	
}
