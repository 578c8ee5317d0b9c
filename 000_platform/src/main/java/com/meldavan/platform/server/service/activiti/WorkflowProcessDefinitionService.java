package com.meldavan.platform.server.service.activiti;

import org.springframework.stereotype.Service;

/**
 * 流程定义服务的 bean（员工 Action 的属性类型）；调用方还没有用到它的方法
 */
@Service("workflowProcessDefinitionService")
public class WorkflowProcessDefinitionService {
}
