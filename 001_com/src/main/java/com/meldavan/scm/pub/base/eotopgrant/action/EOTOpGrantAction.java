/*
 * Runs the grant operation over a batch of EOTOpGrant entities read from the request, one at a
 * time through the injected service, and reports the success and error counts. A failing entity
 * does not stop the batch: its exception is logged, and the entity is still returned with a
 * failure message. The response list therefore has one element per input, in input order.
 */
package com.meldavan.scm.pub.base.eotopgrant.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
import com.meldavan.scm.pub.base.eotopgrant.service.EOTOpGrantService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * *********************************************************************************
 * 功能：       实体的Action业务逻辑处理方法<br>
 * 相关类：     EOTOpGrant.java<br>
 * ***********************************************************************************
 */
@Component
public class EOTOpGrantAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;
	Logger logger = Logger.getLogger(EOTOpGrantAction.class);
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean qualified "eOTOpGrantService". doGrant casts this field to
	 * EOTOpGrantService, so a service of any other type makes every item fail with a caught
	 * ClassCastException.
	 */
	@Autowired
	@Qualifier("eOTOpGrantService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * *******************************************************************************
	 * 功能：对列表中的每个对象执行授权<br>
	 * 参数:<br>
	 * ********************************************************************************
	 */
	@SuppressWarnings("unchecked")
  public void doGrant() {
		int okCount = 0;
		int errorCount = 0;
		// The "entitys" request parameter must be present, because a null list throws here before
		// any counting. An empty list gives 0 ok, 0 errors and an empty response.
		List<EOTOpGrant> entitys = (List<EOTOpGrant>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTOpGrant eOTOpGrant = entitys.get(i);
			// This starts as the input, so that if the service call throws, the finally block
			// still adds an element carrying the failure message.
			EOTOpGrant newEOTOpGrant = eOTOpGrant;
			try {
			  Map params = new HashMap();
        newEOTOpGrant = ((EOTOpGrantService) service).doGrant(eOTOpGrant, params);
        newEOTOpGrant.resetEOTParams(newEOTOpGrant);
        newEOTOpGrant.setSuccessMsg("执行授权成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEOTOpGrant.setFaildMsg("执行授权失败，原因：" + e.getMessage());
				} else {
					newEOTOpGrant.setFaildMsg("执行授权失败");
				}
				logger.error(e);
			} finally {
				// This runs on both paths, so three inputs where the second fails give three
				// response entities and counts of 2 and 1.
				respList.add(newEOTOpGrant);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
}
