/*
 * Server action for equipment that hands its work to the service bean named equipmentService.
 * Spring injects that bean through setService, and getService returns it to the base action. The
 * service is null until injection.
 */
package com.meldavan.scm.gsp.base.equipment.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/***
 * 				模块:		设备(Equipment)
 * 
 * 				代码生成工具  生成
 * 
 */ 
@Component
public class EquipmentAction extends EOTServerAction {


	/**
	 * 设备(Equipment)
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Logger bound to this class; each action instance holds its own reference.
	 */
	Logger logger = Logger.getLogger(EquipmentAction.class);

	public EquipmentAction(){
		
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
	@Qualifier("equipmentService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
