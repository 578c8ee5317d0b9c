/*
 * Batch server action that runs RelieveSalestopRequService.excute separately on each item of the
 * entitys request parameter. It reports success and failure counts with one result entity per
 * item, and a failing item does not stop the loop.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.relievesalestoprequ.service.RelieveSalestopRequService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RelieveSalestopRequAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger= Logger.getLogger(RelieveSalestopRequAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("relieveSalestopRequService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void excute(){
		int okCount=0;
		int errorCount =0;
		List entitys= (List) getParamFromReq("entitys");
		List<EOTEntity> respList= new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity= (EOTEntity) entitys.get(i);
			try {
				
				EOTEntity oldEntity= entity;
				// The injected service must be a RelieveSalestopRequService; the returned header
				// replaces the request item and takes its EOT parameters.
				entity=((RelieveSalestopRequService)this.service).excute(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setEot_message("执行成功");
				okCount++;
			} catch (Exception e) {
				// When excute throws, entity still refers to the request item, so the failure
				// message lands on it.
				errorCount++;
				if(e.getMessage().contains("")){
					entity.setFaildMsg("执行失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("执行失败");
				}
				logger.error(e);
			}
			finally{
				// Runs on both paths, so respList holds exactly one entry per input, in input
				// order.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
		
	}

}
