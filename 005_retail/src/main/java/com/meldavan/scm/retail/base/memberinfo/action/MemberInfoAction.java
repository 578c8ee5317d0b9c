/*
 * Server action for member info that answers two client requests through the request and response
 * couriers. batchGenCards sends a BatchGenCards parameter to MemberInfoService and returns the
 * generated entities with a result and message. changeUsestatus applies a status change to each
 * entity separately and reports per-row outcomes plus counts. Both methods cast the injected
 * service to MemberInfoService.
 */
package com.meldavan.scm.retail.base.memberinfo.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.memberinfo.batchgencardsdlg.BatchGenCards;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.memberinfo.service.MemberInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MemberInfoAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	/**
	 * 服务类
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("memberInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * Any exception sets result to failed; only an EOTException passes its own message to the
	 * client, and every other failure gets the fixed failure text.
	 */
	public void batchGenCards(){
		try{
			BatchGenCards batchGenCards = (BatchGenCards)this.getReqCourier().getParamMap().get("batchGenCards");
			List insiderList =  ((MemberInfoService)this.service).batchGenCards(batchGenCards);
			getRespCourier().addList("entitys", insiderList, EOTEntity.class);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("message", "生成会员卡号成功");
		}catch(Exception e){
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			if(e instanceof EOTException){
				this.getRespCourier().addObject("message",e.getMessage() );
			}else{
				this.getRespCourier().addObject("message","生成会员卡号失败");
			}
		}
	}
	public void changeUsestatus(){
		int successNum = 0;
		int failedNum = 0;
		String failedInfo= "";
		List<EOTEntity> entityList=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		String type=(String)this.getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();		
		Map userAttr = new HashMap();
		// Each entity runs in its own try, so one failure does not stop the rest; the finally
		// block adds the service result, or on failure the input entity itself, keeping resultList
		// in input order.
		for (int i=0;i<entityList.size();i++){
			MemberInfo memberInfo=(MemberInfo) entityList.get(i);
			MemberInfo memberInfoResult=memberInfo;
			try{				
				memberInfoResult = ((MemberInfoService)this.service).changeUsestatus(memberInfo,type);
                // The returned entity is given the input entity's EOT parameters before it is
                // marked with result 0.
                memberInfoResult.resetEOTParams(memberInfo);
                memberInfoResult.setEot_result(0);
                memberInfoResult.setEot_message("操作成功");
                successNum ++;
			}catch(Exception e){
				e.printStackTrace();
				failedNum ++;
				memberInfoResult.setEot_result(-1);
				if(e instanceof EOTException){
					memberInfoResult.setEot_message(e.getMessage());
				}else{
					memberInfoResult.setEot_message("操作失败");
				}
			}finally{
				resultList.add(memberInfoResult);
			}
		}		
        this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // The overall result is true even when rows fail; per-row eot_result is 0 or -1. For three
        // rows with one failure the message reads 成功【2】条，失败【1】条！
        this.getRespCourier().getParamMap().put("result", true);
        String msg = "成功【"+successNum+"】条，失败【"+failedNum+"】条！";
        if(failedInfo!=null&&failedInfo.length()>0){
        	msg += failedInfo;
        }
        this.getRespCourier().getParamMap().put("message", msg);
	}
}
