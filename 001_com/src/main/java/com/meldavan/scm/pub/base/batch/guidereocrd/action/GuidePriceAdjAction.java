/*
 * Server action that confirms GuidePriceAdj entities one at a time through the injected
 * guidePriceAdjService. It reads the entities from the request parameter "entitys". The outcome of
 * each entity is written onto the entity itself. A failure on one entity is caught and counted,
 * and the loop continues with the rest. All entities are handed to setExecuteResult together with
 * the success and error counts.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.base.batch.guidereocrd.service.GuidePriceAdjService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GuidePriceAdjAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;
	
	Logger logger=Logger.getLogger(GuidePriceAdjAction.class);
	
	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}

    public void confirm()
    {
       int okCount = 0, errorCount = 0;
       String errorMsg = "";

       // The "entitys" parameter must be present, since list.size() is called on it without a
       // check.
       List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
       List resultList = new ArrayList();
       for (int i = 0; i < list.size(); i++) {
			GuidePriceAdj customAccount = (GuidePriceAdj) list.get(i);
			GuidePriceAdj newCustomAccount = customAccount;
			try {
				// The service is cast to GuidePriceAdjService, so a bean of another type would
				// fail with a cast error, and each entity would be counted as a failure.
				newCustomAccount = (GuidePriceAdj) ((GuidePriceAdjService) service).confirm(customAccount);
				newCustomAccount.resetEOTParams(customAccount);
				newCustomAccount.setEot_result(0);
				newCustomAccount.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// When confirm throws, the assignment never completes, so the error result is
				// written onto the submitted entity itself.
				newCustomAccount.setEot_result(-1);
				if (e instanceof EOTException)
					newCustomAccount.setEot_message(((EOTException) e).getMessage());
				else
					newCustomAccount.setEot_message("操作失败");
			}finally{
		    	// Every entity is added here, so results keep the input's size and order; for
		    	// example, with three entities where one fails, okCount is 2, errorCount is 1 and
		    	// three results come back.
		    	resultList.add(newCustomAccount);
			}
       }

       this.setExecuteResult(okCount, errorCount,resultList);
    }

	@Autowired
    @Qualifier("guidePriceAdjService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
    
}
