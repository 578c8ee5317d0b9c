/*
 * Runs three batch operations on move orders from a request: moveFinish, genTheTask and
 * cancleTheTask. Each reads the "entitys" list from the request, calls the matching
 * TrMoveOrderService method once per order and writes per-order outcomes and counts into the
 * response. moveFinish carries on after a failed order and reports through setExecuteResult. The
 * two task methods stop at the first failure and build their own "result" and "message" entries.
 * The injected EOTService is cast to TrMoveOrderService in every operation.
 */
package com.meldavan.scm.tr.order.trmoveorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.service.TrMoveOrderService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @类功能说明：调整定义表Action类
 */
@Component
public class TrMoveOrderAction extends EOTServerAction {

	/**
	 *@field serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
    
	Logger logger = Logger.getLogger(TrMoveOrderAction.class);
	
	public EOTService service;
	
	@SuppressWarnings("unchecked")
	public EOTService getService(){
		return service;
	}
	/**
	 * Spring wires the bean named "trMoveOrderService" here; each operation's cast requires it to
	 * be a TrMoveOrderService.
	 */
	@Autowired
	@Qualifier("trMoveOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    
    public void moveFinish() {
    	int okCount=0,errorCount=0;
		// Elements are cast to TrMoveOrder outside the try block, so an element of another type
		// aborts the whole batch with ClassCastException.
		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0; i<entitys.size(); i++){
			TrMoveOrder trMoveOrder = (TrMoveOrder) entitys.get(i);
			try {
				TrMoveOrder oldEntity = trMoveOrder;
				// The service reloads the order by stadjustid and returns that loaded instance,
				// which replaces the request entity in the response only when this call succeeds.
				trMoveOrder = ((TrMoveOrderService) this.service).moveFinish(oldEntity);
				// The reloaded instance is handed the request entity through resetEOTParams before
				// it is marked and returned.
				trMoveOrder.resetEOTParams(oldEntity);
				// Mirrors the confirmed status the service has already stored, so the response
				// shows it too.
				trMoveOrder.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
				trMoveOrder.setSuccessMsg("\u79fb\u4f4d\u5b8c\u6210");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// An exception with a non-null message gets that message appended to the failure
				// text; a null message leaves the fixed failure text alone.
				if(e.getMessage() != null && e.getMessage().contains("")){
					trMoveOrder.setFaildMsg("\u79fb\u4f4d\u5931\u8d25\uff0c\u539f\u56e0\uff1a"+e.getMessage());
				}else{
					trMoveOrder.setFaildMsg("\u79fb\u4f4d\u5931\u8d25");
				}
				logger.error(e);
			}finally{
				// Runs in finally, so every input order lands in respList in input order, whether
				// it succeeded or failed.
				respList.add(trMoveOrder);
			}
		}
		this.setExecuteResult(okCount,errorCount,respList);
    }
    public void genTheTask(){
    	String	errorMsg="";
    	int okcount=0,errorcount=0;
     	// Same "entitys" list, read directly from the request courier's parameter map.
     	List <EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
    	for(int i=0;i<list.size();i++){
    		TrMoveOrder trMoveOrder = (TrMoveOrder)list.get(i);
    		try {
				((TrMoveOrderService)this.service).genTheTask(trMoveOrder);
				// eot_result 0 marks success and -1 marks failure for each order in the returned
				// list.
				trMoveOrder.setEot_result(0);
				trMoveOrder.setEot_message("\u9886\u53d6\u6210\u529f");
				okcount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorcount++;
				trMoveOrder.setEot_result(-1);
				trMoveOrder.setEot_message("\u9886\u53d6\u5931\u8d25");
				errorMsg = "\u5931\u8d25\u539f\u56e0\uff1a\n"+e.getMessage();
				// Stops at the first failure, so errorcount is at most 1; later orders are not
				// sent to the service but are still returned with their incoming eot fields.
				break;
			}
    	}
    	this.getRespCourier().addList("entitys", list,EOTEntity.class);
    	// "result" is "success" even when an order failed; the per-order eot_result and the
    	// message carry the real outcome.
    	this.getRespCourier().getParamMap().put("result", "success");
    	// Example: two orders succeed and the third throws, so the counts 2 and 1 are embedded
    	// here and the exception text is appended below.
    	String tips = "\u9886\u53d6\u6210\u529f\u3010"+okcount+"\u3011,\u5931\u8d25\u3010"+errorcount+"\u3011\u6761";
    	if(errorMsg!=null&&errorMsg.length()>0)tips = tips+errorMsg;
    	this.getRespCourier().getParamMap().put("message", tips);
    	
    }
    public void cancleTheTask(){
    	int okCount=0,errorCount=0;
    	String	errorMsg="";
    	List <EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
    	for(int i=0;i<list.size();i++){
    		TrMoveOrder trMoveOrder = (TrMoveOrder)list.get(i);
    		try {
				((TrMoveOrderService)this.service).cancleTheTask(trMoveOrder);
				trMoveOrder.setEot_result(0);
				trMoveOrder.setEot_message("\u53d6\u6d88\u6210\u529f");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				trMoveOrder.setEot_result(-1);
				trMoveOrder.setEot_message("\u53d6\u6d88\u5931\u8d25");
				errorMsg = "\u5931\u8d25\u539f\u56e0\uff1a\n"+e.getMessage();
				// Same early stop as genTheTask: the remaining orders are left untouched but are
				// still returned.
				break;
			}
    	}
    	this.getRespCourier().addList("entitys", list,EOTEntity.class);
    	this.getRespCourier().getParamMap().put("result", "success");
    	String tips = "\u53d6\u6d88\u9886\u53d6\u6210\u529f\u3010"+okCount+"\u3011,\u5931\u8d25\u3010"+errorCount+"\u3011\u6761";
    	if(errorMsg!=null&&errorMsg.length()>0)tips = tips+errorMsg;
    	this.getRespCourier().getParamMap().put("message", tips);
    	
    }
}
