/*
 * Takes a batch of entities from the request and runs each through SysInitializeService.confirm,
 * collecting a success or failure message per entity into one response. The service is injected by
 * Spring under the name sysInitializeService and must be that type, because confirm casts it.
 */
package com.meldavan.scm.sysinitconf.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sysinitconf.service.SysInitializeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SysInitialize action class descript the modle attributes to proxy layer and controller service layer.
 */

@SuppressWarnings("unchecked")
@Component
public class SysInitializeAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SysInitializeAction.class);
	public EOTService service ;
	public EOTService getService() {
		return service;
	}
	
	public void confirm(){
        int okCount = 0;
        int errorCount = 0;
        // Entities are handled one at a time, so a failure on one does not stop the rest, and the
        // finally block puts every entity into respList in input order.
        List entitys = (List) getParamFromReq("entitys");
        List<EOTEntity> respList = new ArrayList<EOTEntity>();
        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = (EOTEntity) entitys.get(i);
            try {
                @SuppressWarnings("rawtypes")
				Map returnmap = new HashMap();
                EOTEntity oldEntity = entity;
                // The service returns a map whose "sa" value is the entity to send back and whose
                // "name" value becomes its success message. entity is reassigned only after
                // confirm returns, so on failure the request entity carries the error.
                returnmap = ((SysInitializeService) getService()).confirm(oldEntity);
                entity = (EOTEntity) returnmap.get("sa");
                String name = (String) returnmap.get("name");
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg(name); //赋值给前台提示  
                okCount++;
            } catch (Exception e) {
                errorCount++;
                // An EOTException message reaches the client unchanged, while any other exception
                // shows a fixed generic failure text.
                if (e instanceof EOTException) {
                    entity.setFaildMsg(e.getMessage());
                } else {
                    entity.setFaildMsg("生成失败");
                }
                logger.error(e);
            } finally {
                respList.add(entity);
            }
        }

        // Example: three entities with one failing gives okCount 2, errorCount 1 and a three-item
        // list.
        setExecuteResult(okCount, errorCount, respList);
    }
	
	
	
	@Autowired
	@Qualifier("sysInitializeService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
