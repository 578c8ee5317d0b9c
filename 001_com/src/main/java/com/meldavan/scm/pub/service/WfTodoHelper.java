/*
 * The to-do approval tasks of an employee in one kind of workflow (PubService findTodoTasksByKey),
 * served by the Activiti engine the platform starts processes on (AbstractEOTService
 * .startWorkflow: process key = EntityProperty's process name, business key = the entity's id):
 * the active tasks of that process assigned to the employee or offered to him, optionally of one
 * process instance, a page of them, each handed back as its business entity carrying the task.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.util.workflow.Page;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Task;
import org.activiti.engine.task.TaskQuery;

public class WfTodoHelper {

	private final PubService service;

	public WfTodoHelper(PubService service) {
		this.service = service;
	}

	/**
	 * subsystemid is not a filter here: processes are started without a tenant. The page's total
	 * count is set to the number of such tasks.
	 */
	public List<EOTEntity> findTodoTasksByKey(EntityProperty property, String employeeid, String subsystemid, Page page,
			int[] pageParams, String executionId) throws Exception {
		if (service.taskService == null || service.runtimeService == null) {
			throw new EOTException("服务端未配置工作流引擎，不能查询待办任务！");
		}
		TaskQuery query = service.taskService.createTaskQuery().active().taskCandidateOrAssigned(employeeid);
		if (property != null && property.getProcessName() != null) {
			query = query.processDefinitionKey(property.getProcessName());
		}
		if (executionId != null && executionId.length() > 0) {
			query = query.processInstanceId(executionId);
		}
		int first = page == null ? 0 : page.getFirst();
		int size = page == null ? Integer.MAX_VALUE - 1 : page.getPageSize();
		if (page != null) {
			page.setTotalCount(query.count());
		}
		List<Task> tasks = query.orderByTaskCreateTime().asc().listPage(first, size);
		List<EOTEntity> todo = new ArrayList<EOTEntity>();
		for (Task task : tasks) {
			ProcessInstance pi = service.runtimeService.createProcessInstanceQuery()
					.processInstanceId(task.getProcessInstanceId()).singleResult();
			EOTEntity entity = null;
			if (pi != null && pi.getBusinessKey() != null && property != null && property.getEntityClass() != null) {
				entity = (EOTEntity) service.getDao().findByPK(property.getEntityClass(), property.getKeyPropertyName(),
						keyValue(property, pi.getBusinessKey()));
			}
			if (entity == null) {
				if (property == null || property.getEntityClass() == null) {
					continue;
				}
				// a task whose business row is gone still shows, on an empty entity of its kind
				entity = property.getEntityClass().newInstance();
			}
			entity.setProcessInstanceId(task.getProcessInstanceId());
			entity.setTask(task);
			todo.add(entity);
		}
		return todo;
	}

	/** the business key (the id as text) in the type of the entity's key property */
	private static Object keyValue(EntityProperty property, String businessKey) {
		Class type = Long.class;
		for (Class c = property.getEntityClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(property.getKeyPropertyName());
				type = f.getType();
				break;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		if (type == String.class) {
			return businessKey;
		}
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(businessKey);
		}
		return Long.valueOf(businessKey);
	}
}
