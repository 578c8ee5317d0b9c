/*
 * Server action for order generation. Every handler reads its input from the request courier's
 * param map and calls the service injected under the name genOrdersService. saveJson and checkData
 * each return a single outcome. genSaOrder and genSuOrder work through a list of GenOrders rows
 * one at a time, flag each row with an eot_result and a message, and report per-row results
 * through setExecuteResult. Across rows in one request, they cache generated header ids so that
 * rows sharing a source header share one new header.
 */
package com.meldavan.scm.pub.generateorders.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;
import com.meldavan.scm.pub.generateorders.service.GenOrdersService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 生成订单 
 */
@Component
public class GenOrdersAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenOrdersAction.class);
	
	/**
	 * Every handler casts this field to GenOrdersService, so the bean injected under
	 * genOrdersService must be of that type or a ClassCastException occurs.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("genOrdersService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/*
	 * 保存上传文件的JSON，返回保存结果
	 * 
	 */
	public void saveJson(){
		try {
			ExcelJson excelJson=(ExcelJson) getReqCourier().getParamMap().get("excelJson");
			// If the service call throws, the inner catch swallows the exception and newexcelJson
			// stays the request object. The result check below then reads whatever eot_result the
			// client sent.
			ExcelJson newexcelJson=excelJson;
				//调用service
			try {
				newexcelJson=((GenOrdersService) service).saveJson(excelJson);
				} catch (Exception e) { 
				e.printStackTrace();
			}  
				// An eot_result of 0 means the save succeeded. Any other value sends the service's
				// eot_message back with result false.
				if(newexcelJson.getEot_result()==0){
					//返回给客户端保存成功的json
					this.getRespCourier().addObject("newexcelJson", newexcelJson);
					getRespCourier().getParamMap().put("message", "保存成功！");
					getRespCourier().getParamMap().put("result", true);
					
				}else{
					getRespCourier().getParamMap().put("message", newexcelJson.getEot_message());
					getRespCourier().getParamMap().put("result", false);
				}
			// afterExecute runs only if nothing above has thrown. The outer catch skips it.
			this.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 根据原工单生成销售订单和销售订单明细
	 */
	public void genSaOrder(){
		int okCount=0;
    	int errorCount=0;
    	String errorMsg="";
    	@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
    	List resultList=new ArrayList();
    	//用来保存erpsaconid和新的id
    	Map<String,Long> map = new HashMap<String,Long>();
    	for(int i=0;i<list.size();i++){
    		GenOrders genOrders=(GenOrders) list.get(i);
    		// This is the same object as genOrders, so the result flags are written onto the
    		// request entity itself.
    		GenOrders newgenOrders=genOrders;
    		try{
    			//判断erpsaconid是否已生成，case1:未生成，调用保存销售长单方法和明细方法。 case2:已生成，调用保存明细方法。
    			String erpsaconid = genOrders.getErpsaconid();
    			String sourceerpid=String.valueOf(genOrders.getSourceerpid());
    			String key=sourceerpid+"-"+erpsaconid;
    			Long suconid = map.get(key);
    			if(suconid==null){
    				Long newsaconid = ((GenOrdersService)service).genSalesOrder(genOrders);
        			((GenOrdersService)service).genSalesOrderDtl(genOrders,newsaconid);
        			// The id is cached only after both calls return. If a row's detail call
        			// throws, its key stays uncached, and the next row with that key creates
        			// another header.
        			map.put(sourceerpid+"-"+erpsaconid, newsaconid);
    			}else{
    				((GenOrdersService)service).genSalesOrderDtl(genOrders,suconid);
    			}
    			
    			newgenOrders.resetEOTParams(genOrders);
    		    newgenOrders.setEot_result(0);
    		    newgenOrders.setEot_message("操作成功");
    		    okCount++;
    		}catch(Exception e){
    			e.printStackTrace();
    			errorCount++;
    			newgenOrders.setEot_result(-1);
    			// Only EOTException messages reach the client. Any other failure is reported as a
    			// generic failure message.
    			if(e instanceof EOTException){
    				newgenOrders.setEot_message(e.getMessage());
    				
    			}else{
    				newgenOrders.setEot_message("操作失败");
    			}
    		}finally{
    			// Running in finally adds every row exactly once, so resultList keeps the input's
    			// order and size whether each row succeeded or failed.
    			resultList.add(newgenOrders);
    		}
    	}
        this.setExecuteResult(okCount,errorCount,resultList);
	}
	
	/**
	 * 销售退货
	 */
	public void genSuOrder(){
		int okCount=0;
    	int errorCount=0;
    	String errorMsg="";
    	@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
    	// The same storageid from the request goes to both the header call and the detail call for
    	// every row.
    	String storageid = (String) this.getReqCourier().getParamMap().get("storageid");
    	List resultList=new ArrayList();
    	//用来保存erpsuconid和新的id
    	Map<String,Long> map = new HashMap<String,Long>();
    	
    	for(int i=0;i<list.size();i++){
    		GenOrders genOrders=(GenOrders) list.get(i);
    		GenOrders newgenOrders=genOrders;
    		try{
    			//判断erpsuconid是否已生成，case1:未生成，调用保存销售退货单方法和明细方法。 case2:已生成，调用保存明细方法。
    			String erpsuconid = genOrders.getErpsuconid();
    			String sourceerpid=String.valueOf(genOrders.getSourceerpid());
    			String key=sourceerpid+"-"+erpsuconid;
    			Long suconid = map.get(key);
    			// This follows the same caching rule as genSaOrder, keyed by
    			// "sourceerpid-erpsuconid". Note that genSuConDtl takes the header id before the
    			// entity.
    			if(suconid==null){
    				Long newsuconid = ((GenOrdersService)service).genSuConDoc(genOrders,storageid);
        			((GenOrdersService)service).genSuConDtl(newsuconid,genOrders,storageid);
        			map.put(sourceerpid+"-"+erpsuconid, newsuconid);
    			}else{
    				((GenOrdersService)service).genSuConDtl(suconid,genOrders,storageid);
    			}
    			
    			newgenOrders.resetEOTParams(genOrders);
    		    newgenOrders.setEot_result(0);
    		    newgenOrders.setEot_message("操作成功");
    		    okCount++;
    		}catch(Exception e){
    			e.printStackTrace();
    			errorCount++;
    			newgenOrders.setEot_result(-1);
    			if(e instanceof EOTException){
    				newgenOrders.setEot_message(e.getMessage());
    				
    			}else{
    				newgenOrders.setEot_message("操作失败");
    			}
    		}finally{
    			resultList.add(newgenOrders);
    		}
    	}
        this.setExecuteResult(okCount,errorCount,resultList);
	}
	
	/**
	 * 
	 * 校验数据列表，返回orderidList
	 *   
	 */
	public void checkData(){
		
		// 接收客户端传递的genOrdersList
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("genOrdersList");
		List orderidList=new ArrayList();
		
    	try {
			    // Unlike saveJson, the result here is a string, "success" or "failed". On failure
			    // orderidList is never put in the response, and the generic message is replaced
			    // when the exception is an EOTException.
			    orderidList=((GenOrdersService)service).checkData(list);
				getRespCourier().getParamMap().put("orderidList", orderidList);
				getRespCourier().getParamMap().put("result", "success");
				getRespCourier().getParamMap().put("message", "操作成功");				
			}catch (Exception e){
				getRespCourier().getParamMap().put("result", "failed");
				getRespCourier().getParamMap().put("message", "失败");	

				//若抛EOTException，返回异常抛出的文字信息
				if(e instanceof EOTException){
					getRespCourier().getParamMap().put("message", e.getMessage());	
					
				}					
			}

    }
}
