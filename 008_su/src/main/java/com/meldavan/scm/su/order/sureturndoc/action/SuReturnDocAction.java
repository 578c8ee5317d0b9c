/*
 * Runs the return command on the server: each submitted return document goes through
 * SuReturnDocService.doreturn one at a time. The answer lists every entity, marked 0 on success or
 * -1 on failure, plus a count summary. The service comes in through the setter, qualified as
 * suReturnDocService, and doreturn casts it to that class, so a service of another type would fail
 * at the cast.
 */
package com.meldavan.scm.su.order.sureturndoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;
import com.meldavan.scm.su.order.sureturndoc.service.SuReturnDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuReturnDocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuReturnDocAction.class);
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suReturnDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;


	@SuppressWarnings("unchecked")
	public void doreturn() {
		int okCount =0;
		int errorCount =0;
		String errorMsg="";
		List<EOTEntity> list= (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		
		List resultList=new ArrayList();
		
		for (int i = 0; i < list.size(); i++) {
			SuReturnDoc suReturnDoc=(SuReturnDoc) list.get(i);
			
			try {
				SuReturnDoc newsuReturnDoc = ((SuReturnDocService) service).doreturn(suReturnDoc);
				// On success the reloaded entity returned by the service is sent back, not the
				// submitted one.
				newsuReturnDoc.setEot_result(0);
				newsuReturnDoc.setEot_message("回退成功！");
				newsuReturnDoc.resetEOTParams(suReturnDoc);
				resultList.add(newsuReturnDoc);
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				suReturnDoc.setEot_result(-1);
				suReturnDoc.setEot_message("回退失败");
				resultList.add(suReturnDoc);
				// Each failure overwrites errorMsg, so only the last exception message reaches the
				// summary.
				errorMsg="失败原因：\n"+e.getMessage();
			}
		}
		getRespCourier().addList("entitys", resultList, SuReturnDoc.class);

		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "回退成功");
		
		// With three entities of which one fails with message X, tips reads 成功【2】条，失败【1】条！
		// followed by 失败原因：, a line break and X.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		getRespCourier().getParamMap().put("message", tips);
	}



}
