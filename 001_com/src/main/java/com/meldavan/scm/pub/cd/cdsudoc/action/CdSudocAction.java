/*
 * Server action that works through a batch of CdSudoc entities sent in the request under the key
 * "entitys", calling CdSudocService for each one and replying with a result per entity. Each loop
 * keeps going after a failure, marks the entity with a success or failure message, and ends by
 * passing the ok count, error count and result list to setExecuteResult. Spring injects the
 * service under the qualifier cdSudocService, and it is cast to CdSudocService on every call, so
 * the injected bean must be of that type.
 */
package com.meldavan.scm.pub.cd.cdsudoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.service.CdSudocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * CdSudoc Action<br/>
 */
@Component
public class CdSudocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CdSudocAction.class);
	/**
	 * Set through setService. It is typed as EOTService, but both actions below cast it to
	 * CdSudocService.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("cdSudocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 确定
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The cast is unchecked, so an element that is not a CdSudoc throws ClassCastException at
		// the cast below. That cast sits outside the try, so it ends the whole batch rather than
		// one entry.
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			CdSudoc cdSudoc = (CdSudoc) list.get(i);
			// 取出前台参数
			CdSudoc newCdSudoc = cdSudoc;
			try {
				((CdSudocService) service).createdef(cdSudoc);
				newCdSudoc = ((CdSudocService) service).confirm(cdSudoc);
				// Copies the request-side parameters from the incoming entity onto the object
				// confirm returned, then sets result 0 and the success message.
				newCdSudoc.resetEOTParams(cdSudoc);
				newCdSudoc.setEot_result(0);
				newCdSudoc.setEot_message("操作成功");
				++okCount;
			} catch (Exception e) {
				e.printStackTrace();
				++errorCount;
				newCdSudoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newCdSudoc.setEot_message(e.getMessage());
				} else {
					newCdSudoc.setEot_message("操作失败");
				}
			} finally {
				// Placed in finally so that every input adds exactly one entry to the result list,
				// in input order. For example, three inputs with one failure give okCount 2,
				// errorCount 1 and three entries.
				resultList.add(newCdSudoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 对每个实体调用服务的 createdef，成功时以返回的名称作为提示
	 */
	public void createdef() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); ++i) {
			EOTEntity entity = entitys.get(i);
			try {
				Map returnmap = new HashMap(); 
				// Holds the request entity so its parameters can be copied back after the service
				// replaces entity with the map's "sa" value.
				EOTEntity oldEntity = entity;
				returnmap = ((CdSudocService) this.getService()).createdef(oldEntity);
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				++okCount;
			} catch (Exception e) {
				++errorCount;
				if (e instanceof EOTException) {
					// If the failure comes after the map was read, entity already refers to the
					// returned object, so the message is set there instead of on the input.
					entity.setFaildMsg(e.getMessage());
				} else {
					entity.setFaildMsg("确定失败");
				}
				logger.error(e);
			} finally {
				// Each entity is added whether or not it succeeded, so respList has the same
				// length and order as the input list.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
