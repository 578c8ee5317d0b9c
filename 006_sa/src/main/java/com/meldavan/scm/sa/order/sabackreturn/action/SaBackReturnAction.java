/*
 * Handles the batch rollback request for sales-return headers. doreturns reads the entities under
 * the "entitys" request key and passes each one to the service wired as saBackReturnService. It
 * then returns every entity marked with eot_result 0 or -1, plus a summary message. A failure on
 * one entity is caught and recorded, so the rest of the batch still runs.
 */
package com.meldavan.scm.sa.order.sabackreturn.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;
import com.meldavan.scm.sa.order.sabackreturn.service.SaBackReturnService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * action实现类
 */
@Component
public class SaBackReturnAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaBackReturnAction.class);

	/**
	 * Injected by the setter below; doreturns casts it to SaBackReturnService, so the bean under
	 * that qualifier must be of that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired	
	@Qualifier("saBackReturnService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 回退方法
	 */
	public void doreturns() {
		int okCount = 0;// 成功个数
		int errorCount = 0;// 失败个数
		// Overwritten on each failure, so only the last failure's exception message reaches the
		// summary.
		String errorMsg = "";// 保存提示信息
		// 从请求报文中获取传递过来的 entitys 数据
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		// 创建新的集合 entityList
		List resultList = new ArrayList<>();
		// 循环
		for (int i = 0; i < list.size(); i++) {
			// 获取指定索引i的数据 强转成SaBackReturn
			SaBackReturn saReturn = (SaBackReturn) list.get(i);
			// Each entity is tried on its own; an exception from the service becomes a failed
			// entry instead of ending the loop.
			try {
				// 调用 SaBackReturnService 进行回退，并拿到 SaBackReturn 进行数据更新
				SaBackReturn newsaReturn = ((SaBackReturnService) service).doreturn(saReturn);
				newsaReturn.setEot_result(0); // 拿到回退后得SaBackReturn对象，设置eot_result为 0 成功
				newsaReturn.setEot_message("回退成功！");// 添加回退成功 提示信息
				// The returned entity is the header the service loaded, not the request object, so
				// the request entity saReturn is passed in here.
				newsaReturn.resetEOTParams(saReturn);// 重置参数
				resultList.add(newsaReturn); // 成功的回退 传递的参数 添加到集合中
				okCount++;// 成功个数+1
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				saReturn.setEot_result(-1); // 设置eot_result为 -1 失败
				saReturn.setEot_message("回退失败");
				resultList.add(saReturn);// 失败的回退 传递的参数 添加到集合中
				// 设置提示信息
				errorMsg = ("失败原因：\n"+e.getMessage());
			}
		}
		// The result and message keys are set the same way whatever the counts; each entity's
		// outcome is carried in its eot_result.
		getRespCourier().addList("entitys", resultList, SaBackReturn.class); //添加修改过的数据
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "回退成功");// 返回回退成功的标识信息

		// Example: 3 entities with 1 failure give 成功【2】条，失败【1】条！ followed by that failure's
		// reason, and this text replaces the fixed message set above.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg ;
		}
		//获取回退的相关信息参数
		getRespCourier().getParamMap().put("message",tips);
	}
}
