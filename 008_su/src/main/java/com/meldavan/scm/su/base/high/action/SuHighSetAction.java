/*
 * Runs batch operations on SuHighSet entities sent in the request courier: a status change, a
 * "songshen" step, or a copy, each delegated one entity at a time to the injected
 * SuHighSetService. Every method follows the same loop. It swaps in the entity the service returns
 * and restores the request-side EOT params onto it. It then stamps eot_result 0 or -1 with a
 * message and keeps going after a failure. The collected entities go back under "entitys", with a
 * summary of success and failure counts under "message".
 */
package com.meldavan.scm.su.base.high.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.base.high.service.SuHighSetService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHighSetAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHighSetAction.class);
	/**
	 * Injected through setService with the "suHighSetService" qualifier; every action casts it to
	 * SuHighSetService, so a differently typed bean would fail each row with a ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("suHighSetService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Reads "entitys" and a "type" string from the request; type is passed unchanged to the
	 * service for each entity, and the list must be non-null or the loop throws before any
	 * response is written.
	 */
	public void changeUsestatus(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String type = (String) getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++){
			SuHighSet suHighSet = (SuHighSet)list.get(i);
			SuHighSet newsuHighSet = suHighSet;
			try{
				newsuHighSet =  ((SuHighSetService)service).changeUsestatus(suHighSet, type);
				// The service's input and modify employees are saved before resetEOTParams and set
				// again after it, so those two values survive whatever the reset copies from the
				// request entity.
				Employee employee = newsuHighSet.getInputMan();
				Employee modify = newsuHighSet.getModifyMan();
				newsuHighSet.resetEOTParams(suHighSet);
				newsuHighSet.setInputMan(employee);
				newsuHighSet.setModifyMan(modify);
				newsuHighSet.setEot_result(0);
				newsuHighSet.setEot_message("操作成功");
				okCount ++ ;
			}catch(Exception e){
				e.printStackTrace();
				// A failure only marks this row, and the loop continues with the next entity.
				errorCount++;
				newsuHighSet.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighSet.setEot_message(e.getMessage());
				}else{
					newsuHighSet.setEot_message("操作失败");
				}
			}finally{
				// Every entity is added whether it succeeded or not, so the response list matches
				// the input in size and order; e.g. 3 inputs with 1 failure give 3 rows and
				// "成功【2】条，失败【1】条！".
				resultList.add(newsuHighSet);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// "success" is set even when rows failed; the per-row outcome lives in each entity's
		// eot_result.
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(null != errorMsg && errorMsg.length() > 0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * Same per-entity loop as changeUsestatus but with no type argument, and the employees are not
	 * restored after resetEOTParams.
	 */
	public void songshen() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++){
			SuHighSet suHighSet = (SuHighSet)list.get(i);
			SuHighSet newsuHighSet = suHighSet;
			try{
				newsuHighSet =  ((SuHighSetService)service).songshen(suHighSet);
				newsuHighSet.resetEOTParams(suHighSet);
				newsuHighSet.setEot_result(0);
				newsuHighSet.setEot_message("操作成功");
				okCount ++ ;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newsuHighSet.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighSet.setEot_message(e.getMessage());
				}else{
					newsuHighSet.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuHighSet);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(null != errorMsg && errorMsg.length() > 0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	
		
	}


	/**
	 * Reads its input from "selectDataList" rather than "entitys", yet still answers under
	 * "entitys".
	 */
	public void copy(){
		int okCount = 0,errorCount = 0;
		String errorMsg = "";
		List<SuHighSet> resultList = new ArrayList<SuHighSet>();
		List<SuHighSet> list = (List<SuHighSet>)getReqCourier().getParamMap().get("selectDataList");
		for (int i = 0; i < list.size();i++){
			SuHighSet isu = (SuHighSet)list.get(i);
			// on failure the source entity carries the error result
			SuHighSet newsuHighSet = isu;
			try {
				
				newsuHighSet = ((SuHighSetService)service).copy(isu);
				newsuHighSet.resetEOTParams(isu);
				newsuHighSet.setEot_result(0);
				newsuHighSet.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsuHighSet.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighSet.setEot_message(e.getMessage());
				}else{
					newsuHighSet.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuHighSet);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// Unlike the other actions, the result here is the Boolean true rather than the string
		// "success".
		getRespCourier().getParamMap().put("result", true);
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(null != errorMsg && errorMsg.length() > 0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

}
