/*
 * Handles server requests about employees. Each public method reads parameters from the request
 * courier's param map, delegates to the injected service (cast to EmployeeService or PubService),
 * and writes the outcome into the response courier's param map. The service field is filled
 * through setService with the employeeService qualifier, and every business method depends on it.
 * The workflow and Activiti handles are only held and exposed through accessors; no method here
 * calls them. Exceptions raised inside each try block are reported in the response rather than
 * rethrown.
 */
package com.meldavan.scm.pub.base.employee.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.server.service.activiti.WorkflowProcessDefinitionService;
import com.meldavan.platform.server.service.activiti.WorkflowTraceService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.service.EmployeeService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.domain.ErpUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.spring.ProcessEngineFactoryBean;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 员工表 动作类
 */
@Component
public class EmployeeAction extends EOTServerAction {

	Logger logger = Logger.getLogger(EmployeeAction.class);
	private static final long serialVersionUID = 1L;
	/**
	 * 注入service接口
	 */
	public EOTService service;

	@Autowired
	private TaskService taskService;
	@Autowired
	private WorkflowTraceService traceService;
	private WorkflowProcessDefinitionService workflowProcessDefinitionService;
	private RepositoryService repositoryService;
	private RuntimeService runtimeService;
	@Autowired
	@Qualifier("processEngineFactoryBean")
	private org.activiti.spring.ProcessEngineFactoryBean processEngine;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value = "employeeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public TaskService getTaskService() {
		return taskService;
	}

	public void setTaskService(TaskService taskService) {
		this.taskService = taskService;
	}

	public WorkflowTraceService getTraceService() {
		return traceService;
	}

	public void setTraceService(WorkflowTraceService traceService) {
		this.traceService = traceService;
	}

	public WorkflowProcessDefinitionService getWorkflowProcessDefinitionService() {
		return workflowProcessDefinitionService;
	}

	public void setWorkflowProcessDefinitionService(WorkflowProcessDefinitionService workflowProcessDefinitionService) {
		this.workflowProcessDefinitionService = workflowProcessDefinitionService;
	}

	public RepositoryService getRepositoryService() {
		return repositoryService;
	}

	public void setRepositoryService(RepositoryService repositoryService) {
		this.repositoryService = repositoryService;
	}

	public RuntimeService getRuntimeService() {
		return runtimeService;
	}

	public void setRuntimeService(RuntimeService runtimeService) {
		this.runtimeService = runtimeService;
	}

	public ProcessEngineFactoryBean getProcessEngine() {
		return processEngine;
	}

	public void setProcessEngine(ProcessEngineFactoryBean processEngine) {
		this.processEngine = processEngine;
	}

	/**
	 * 函数说明：重新设置员工登录口令
	 * 
	 * 返回结果：
	 * getRespCourier().addList("entitys",respList,EOTEntity.class);
	 * 每条记录的结果码存放在eot_result中：0 执行成功；-1 执行异常
	 * 提示信息存放在eot_message字段中
	 * eot_tmpid:是前台传递过来用来标记该记录在前台集合中的索引，需原样带回。
	 * 
	 */
	public void resetpasswd() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Expects "entitys" as a list of Employee objects, with the single "password" value
		// applied to every record in it.
		List reqList = (List) getReqCourier().getParamMap().get("entitys");
		String password = (String) getReqCourier().getParamMap().get("password");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < reqList.size(); i++) {
			Employee entity = (Employee) reqList.get(i);
			try {
				EmployeeService empService = (EmployeeService) service;

				// The service returns an entity that replaces the request one, so the front end's
				// index is saved first and copied onto the result, letting the client match rows.
				long eot_tmpid = entity.getEot_tmpid();
				entity = empService.resetpasswd(entity, password);
				entity.setEot_tmpid(eot_tmpid);

				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				// 保存成功
				entity.setEot_result(0);
				entity.setEot_message("修改成功");
				respList.add(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// 保存失败
				entity.setEot_result(-1);
				entity.setEot_message("reset_failed");
				respList.add(entity);
				// Overwritten on each failure, so only the last failed record's reason reaches the
				// message.
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		// 将处理后的列表返回
		getRespCourier().addList("entitys", respList, EOTEntity.class);
		// 定制返还信息
		getRespCourier().getParamMap().put("result", "success");
		// Result is "success" regardless of failures; the outcome is in the counts, e.g. three
		// records with one failure give 成功【2】条，失败【1】条！ followed by that failure's reason.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0){
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	public void getPasswdRules(){
		try {

			
			EmployeeOfPlat inputMan = (EmployeeOfPlat) getReqCourier().getParamMap().get("employee");
			
			EmployeeService empService = (EmployeeService)service;
			// The returned rules map is merged into the response after result and message are set,
			// so any same-named keys in it replace them.
			Map passwdRules = empService.getPasswdRules(inputMan.getEmployeeid());
			// 定制返还信息
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "查询成功");
			getRespCourier().getParamMap().putAll(passwdRules);
		} catch (Exception e) {
			logger.error("查询密码策略失败",e);
			// 定制返还信息
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", e.getMessage());
		}
	}
	/**
	 * 函数说明：修改口令
	 * 
	 * 返回结果：在message中返回成功与失败的条数
	 * 
	 */
	
	
	public void resetpassword() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		String password =(String) getReqCourier().getParamMap().get("password");
		EmployeeOfPlat inputMan = (EmployeeOfPlat) getReqCourier().getParamMap().get("employee");
		
		try {
			EmployeeService empService = (EmployeeService)service;
			// Handles one employee per call; an exception only increments errorCount, and since
			// errorMsg stays empty here the message reads 成功【0】条，失败【1】条！ with no reason.
			empService.resetpassword(inputMan,password);
			okCount++;
		} catch (Exception e) {
			errorCount++;
		}

		// 定制返还信息
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0){
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * 查询并返回ERP端同步的人员信息
	 * 
	 */
	public void getErpClientUserInfo() {
		Long empid = (Long) getReqCourier().getParamMap().get("employeeid");
		try {
			// Answers only when the requested employeeid equals the logged-in user's id; when the
			// ids differ or no ERP info is found, no result or message key is written.
			if (empid.equals(((PubService) service).getUser().getEmployeeId())) {// 只能查自己的信息
				ErpUserInfo userInfo = ((PubService) service).getErpServerUserInfo();
				if (!ObjectHelper.isNULL(userInfo)) {
					// 定制返还信息
					getRespCourier().getParamMap().put("erpUserInfo", userInfo);
					getRespCourier().getParamMap().put("result", "success");
					getRespCourier().getParamMap().put("message", "success");
				}
			}
		} catch (Exception e) {
			logger.error("查询ERP人员信息失败", e);
			e.printStackTrace();
			// The text from the inherited analyzeException is appended after 失败 in the reply.
			String message = analyzeException(e);
			// 定制返还信息
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败" + message);
		}

	}

	/**
	 * Always answers fpId -1 with success, whatever employeeid is sent.
	 */
	public void genFingerPointIdByEmployeeId(){
		Long empid = (Long) getReqCourier().getParamMap().get("employeeid");
		Long retFpId = -1l;
		// 定制返还信息
		getRespCourier().getParamMap().put("fpId", retFpId);
		getRespCourier().getParamMap().put("result", "success");
		getRespCourier().getParamMap().put("message", "success");
	}
	
	/******************************************************************************************
	 * 实体属性定义
	 *******************************************************************************************/
	public com.meldavan.platform.base.EntityProperty getEntityProperty() {
		// Ties this action to the Employee entity class through an EntityProperty built from the
		// class and two fixed strings.
		EntityProperty property = new EntityProperty(Employee.class, "employeeId", "leave");
		return property;
	}

	/*****************************************************************************************
	 * 根据员工id生成对应的用户账号
	 ******************************************************************************************/
	public void createRfMan() {
		Long empid = (Long) getReqCourier().getParamMap().get("employeeid");
		try {
			EmployeeService employeeService = (EmployeeService) service;
			employeeService.createRfMan(empid);
			// Here result is a Boolean, unlike the "success"/"failed" strings the other methods
			// put under the same key.
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {

			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "失败");
			// Only EOTException messages reach the client; any other exception leaves the generic
			// 失败.
			if(e instanceof EOTException) {
				getRespCourier().getParamMap().put("message", e.getMessage());
			}

		}
	}

}
