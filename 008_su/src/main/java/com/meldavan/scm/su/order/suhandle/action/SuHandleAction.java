/*
 * Turns each purchase-handling row sent from the client into a purchase order and reports the
 * outcome of each row and for the whole batch. For every row it reads the entry's price-limit
 * setting, then asks the injected SuHandleService to generate the order. A failure on one row is
 * caught and recorded, and the remaining rows are still processed. The returned rows, a result
 * flag and a count message are put on the response courier.
 */
package com.meldavan.scm.su.order.suhandle.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;
import com.meldavan.scm.su.order.suhandle.service.SuHandleService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHandleAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHandleAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("suHandleService")
    public void setService(EOTService service) {
        this.service = service;
    }
    /**
	 * 生成采购单方法
	 * 
	 */
	public void suHandleIn(){
    		
    		int okCount = 0;	//成功输出变量
    		int errorCount = 0; //失败输出变量
    		// A missing "entitys" parameter makes the size() call in the loop throw
    		// NullPointerException before any row is handled.
    		List entitys = (List) getParamFromReq("entitys");	//对象从前台获取
    		// Every genSu call in this batch receives autokeep 0.
    		Long autokeep = Long.valueOf(0);
    		List<EOTEntity> resultList= new ArrayList<EOTEntity>();    //操作后结果返回
    		for(int i = 0;i < entitys.size(); i++){
    			SuHandle suHandle = (SuHandle) entitys.get(i);
    			// Starts as the submitted row, so a failure before genSu returns (for example in
    			// the entry lookup) is recorded on the original row.
    			SuHandle newSuHandle = suHandle;
        		try {
        			Entry entry = suHandle.getEntry();
        			Long entryid = entry.getEntryid();
        			// Looked up once per row from that row's entry under the key "suPricelimit",
        			// then passed unchanged to genSu.
        			String pricelimit = ((SuHandleService)service).getSysParaConfig(entryid,"suPricelimit");
        			//接口生成采购单
        			newSuHandle = ((SuHandleService)service).genSu(suHandle,autokeep,pricelimit);
        			newSuHandle.setEot_result(0);
        			newSuHandle.resetEOTParams(suHandle);
        			// Rows that succeed go back to the client with the delete status.
        			newSuHandle.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
                	newSuHandle.setEot_message("生成采购单成功");//成功信息打印
        			okCount++;
        		}catch (Exception e) {
        			e.printStackTrace();
                    errorCount++;
                    newSuHandle.setEot_result(-1);
                    // An EOTException message is shown to the user as it is; any other exception
                    // is replaced by the generic failure text, and its details go only to the
                    // stack trace and the log.
                    if(e instanceof EOTException){	//自定义异常信息打印
                    	newSuHandle.setEot_message(e.getMessage());
                    }else {
                    	newSuHandle.setEot_message("生成采购单失败");
                    }
                    logger.error(e); 
        		}finally{
        			// Because this is in finally, each input row yields exactly one result, in
        			// input order, whether it succeeded or failed.
        			resultList.add(newSuHandle);
        		}
    		}
    		getRespCourier().addList("entitys", resultList, EOTEntity.class);
            // "success" is set even when every row failed; each row's eot_result (0 or -1) carries
            // the real outcome. For example, 2 successes and 1 failure give the message
            // 成功【2】条，失败【1】条！.
            getRespCourier().getParamMap().put("result", "success");
            String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
            getRespCourier().getParamMap().put("message", tips);
    	}
}
