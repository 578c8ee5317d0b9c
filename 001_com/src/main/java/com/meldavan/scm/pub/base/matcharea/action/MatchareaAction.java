/*
 * Saves a batch of Matcharea headers sent in the request under entitys, with one service call
 * each. Before each save, a null use status defaults to 0 on the header and 1 on each detail, and
 * every detail is pointed back at its header. A failure is caught and counted so the rest are
 * still tried. The response returns the same list with each entity's outcome set, plus a summary
 * message.
 */
package com.meldavan.scm.pub.base.matcharea.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MatchareaAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(MatchareaAction.class);

	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier("matchareaService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void save(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		for (int i = 0; i < list.size(); i++) {
			Matcharea matcharea = (Matcharea) list.get(i);
			if (matcharea.getUsestatus() == null)
				matcharea.setUsestatus(0L);
			List<MatchareaDtl> matchareaDtls = matcharea.getMatchareaDtls();
			if (matchareaDtls != null) {
				for (int j = 0; j < matchareaDtls.size(); j++) {
					MatchareaDtl matchareaDtl = matchareaDtls.get(j);
					matchareaDtl.setMatcharea(matcharea);
					if (matchareaDtl.getUsestatus() == null)
						matchareaDtl.setUsestatus(1L);
				}
			}
			
			try {
				getService().save(matcharea);
				// 修改操作状态
				matcharea.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				matcharea.setEot_result(0);
				matcharea.setEot_message("save_success");
				if (matchareaDtls != null) {
					for (int j = 0; j < matchareaDtls.size(); j++) {
						MatchareaDtl matchareaDtl = matchareaDtls.get(j);
						matchareaDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						matchareaDtl.setEot_result(0);
						matchareaDtl.setEot_message("save_success");
					}
				}
				okCount++;
			} catch (Exception e) {
				errorCount++;				
				matcharea.setEot_result(-1);
				matcharea.setEot_message("save_failed");	
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}
		
		getRespCourier().addList("entitys", list, EOTEntity.class);
		// The result is success even when some saves failed; callers must read message or each
		// entity's eot_result.
		getRespCourier().getParamMap().put("result", "success");

		// For example, 3 saved and 1 failed gives the counts 3 and 1, followed by the last failure
		// reason.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put(
				"message", tips);
	}
}
