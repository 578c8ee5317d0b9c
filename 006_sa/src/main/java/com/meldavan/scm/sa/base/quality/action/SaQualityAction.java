/*
 * A server action for SaQuality that handles two requests. printfile prints every entity sent in
 * the "entitys" parameter and returns each one marked as printed. showpic fetches the image list
 * for the first entity and writes the outcome into the response parameter map. Both actions cast
 * the injected EOTService to SaQualityService.
 */
package com.meldavan.scm.sa.base.quality.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;
import com.meldavan.scm.sa.base.quality.service.SaQualityService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaQualityAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaQualityAction.class);
	// SaQuality服务实现类
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Both actions cast this bean to SaQualityService, so the "saQualityService" bean must be of
	 * that type or the casts throw ClassCastException.
	 */
	@Autowired
	@Qualifier("saQualityService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void printfile() {
		// If "entitys" is missing, reqList is null and the loop throws; an empty list leads to
		// success with an empty response.
		List<EOTEntity> reqList = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<reqList.size();i++)
		{
			SaQuality saqual=(SaQuality) reqList.get(i);
			
			// The temporary id is saved before the service call and written back afterwards, so
			// each returned row carries the id it was sent with even if printfile changes it.
			long eot_tmpid = saqual.getEot_tmpid();
			((SaQualityService)service).printfile(saqual);
			
			saqual.setEot_tmpid(eot_tmpid);
			// The row is marked saved, with use status 1, result 0 and print flag 1, before it is
			// sent back; these values are set on the client's objects and not read back from the
			// database.
			saqual.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			saqual.setUsestatus(1L);
			saqual.setEot_result(0);
			saqual.setEot_message("打印成功");
			saqual.setPrintflag(1L);
			respList.add(saqual);
		}
		// This is reached only if every printfile call returns normally; an exception in any row
		// leaves the loop before a response is sent.
		this.success(respList, "打印成功！",true);
	}
	public  void showpic()
	{
		@SuppressWarnings("unchecked")
		List<SaQuality> entitys =   (List<SaQuality>)this.getParamFromReq("entitys");
		// Only the first entity is used; an empty list throws here, before the try block, so the
		// error branch below does not catch it.
		SaQuality entity=entitys.get(0);
		

		try {
			// The service is looked up by lot id and entry id, and four values are copied from its
			// result into the response map.
			EOTMap result=((SaQualityService)service).uploadImages(entity.getLotid(),entity.getEntryid());
			this.getRespCourier().getParamMap().put("result",result.getString( "result"));
			this.getRespCourier().getParamMap().put("message",result.getString( "message"));
			this.getRespCourier().getParamMap().put("filesList",result.get( "filesList"));
			
			this.getRespCourier().getParamMap().put("serverPath",result.getString( "serverPath"));
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure only "result" and "message" are set, so callers must check "result"
			// before reading "filesList" or "serverPath".
			this.getRespCourier().getParamMap().put("result", "error");
			this.getRespCourier().getParamMap().put("message", "下载图片失败");
		}

	}
	
	
}
