/*
 * Runs batch submission for approval, and its rollback, for Placeandsupply documents through the
 * request and response couriers. Each action reads the "entitys" list and passes every entity to
 * PlaceandsupplyService. It marks the returned documents and detail rows with a result code and
 * message, so one failing entity does not stop the rest. The response carries the processed
 * documents under "entitys", all returned detail rows under "dtllist", and a message with success
 * and failure counts. The service field must be injected before either action runs, because both
 * actions cast it to PlaceandsupplyService.
 */
package com.meldavan.scm.retail.base.placeandsupply.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;
import com.meldavan.scm.retail.base.placeandsupply.service.PlaceandsupplyService;
import com.sun.xml.internal.stream.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceandsupplyAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
 Logger logger = Logger.getLogger(PlaceandsupplyAction.class);
	
	/**
	 * Injected with the bean named placeandsupplyService. The cast to PlaceandsupplyService
	 * happens inside each entity's try, so a bean of another type makes every entity fail one by
	 * one rather than aborting the action.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("placeandsupplyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@SuppressWarnings("unchecked")
	public void sendApprove(){
		// The list is read outside the try, so a missing "entitys" entry throws a
		// NullPointerException out of the action instead of counting as a failure.
		List<EOTEntity> list=(List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount=0;
		int errorCount=0;
		List resultList=new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Placeandsupply placeandsupply=(Placeandsupply)list.get(i);
			try {
				// The returned map holds the resulting documents under "doclist" and their detail
				// rows under "dtllist". Any exception here, including one caused by a missing key,
				// is caught for this entity only.
				Map newmap = ((PlaceandsupplyService)service).sendApprove(placeandsupply);
				List doclist = (List) newmap.get("doclist");
				for(int k=0;k<doclist.size();k++)
				{
					Placeandsupply newplaceandsupply = (Placeandsupply) doclist.get(k);
					List lists = (List) newmap.get("dtllist");
					for(int j=0;j<lists.size();j++)
					{
						PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) lists.get(j);
						placeandsupplyDtl.setEot_result(0);
						placeandsupplyDtl.setEot_message("送审成功！");
						resultDtlList.add(placeandsupplyDtl);
					}
					newplaceandsupply.setEot_result(0);
					newplaceandsupply.setEot_message("送审成功！");
					newplaceandsupply.resetEOTParams(placeandsupply);
					resultList.add(newplaceandsupply);
					// okCount counts returned documents, not request entities, so an entity whose
					// call yields two documents adds 2. If an exception occurs after some
					// documents were added, those stay counted and in resultList, and the request
					// entity is also recorded as a failure.
					okCount++;
				}
			} catch (Exception e) {
				errorCount++;
				// Result code -1 marks the failure on the request entity itself, and that entity
				// goes into the response in place of any service output.
				placeandsupply.setEot_result(-1);
				placeandsupply.setEot_message("送审失败");
				resultList.add(placeandsupply);
			}
		}
		
		getRespCourier().addList("entitys", resultList, Entity.class);
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		// With 3 documents processed and 1 entity failed, this builds "成功【3】条，失败【1】条！" and stores
		// it in the param map under "message".
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	
	@SuppressWarnings("unchecked")
	public void backsendApprove(){
		List<EOTEntity> list=(List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount=0;
		int errorCount=0;
		List resultList=new ArrayList();
		List resultDtlList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Placeandsupply placeandsupply=(Placeandsupply)list.get(i);
			try {
				// Follows the same flow as sendApprove but calls the service's backsendApprove,
				// and the success and failure messages name the rollback.
				Map newmap = ((PlaceandsupplyService)service).backsendApprove(placeandsupply);
				List doclist = (List) newmap.get("doclist");
				for(int k=0;k<doclist.size();k++)
				{
					Placeandsupply newplaceandsupply = (Placeandsupply) doclist.get(k);
					List lists = (List) newmap.get("dtllist");
					for(int j=0;j<lists.size();j++)
					{
						PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) lists.get(j);
						placeandsupplyDtl.setEot_result(0);
						placeandsupplyDtl.setEot_message("回退送审成功！");
						resultDtlList.add(placeandsupplyDtl);
					}
					newplaceandsupply.setEot_result(0);
					newplaceandsupply.setEot_message("回退送审成功！");
					newplaceandsupply.resetEOTParams(placeandsupply);
					resultList.add(newplaceandsupply);
					okCount++;
				}
			} catch (Exception e) {
				errorCount++;
				placeandsupply.setEot_result(-1);
				placeandsupply.setEot_message("回退送审失败");
				resultList.add(placeandsupply);
			}
		}
		
		getRespCourier().addList("entitys", resultList, Entity.class);
		getRespCourier().getParamMap().put("dtllist", resultDtlList);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	
}
