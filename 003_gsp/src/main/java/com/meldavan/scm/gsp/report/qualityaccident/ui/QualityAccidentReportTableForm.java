/*
 * Table form that lists quality accident reports and moves the selected ones through workflow
 * stages 0 to 5 using six confirm commands. registerCommands adds the command ids, and
 * doExecuteCommand sends each one to confirm. confirm checks that every selected report is at the
 * matching stage and saved, then opens a one-field dialog. On finish, the dialog calls the public
 * method for that stage, which passes the typed text and the selection to the server under the
 * same command name. beforeNew, canModify and canDelete fill in defaults and gate edits and
 * deletes by usestatus.
 */
package com.meldavan.scm.gsp.report.qualityaccident.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class QualityAccidentReportTableForm extends EOTTableForm implements ApplicationListener {
	
	/**
	 * Constructor for use as a nested table bound to a property of a parent form model.
	 */
	public QualityAccidentReportTableForm(HierarchicalFormModel parentFormModel,
								String property, String formModelId)
	{
		super( parentFormModel, property, formModelId );
	}
	
	/**
	 * Standalone constructor over a data store; the view creates the table this way.
	 */
	public QualityAccidentReportTableForm(EOTDataStore dataStore,String modelId)
	{
		super(dataStore,modelId);
	}
	
	public String[] getFilterCols() {
		// The filter offers every column of the table.
		return getColumnPropertyNames();//过滤列
	}
	

	
	@Override 
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel selectionHolder,
			EventList masterListModel) {
		// Reports get no child table form for a selected row.
		return null;
	}

  
	//此处处理本地按钮功能
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
	
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		

		// Each id is the same string that doExecuteCommand matches, that confirm and onFinish
		// compare against, and that is sent to the server, so renaming one means changing it
		// everywhere.
		addCommand("occurConfirm");
		addCommand("qualityerConfirm");
		addCommand("suggestConfirm");
		addCommand("approvestepConfirm");
		addCommand("executestepConfirm");
		addCommand("resultconfirmConfirm");
		
		super.registerCommands();
	}
	
	//处理按钮单击后的功能
	@Override
	public void doExecuteCommand(String actno) {
		
		// All six ids go to confirm; the three branches act the same.
		if (actno.equals("occurConfirm"))
			confirm(actno);
		else if (actno.equals("qualityerConfirm"))	
			confirm(actno);
		else if (actno.equals("suggestConfirm")||actno.equals("approvestepConfirm")
				||actno.equals("executestepConfirm")||actno.equals("resultconfirmConfirm"))
			confirm(actno);
		
		
		// Runs for every command, including the six above, once confirm has returned.
		super.doExecuteCommand(actno);
	}

	//校验选中单据的进度并弹出意见输入框
	private void confirm(String actno){
		
		// Final copy so the anonymous dialog below can read the command.
		final String command = actno;
		// The whole loaded list; if it is empty there is nothing to confirm.
		List<QualityAccidentReport> list = getFinalEventList();
		if (list== null || list.size( ) <= 0) {
			showMessage("提示","请选择单据进行确认！");
			return;
		}
		
		// The first report that fails a check stops the action with a message, and nothing is
		// sent. Example: occurConfirm with selected stages [0, 2] passes the first report, then
		// shows the 初始 message on the second and opens no dialog.
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		for (QualityAccidentReport qualityAccidentReport : coList) {
			//处理单据进度判断 0 初始 1 当事部门 2 质管部门 3 建议措施 4 措施批准 5 措施执行
			Long status = qualityAccidentReport.getUsestatus() == null ? 0L
					: qualityAccidentReport.getUsestatus().longValue();
			// Each command accepts exactly one stage: occur 0, qualityer 1, suggest 2, approvestep
			// 3, executestep 4, resultconfirm 5. Each branch's trailing note names the stage the
			// report must be at.
			if(actno.equals("occurConfirm")){//初始
				if (!status.equals(0L)) {
					showMessage("提示","请选择【初始】进度的单据进行确认！");
					return;
				}
			}else if(actno.equals("qualityerConfirm")){//当事部门
				if (!status.equals(1L)) {
					showMessage("提示","请选择【当事部门】进度的单据进行确认！");
					return;
				} 	
			}else if(actno.equals("suggestConfirm")){//质管部门
				if (!status.equals(2L)) {
					showMessage("提示","请选择【质管部门】进度的单据进行确认！");
					return;
				} 
			}else if(actno.equals("approvestepConfirm")){//建议措施
				if (!status.equals(3L)) {
					showMessage("提示","请选择【建议措施】进度的单据进行确认！");
					return;
				} 
			}else if(actno.equals("executestepConfirm")){//措施批准
				if (!status.equals(4L)) {
					showMessage("提示","请选择【措施批准】进度的单据进行确认！");
					return;
				} 
			}else if(actno.equals("resultconfirmConfirm")){//措施执行
				if (!status.equals(5L)) {
					showMessage("提示","请选择【措施执行】进度的单据进行确认！");
					return;
				} 
			}
			// Any report whose db status is not the saved code blocks the action.
			if (qualityAccidentReport.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				//未保存的单据不允许添加意见
				showMessage("提示","请先保存！");
				return;
			}
		}	
		// With an empty selection the loop checks nothing, so the action ends here without a
		// message.
		if (coList== null || coList.size( ) <1) {
			return;
		}
		

		// Dialog whose whole content is one text field, used for the opinion.
		TitledApplicationDialog dialog = new TitledApplicationDialog() {
			JTextField fileField = new JTextField();
			
			protected ActionCommand getFinishCommand() {
				return super.getFinishCommand();
			}
			protected boolean onFinish() {
				
				String opinion = fileField.getText();
				// Returning false keeps the dialog open while the field is empty.
				if (ObjectHelper.isNULL(opinion)) return false;
				// Calls the stage method that matches the stored command. The dialog then closes
				// whatever the server call did.
				if (command.equals("occurConfirm"))
					  QualityAccidentReportTableForm.this.occur(opinion);
				else if (command.equals("qualityerConfirm"))	
					  QualityAccidentReportTableForm.this.qualityer(opinion);
				else if (command.equals("suggestConfirm"))
					  QualityAccidentReportTableForm.this.suggest(opinion);
				else if (command.equals("approvestepConfirm"))
					  QualityAccidentReportTableForm.this.approvestep(opinion);
				else if (command.equals("executestepConfirm"))
					  QualityAccidentReportTableForm.this.executestep(opinion);
				else if (command.equals("resultconfirmConfirm"))
					  QualityAccidentReportTableForm.this.resultconfirm(opinion);
				
				
				return true;
			}
			protected JComponent createTitledDialogContentPane() {
				final ActionCommand finishCommand = getFinishCommand();
				// Pressing Enter in the field runs the same finish command as the dialog's finish
				// button.
				fileField.addKeyListener(
						new KeyAdapter(){
							public void keyReleased(KeyEvent e) {
								if (e.getKeyCode() == KeyEvent.VK_ENTER) {
									finishCommand.execute();
								}
								e.consume();
							}
						}
					);
				return fileField;
			}
		};
		// The first two stages use a generic opinion title; the later ones are titled after their
		// step.
		if (command.equals("occurConfirm"))
			dialog.setTitle("意见");
		else if (command.equals("qualityerConfirm"))	
			dialog.setTitle("意见");
		else if (command.equals("suggestConfirm"))
			dialog.setTitle("建议措施");
		else if (command.equals("approvestepConfirm"))
			dialog.setTitle("措施批准");
		else if (command.equals("executestepConfirm"))
			dialog.setTitle("措施执行");
		else if (command.equals("resultconfirmConfirm"))
			dialog.setTitle("执行结果");
		
		// The rest of the work happens in onFinish once the user finishes the dialog.
		dialog.showDialog();
	
	}
	
	//意见填报
	public boolean occur(String opinion) {
		// Always returns true; a failed or refused send is not reflected in the result.
		occurConfirm(opinion);
		return true;
	}
	
	/**
	 * 校验【初始】进度的单据并提交意见
	 * @param opinion 意见
	 */
	private void occurConfirm(String opinion){
		// Repeats confirm's stage-0 and saved checks against the selection as it stands when the
		// dialog finishes.
		List<QualityAccidentReport> list = getFinalEventList();
		if (list== null || list.size( ) <= 0) {
			showMessage("提示","请选择单据进行确认！");
			return;
		}
		
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		for (QualityAccidentReport qualityAccidentReport : coList) {
			//处理单据进度判断 0 初始 1 当事部门 2 质管部门 3 建议措施 4 措施批准 5 措施执行
			Long status = qualityAccidentReport.getUsestatus() == null ? 0L
					: qualityAccidentReport.getUsestatus().longValue();
			if (!status.equals(0L)) {
				showMessage("提示","请选择【初始】进度的单据进行确认！");
				return;
			} 		
			if (qualityAccidentReport.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				//未保存的单据不允许添加意见
				showMessage("提示","请先保存！");
				return;
			}
		}	
		
		if (coList== null || coList.size( ) < 1) {
			return;
		}
		
		try{
			// onFinish already rejects empty text, so this check only matters for other callers of
			// occur.
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入意见!");
				return;
			}

			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("occurConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}
	
	//当事处理
	public boolean qualityer(String opinion) {
		qualityerConfirm(opinion);
		return true;
	}
	/**
	 * 校验【当事部门】进度的单据并提交意见
	 * @param opinion 意见
	 */
	private void qualityerConfirm(String opinion){
		// Same checks as occurConfirm, but requires stage 1 (当事部门).
		List<QualityAccidentReport> list = getFinalEventList();
		if (list== null || list.size( ) <= 0) {
			showMessage("提示","请选择单据进行确认！");
			return;
		}
		
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		for (QualityAccidentReport qualityAccidentReport : coList) {
			//处理单据进度判断 0 初始 1 当事部门 2 质管部门 3 建议措施 4 措施批准 5 措施执行
			Long status = qualityAccidentReport.getUsestatus() == null ? 0L
					: qualityAccidentReport.getUsestatus().longValue();
			if (!status.equals(1L)) {
				showMessage("提示","请选择【当事部门】进度的单据进行确认！");
				return;
			} 		
			if (qualityAccidentReport.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				//未保存的单据不允许添加意见
				showMessage("提示","请先保存！");
				return;
			}
		}	
		
		if (coList== null || coList.size( ) < 1) {
			return;
		}
		
		try{
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入意见!");
				return;
			}
			
			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("qualityerConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}
	
	//建议措施
	public boolean suggest(String opinion){
		suggestConfirm(opinion);
		return true;
	}
	
	//提交建议措施
	private void suggestConfirm(String opinion){
		
		// Nothing is rechecked here; it relies on the stage and save checks confirm ran before
		// opening the dialog.
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		try{
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入建议措施!");
				return;
			}
			
			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("suggestConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}
	
	//措施批准
	public boolean approvestep(String opinion){
		approvestepConfirm(opinion);
		return true;
	}
	
	private void approvestepConfirm(String opinion){
		// Same flow as suggestConfirm, sent as approvestepConfirm.
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		try{
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入措施批准信息!");
				return;
			}
			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("approvestepConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}
	
	//措施执行
	public boolean executestep(String opinion){
		executestepConfirm(opinion);
		return true;
	}
	
	private void executestepConfirm(String opinion){
		// Same flow as suggestConfirm, sent as executestepConfirm.
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		try{
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入措施执行信息!");
				return;
			}
			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("executestepConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}

	//执行结果
	public boolean resultconfirm(String opinion){
		resultconfirmConfirm(opinion);
		return true;
	}
	private void resultconfirmConfirm(String opinion){
		// Same flow as suggestConfirm, sent as resultconfirmConfirm.
		List<QualityAccidentReport> coList = this.getSelectDataList();//需要添加签核的单据
		try{
			if(ObjectHelper.isNULL(opinion)){
				showMessage("提示","没有输入措施执行结果!");
				return;
			}
			//自定义请求参数
			Map reqParamMap = new HashMap();
			reqParamMap.put("opinion", opinion);
			
			sendToServer("resultconfirmConfirm", reqParamMap, coList);
		} catch (Exception ex) {
			ex.printStackTrace();
			showMessage("错误", ex.getMessage());
		}
	}
	
	/**根据员工id查询员工详细信息
	 * @param employeeId 员工id
	 * @return 员工信息
	 */
	private Employee findemployee(Long employeeId){
		// With a null id this returns a blank Employee. Otherwise it runs an HQL lookup on the
		// client, bound by the named parameter, and takes the first row.
		Employee employee = new Employee();
		if(employeeId!=null){
			Map param = new HashMap();
			param.put("employeeId", employeeId);
			String hql = "from Employee as model where model.employeeId=:employeeId";
			List<Employee> employeeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, Employee.class);
			employee = employeeList.get(0);
		}
		return employee;
	}
	
	//新增单据时设置默认值
	public EOTEntity beforeNew() {
		QualityAccidentReport qualityAccidentReport = new QualityAccidentReport();
		// New reports start at the initial usestatus and new eotstatus, with executelevel 0.
		qualityAccidentReport.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qualityAccidentReport.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creator is the logged-in employee, stored both as an object and as its id.
		qualityAccidentReport.setInputMan(ErpClientUserManager.getEmployee());
		qualityAccidentReport.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The input date comes from the server's clock, not the local one.
		qualityAccidentReport.setInputdate(EOTServerHelper.getServerSysDate());
		qualityAccidentReport.setExecutelevel(0L);
		return qualityAccidentReport;
	}

	//修改时进行判断
	public boolean canModify() {
		
		QualityAccidentReport qualityAccidentReport = (QualityAccidentReport)getFormObject();
		boolean result = true;
		// A null usestatus counts as 0. Only status 6 blocks editing, and unlike canDelete no
		// message is shown.
		Long status = qualityAccidentReport.getUsestatus() == null ? 0L
				: qualityAccidentReport.getUsestatus().longValue();
		if (status.equals(6L)){
			result = false;
		}
		return result;
	}
	
	
	//删除判断
	public boolean canDelete() {
		
		QualityAccidentReport qualityAccidentReport = (QualityAccidentReport)getFormObject();
		boolean result = true;
		Long status = qualityAccidentReport.getUsestatus() == null ? 0L
				: qualityAccidentReport.getUsestatus().longValue();
		// Only stage 0 (or a null status) can be deleted. Any later stage shows a message and
		// refuses.
		if (!status.equals(0L)){
			showMessage("提示","单据不是初始状态，不能删除！");
			result = false;
		}
		return result;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	public EOTForm getPropertyForm(){
		// The property form is built on a blank report under the same model id the view uses.
		return new QualityAccidentReportForm(new QualityAccidentReport(),"qualityAccidentReport");
	}
}
