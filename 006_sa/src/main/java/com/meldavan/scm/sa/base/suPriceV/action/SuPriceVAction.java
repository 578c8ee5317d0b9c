/*
 * Runs a batch price confirmation over the entities carried in the request under the key
 * "entitys", passing each one to the injected service's suPriceConfirm and recording an outcome
 * for each. The service is injected by setter with the "suPriceVService" qualifier and is cast to
 * SuPriceVService at call time, so that bean must be of that type. The success count, failure
 * count and result list are handed to setExecuteResult once the loop ends.
 */
package com.meldavan.scm.sa.base.suPriceV.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;
import com.meldavan.scm.sa.base.suPriceV.service.SuPriceVService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuPriceVAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuPriceVAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suPriceVService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void suPriceConfirm() {
		int okCount=0,errorCount=0;
	    String errorMsg="";
	    List<EOTEntity> list =(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
	    List resultList=new ArrayList();
	    for (int i = 0; i < list.size(); i++) {
	      SuPriceV suPriceV =(SuPriceV) list.get(i);
	      // Starts as the input entity so that if the service throws, the failure code and message
	      // are set on the original, and that original is what goes into the result list.
	      SuPriceV newsuPriceV=suPriceV;
	      try {
	        newsuPriceV=((SuPriceVService) service).suPriceConfirm(suPriceV);
	        newsuPriceV.resetEOTParams(suPriceV);
	  		newsuPriceV.setEot_result(0);
	  		newsuPriceV.setEot_message("操作成功");
	  		okCount++;
	      }catch (Exception e) {
	        e.printStackTrace();
	        errorCount++;
	        newsuPriceV.setEot_result(-1);
	        // Only an EOTException's own message reaches the caller; any other exception gets the
	        // generic failure text.
	        if (e instanceof EOTException) {
	          newsuPriceV.setEot_message(e.getMessage());
	        }else{
	        	newsuPriceV.setEot_message("操作失败");
	        }
	      } finally {
	        // Runs on success and failure alike, so the result list holds exactly one entry per
	        // input, in input order.
	        resultList.add(newsuPriceV);
	      }
	    }
	    this.setExecuteResult(okCount, errorCount, resultList);
	}
}
