/*
 * Voids a batch of present-out detail lines through the injected detail service. Each line gets
 * result 0 or -1 and a message, so a failing line does not block the others. The same list is then
 * returned under "entitys", with a summary of success and failure counts.
 */
package com.meldavan.scm.sa.base.sapresentout.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;
import com.meldavan.scm.sa.base.sapresentout.service.SaPresentOutDtlService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Component
public class SaPresentOutDtlAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaPresentOutDtlAction.class);

	public EOTService service;

	public EOTService getService() {return service;}
	@Autowired
	@Qualifier("saPresentOutDtlService")
	public void setService(EOTService service) {this.service = service;}
	
	public void invalid(){//作废 
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		SaPresentOutDtl saPresentoutdtl = null;		
		int sucess = 0;
		int error = 0;
		String errorMsg="";
		for(int p = 0; p < list.size(); p ++){
			// Every element of the request list must be a SaPresentOutDtl; any other entity type
			// fails the cast outside the try block.
			saPresentoutdtl = (SaPresentOutDtl)list.get(p);
			try {
				((SaPresentOutDtlService)service).invalid((SaPresentOutDtl)saPresentoutdtl);
			 	saPresentoutdtl.setEot_result(0);
			 	saPresentoutdtl.setEot_message("作废成功！");
			 	sucess++;
			} catch (Exception e) {
				error++;				
				saPresentoutdtl.setEot_result(-1);
				saPresentoutdtl.setEot_message("作废失败");
			 	// Only the most recent exception message is kept, and it is appended after the
			 	// counts.
			 	errorMsg="失败原因：\n"+e.getMessage();
			}
		}
		// Unlike the header action, this registers the returned list with EOTEntity.class as its
		// element type.
		this.getRespCourier().addList("entitys", list, EOTEntity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");		
		String tips="成功【"+sucess+"】条，失败【"+error+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0) tips+=errorMsg;
		// For example, 5 lines with 2 failures give 成功【3】条，失败【2】条！ plus the last reason, stored
		// under "message".
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
