/*
 * Serves two client requests on FrSalerGoods through the injected frSalerGoodsService. confirm
 * runs the service's confirm on each entity in the request's entitys list, marks each with a
 * result code and message, and reports success and failure counts. genSucon passes a SuConDoc and
 * an FrSalerGoods from the request to the service and puts the new SuConDoc in the response with a
 * result flag and message.
 */
package com.meldavan.scm.pub.fr.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;
import com.meldavan.scm.pub.fr.service.FrSalerGoodsService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FrSalerGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FrSalerGoodsAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("frSalerGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * Each entity is confirmed separately, so one failure does not stop the rest. For example,
	 * with three entities where the second throws, okCount is 2, errorCount is 1, and all three
	 * are in resultList.
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			FrSalerGoods  frSalerGoods = (FrSalerGoods) list.get(i);
			// Starts as the request entity so that, if the service call throws, the original
			// object is still returned, flagged -1.
			FrSalerGoods newFrSalerGoods=frSalerGoods;
			try {
				 newFrSalerGoods = (FrSalerGoods)((FrSalerGoodsService)service).confirm(frSalerGoods);
				 newFrSalerGoods.resetEOTParams(frSalerGoods);
				 newFrSalerGoods.setEot_result(0);
				 newFrSalerGoods.setEot_message("操作成功");
				 okCount ++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newFrSalerGoods.setEot_result(-1);
				// Only EOTException messages reach the client. Any other exception is reported
				// with the generic failure text.
				if(e instanceof EOTException){
					newFrSalerGoods.setEot_message(e.getMessage());
				}else{
					newFrSalerGoods.setEot_message("操作失败");
				}
			}finally {
				
				// Runs on both paths, so resultList holds one entry per input, in input order.
				resultList.add(newFrSalerGoods);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * 产生订单
	 */
	public void genSucon(){

		try {
			SuConDoc suConDoc =(SuConDoc) getReqCourier().getParamMap().get("suConDoc");
			
			FrSalerGoods frSalerGoods = (FrSalerGoods)getReqCourier().getParamMap().get("frSalerGoods");
			SuConDoc newsuConDoc = (SuConDoc)((FrSalerGoodsService)service).genSucon(suConDoc,frSalerGoods);
			
			getRespCourier().getParamMap().put("newsuConDoc",newsuConDoc);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "成功！");
			// afterExecute runs only on success, after the response map has been filled.
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();

			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "失败！");
		}
	}
}
