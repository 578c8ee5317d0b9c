/*
 * Confirms a batch of present-out header entities one at a time through the injected service. Each
 * entity gets a result code and a message, so one failure does not stop the rest. The same list
 * then goes back to the client under "entitys", with a summary of the counts.
 */
package com.meldavan.scm.sa.base.sapresentout.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.service.SaPresentOutService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Component
public class SaPresentOutAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaPresentOutAction.class);

	public EOTService service;

	public EOTService getService() {return service;}
	@Autowired
	@Qualifier("saPresentOutService")
	public void setService(EOTService service) {this.service = service;}
	
	public void confirm(){
		// The request must carry a list under "entitys"; a missing entry makes list.size() throw
		// before anything is confirmed.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		SaPresentOut saPresentOut = null;
		
		int sucess = 0;
		int error = 0;
		String errorMsg="";
		for(int p = 0; p < list.size(); p ++){
			saPresentOut = (SaPresentOut)list.get(p);
			try {
				((SaPresentOutService)service).confirm(saPresentOut);
			 	// Result 0 marks success and -1 marks failure on each entity, so the client can
			 	// tell which rows went through.
			 	saPresentOut.setEot_result(0);
			 	saPresentOut.setEot_message("确定成功！");
			 	sucess++;
			} catch (Exception e) {
				error++;
				saPresentOut.setEot_result(-1);
			 	saPresentOut.setEot_message("确定失败");
			 	// Each failure replaces errorMsg, so only the last failure's reason reaches the
			 	// summary.
			 	errorMsg="失败原因：\n"+e.getMessage();
			}
		}
		
		this.getRespCourier().addList("entitys", list, SaPresentOut.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");		
		String tips="成功【"+sucess+"】条，失败【"+error+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0) tips+=errorMsg;
		// Puts the count summary under "message" in the response param map. For example, 3
		// entities with 1 failure give 成功【2】条，失败【1】条！ followed by that failure's reason.
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
}
