/*
 * Server action for equipment check details that delegates to the service bean named
 * equipmentDtlService. Spring injects the bean through setService, and getService hands it to the
 * base action. getService returns null before injection.
 */
package com.meldavan.scm.gsp.base.equipment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/***
 * 				模块:		设备点检明细(EquipmentDtl)
 * 
 * 				代码生成工具  生成
 * 
 */ 
@Component
public class EquipmentDtlAction extends EOTServerAction {


	/**
	 * 设备点检明细(EquipmentDtl)
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Logger bound to this class; each action instance holds its own reference.
	 */
	Logger logger = Logger.getLogger(EquipmentDtlAction.class);

	public EquipmentDtlAction(){
		
		super();
		
	}
	
	/*
	 * xml对应的service注入
	 */
	public EOTService service;

	
	@Override
	public EOTService getService() {
		return service;
	}

	@Override
	@Autowired
	@Qualifier("equipmentDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
