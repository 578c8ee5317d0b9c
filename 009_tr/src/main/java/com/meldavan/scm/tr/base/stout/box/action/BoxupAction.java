/*
 * Saves a batch of Boxup documents, with their BoxupDtl lines, through the EOTService injected as
 * "boxupService". save reads the "entitys" list from the request, fills in defaults and saves each
 * document on its own. It then writes the same list back with a result on each entity and a
 * summary message.
 */
package com.meldavan.scm.tr.base.stout.box.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BoxupAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BoxupAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("boxupService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void save(){
		int okCount = 0,errorCount = 0;
		String errorMsg = "";
			
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		for(int i=0;i<list.size();i++){
			Boxup doc = (Boxup)list.get(i);
			// A missing status defaults to 1 on the header and on each line before the save.
			if (doc.getEotstatus() == null){
				doc.setEotstatus(1L);
			}
			List<BoxupDtl> dtls = doc.getBoxupDtls();
			if (dtls != null){
				for(int j=0;j<dtls.size();j++){
					BoxupDtl dtl = dtls.get(j);
					// Each line gets a back-reference to its header before the document is saved.
					dtl.setBoxup(doc);
					if (dtl.getEotstatus() == null)
						dtl.setEotstatus(1L);
				}
			}
			
			try {
				doc = (Boxup)this.getService().saveAndRetEntity(doc);				
				doc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				doc.setEot_result(0);
				doc.setEot_message("save_success");

				if (dtls != null){
					for(int j=0;j<dtls.size();j++){
						BoxupDtl dtl = dtls.get(j);
						dtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						dtl.setEot_result(0);
						dtl.setEot_message("save_success");
					}
				}
				okCount = okCount + 1;
			}catch(Exception e){
				errorCount = errorCount + 1;
				doc.setEot_result(-1);
				doc.setEot_message("save_failed");
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}
		this.getRespCourier().addList("entitys", list, EOTEntity.class);
		// "result" is always "success"; the outcome of each document is in eot_result (0 saved, -1
		// failed). For example, three documents with one failure give 成功【2】条，失败【1】条！ followed by
		// the failure reason.
		this.getRespCourier().getParamMap().put("result",
				"success");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if (errorMsg != null && errorMsg.length() > 0){
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

}
