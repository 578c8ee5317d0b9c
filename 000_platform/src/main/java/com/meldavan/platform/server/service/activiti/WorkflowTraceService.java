package com.meldavan.platform.server.service.activiti;

import org.springframework.stereotype.Service;

/**
 * 流程跟踪（流程图与执行轨迹）服务的 bean，注入到员工 Action；调用方还没有用到它的方法
 */
@Service("workflowTraceService")
public class WorkflowTraceService {
}
