/*
 * Server action that turns each entity in the request's entitys list into a goods request order
 * through StorageQtyWarnService, one entity at a time. Failures are caught per entity, so one
 * failing row does not stop the rest. Every entity, succeeded or not, goes back in the response
 * list with a message, and the success and failure counts are reported through setExecuteResult.
 */
package com.meldavan.scm.st.order.Stqtywarn.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.Stqtywarn.service.StorageQtyWarnService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StorageQtyWarnAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StorageQtyWarnAction.class);
	public EOTService service;
	
    public EOTService getService() {
		return service;
	}
    /**
	 * 设置service, 使用qualifier修饰
	 */
    @Autowired
	@Qualifier("storageQtyWarnService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void genReqGoodsOrder(){
		int okCount = 0;//成功条数
		int errorCount = 0;//失败条数
    	List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		BigDecimal reqqty = null;
		for(int i=0;i<entitys.size();i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try{
				// The client's temporary id is saved before the service call and copied onto
				// whatever entity the service returns, so the response can be matched to the
				// client's row.
				long eot_tmpid = entity.getEot_tmpid();//缓存临时id
				Long apvalue = 0L;//当前生成安全存储量计算值
				// Reset for each entity, so a quantity from a previous row never carries over.
				reqqty = BigDecimal.ZERO;
				if(apvalue.equals(1L)){//安全库存量计算
					reqqty = ((StorageQtyWarnService) this.service).getReqqty(reqqty,entity);
				}
				entity = ((StorageQtyWarnService) this.service).genReqGoodsOrder(entity,reqqty);
				entity.setEot_tmpid(eot_tmpid);//设置缓存的临时ID
				entity.setSuccessMsg("生成请货单成功");
				okCount++;
			}catch(Exception e){
				// On failure the variable still holds the request's original entity, because the
				// reassignment happens only after a successful call, so the failure message lands
				// on the input object.
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("生成请货单失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("生成请货单失败");
				}
				logger.error(e);
			}finally{
				// Runs whether the entity succeeded or failed, so respList always has exactly one
				// entry per input entity, in input order.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
    }
}
