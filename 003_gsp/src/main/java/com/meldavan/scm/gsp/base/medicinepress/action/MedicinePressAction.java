/*
 * Server action that passes each entity in the request's entitys list, one at a time, to
 * MedicinePressService.excute and reports the counts. A failure on one entity is counted and
 * logged and does not stop the rest. Successes and failures alike go into the response list in
 * input order.
 */
package com.meldavan.scm.gsp.base.medicinepress.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medicinepress.service.MedicinePressService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedicinePressAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MedicinePressAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("medicinePressService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void excute() {
		int okCount = 0;//成功数量
		int errorCount = 0;//失败数量
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldentity = entity;
				// If the injected service is not a MedicinePressService, the cast throws inside
				// the try, so that entity is counted as a failure.
				entity=((MedicinePressService) service).excute(oldentity);
				entity.resetEOTParams(oldentity);
				entity.setEot_message("执行成功");
				okCount ++;
			}catch(Exception e) {
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("执行失败，原因："+e.getMessage());
				} else {
					entity.setFaildMsg("执行失败");
				}
				logger.error(e);
			}finally {
				// Runs in finally, so a failed entity is returned too, as the submitted object
				// with its failure message; three entities with one failing give counts 2 and 1
				// and three rows.
				respList.add(entity);
			}
		}
		
		setExecuteResult(okCount, errorCount, respList);
	}
}
