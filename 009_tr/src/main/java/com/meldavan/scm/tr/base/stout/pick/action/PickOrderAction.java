/*
 * Server-side request handlers for pick orders. Each reads parameters from the request courier,
 * delegates to the service injected as pickOrderService and writes results to the response
 * courier. The batch handlers process each order in its own try block, so one failure does not
 * stop the rest. They mark every order with result 0 or -1 and a message and report success and
 * failure counts. The handheld and automatic draw-pick handlers pass operator ids to the service
 * and return its result map, or report failed when it throws.
 */
package com.meldavan.scm.tr.base.stout.pick.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.PickOrderStatus;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.base.stout.pick.service.PickOrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PickOrderAction  extends EOTServerAction {
	 private static final long serialVersionUID = 1L;
	 Logger logger = Logger.getLogger(PickOrderAction.class);
	 /**
	  * Every handler casts this to PickOrderService inside its try block, so a bean of another
	  * type shows up as a per-order or request failure rather than an uncaught error.
	  */
	 public EOTService service;

		public EOTService getService() {
			return this.service;
		}
	    @Autowired
	    @Qualifier("pickOrderService")
		public void setService(EOTService service) {
			this.service = service;
		}
	    public void doPickend() {
	    	int successCount = 0;
	    	int failureCount = 0;
	    	String lastErrMessage="";
	    	// The request must carry an entitys list of PickOrder objects. If the list is missing,
	    	// the loop throws on size() before any response is written.
	    	List<EOTEntity> entitys = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
	    	for (int i = 0; i < entitys.size(); i ++) {
	    		PickOrder pickdoc=(PickOrder)entitys.get(i);
	    		try {
	    			((PickOrderService) this.service).doPickend(pickdoc);
	    			// Status fields change only after the service call returns, so a failed order
	    			// keeps its incoming use and DB status and just gets result -1.
	    			pickdoc.setUsestatus(PickOrderStatus.PICKEND);
	    			pickdoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
	    			pickdoc.setEot_result(0);
	    			pickdoc.setEot_message("拣货完工成功");
	    			successCount++;
	    		} catch (Exception e) {
	    		   failureCount++;
	    		   e.printStackTrace();
	    		   pickdoc.setEot_result(-1);
	    		   pickdoc.setEot_message("拣货完工失败");
	    		   // Only the most recent failure's reason survives; earlier reasons are
	    		   // overwritten.
	    		   lastErrMessage="失败原因：\n"+e.getMessage();
	    		}
	    	}
	    	 this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
			 // result is always success here, even when every order failed. Per-order outcomes
			 // travel in each entity's eot_result and in the counts.
			 this.getRespCourier().getParamMap().put("result", "success");
			 // For example, three orders with one service exception give counts 2 and 1, and that
			 // exception's text is then appended after the failure-reason label.
			 String msg=("成功【"+successCount+"】条，失败【"+failureCount+"】条！");
			 if(lastErrMessage!=null&&lastErrMessage.length()>0){
				 msg+=lastErrMessage;
			 }
			 this.getRespCourier().getParamMap().put("message", msg);
	    }
	    public void sendToELabel() {
	    	int successCount = 0;
	    	int failureCount = 0;
	    	String lastErrMessage="";
	    	List<EOTEntity> entitys = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
	    	for (int i = 0; i < entitys.size(); i ++) {
	    		PickOrder pickdoc=(PickOrder)entitys.get(i);
	    		try {
	    			((PickOrderService) this.service).sendToELabel(pickdoc);
	    			// Same per-order pattern as doPickend, with the sendToELabel service call and
	    			// its own messages.
	    			pickdoc.setUsestatus(PickOrderStatus.PICKEND);
	    			pickdoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
	    			pickdoc.setEot_result(0);
	    			pickdoc.setEot_message("发送电子标签成功");
	    			successCount++;
	    		} catch (Exception e) {
	    		   failureCount++;
	    		   e.printStackTrace();
	    		   pickdoc.setEot_result(-1);
	    		   pickdoc.setEot_message("发送电子标签失败");
	    		   lastErrMessage="失败原因：\n"+e.getMessage();
	    		}
	    	}
	    	 this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
			 this.getRespCourier().getParamMap().put("result", "success");
			 String msg=("成功【"+successCount+"】条，失败【"+failureCount+"】条！");
			 if(lastErrMessage!=null&&lastErrMessage.length()>0){
				 msg+=lastErrMessage;
			 }
			 this.getRespCourier().getParamMap().put("message", msg);
	    }
 //手持拣货
	    public void handdrawpick(){
	    	// The ids are cast to Long before the try block. A missing key passes null on to the
	    	// service, and a value of another type throws ClassCastException uncaught here.
	    	Long drawpickmanid =  (Long) this.getReqCourier().getParamMap().get("drawpickmanid"); 
	    	Long assignmanid =  (Long) this.getReqCourier().getParamMap().get("assignmanid");
	    	Long pickdocid =  (Long) this.getReqCourier().getParamMap().get("pickdocid");
			try {
				Map returnMap = ((PickOrderService) this.service).handdrawpick(drawpickmanid,assignmanid,pickdocid);
				this.getRespCourier().getParamMap().put("returnMap", returnMap);
		    	this.getRespCourier().getParamMap().put("result", "success");
		    	this.getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "失败");
				// Only EOTException messages reach the caller. Any other exception keeps the
				// generic failure message and is only printed.
				if(e instanceof EOTException) {
					this.getRespCourier().getParamMap().put("message", e.getMessage());
				}
				e.printStackTrace();
			}
	    }
	//自动拣货
	    public void autodrawpick(){
	    	// Same flow as handdrawpick, without a pick document id.
	    	Long drawpickmanid =  (Long) this.getReqCourier().getParamMap().get("drawpickmanid"); 
	    	Long assignmanid =  (Long) this.getReqCourier().getParamMap().get("assignmanid");
			try {
				Map returnMap = ((PickOrderService) this.service).autodrawpick(drawpickmanid,assignmanid);
				this.getRespCourier().getParamMap().put("returnMap", returnMap);
		    	this.getRespCourier().getParamMap().put("result", "success");
		    	this.getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "失败");
				if(e instanceof EOTException) {
					this.getRespCourier().getParamMap().put("message", e.getMessage());
				}
				e.printStackTrace();
			}
	    }
	    //紧急出货
	    public void urgentpick() {
			int successCount = 0;
			int failureCount = 0;
			List<EOTEntity> entitys = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
			List<PickOrder> results=new ArrayList<PickOrder>();
			for (int i = 0; i < entitys.size(); i++) {
				 PickOrder entity = (PickOrder) entitys.get(i);
				 // result starts as the incoming entity, so if the service throws, the original
				 // order is still marked failed and returned.
				 PickOrder result=entity;
				try {
					result=((PickOrderService)this.service).urgentpick(entity);
					// The order the service returns is reset from the incoming entity's EOT
					// parameters before its own result fields are written.
					result.resetEOTParams(entity);
					result.setEot_result(0);
					result.setEot_message("操作成功");
					successCount++;
				} catch (Exception e) {
				   e.printStackTrace();
				   failureCount++;
				   result.setEot_result(-1);
				   if(e instanceof EOTException) {
					   result.setEot_message(e.getMessage());
				   }else {
					   result.setEot_message("操作失败");
				   }
				} finally{
					// Added in finally, so results always holds one entry per request entity, in
					// request order.
					results.add(result);
				}
			}
		   // Unlike the other batch handlers, counts and results go to setExecuteResult instead of
		   // being written to the courier here.
		   this.setExecuteResult(successCount, failureCount, results);
	  }

}
