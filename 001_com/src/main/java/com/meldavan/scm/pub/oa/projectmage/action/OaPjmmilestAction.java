/*
 * Server action for batch-finishing OaPjmmilest records. tobefinished takes the selected entities
 * from the entitys request parameter and runs each one through OaPjmmilestService.tobefinished. It
 * returns per-row results and the ok and error counts through setExecuteResult. A failing row does
 * not stop the others.
 */
package com.meldavan.scm.pub.oa.projectmage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;
import com.meldavan.scm.pub.oa.projectmage.service.OaPjmmilestService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaPjmmilestAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OaPjmmilestAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired()
	@Qualifier("oaPjmmilestService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    public void tobefinished(){			 
	    	int okCount = 0;
			int errorCount  = 0;
	    	String errorMsg = "";
	    	
	    	// A missing entitys parameter throws at the loop before any row runs, and no result is
	    	// set.
	    	List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");// 获取选择的列表
	    	List resultList = new ArrayList();
			for(int i = 0; i < list.size(); i++) {
				OaPjmmilest oaPjmmilest = (OaPjmmilest)list.get(i);
				// The request entity is the default so a failed row can still carry its -1 result
				// and message.
				OaPjmmilest newoaPjmmilest = oaPjmmilest;
				try {
					
					// The service injected as oaPjmmilestService must be an OaPjmmilestService for
					// this cast; otherwise every row fails with the generic message.
					newoaPjmmilest = ((OaPjmmilestService)service).tobefinished(oaPjmmilest);
					newoaPjmmilest.resetEOTParams(oaPjmmilest);
					newoaPjmmilest.setEot_result(0);
					newoaPjmmilest.setEot_message("操作成功");
					okCount++;
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;	
					newoaPjmmilest.setEot_result(-1);				
					// Only EOTException text reaches the user; any other error, for example from
					// the database, shows the generic failure text.
					if(e instanceof EOTException){
						newoaPjmmilest.setEot_message(e.getMessage());
					}else{
						newoaPjmmilest.setEot_message("操作失败");
					}
				}finally{
					// Adding in finally keeps every input row in the result, in order, whether it
					// succeeded or failed.
					resultList.add(newoaPjmmilest);
				}
			}
			setExecuteResult(okCount,errorCount,resultList); 
			
    }
	
}
