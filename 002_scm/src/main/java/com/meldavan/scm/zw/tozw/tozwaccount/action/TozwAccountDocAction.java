/*
 * Server action for the accounting voucher screen; commands other than the two export commands are
 * handled by tozwAccountDocService. exportYY simply runs exportYYs. exportYYs reads the selected
 * vouchers from the request and has the service write one export file. It counts the vouchers the
 * service did not mark -1, puts the file name in the response and reports the counts. If anything
 * throws, the error is logged and the whole selection is reported as failed.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.service.TozwAccountDocService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 会计凭证（导出用友数据）；其他命令由服务 tozwAccountDocService 通用处理
 */
@Component
public class TozwAccountDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(TozwAccountDocAction.class);

	/**
	 * Injected by the qualifier tozwAccountDocService; exportYYs casts it to TozwAccountDocService
	 * to reach exportYYs.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("tozwAccountDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 一张凭证导出（客户端只选一张时发 exportYY）：同 exportYYs，回 fileName 供客户端下载
	 */
	public void exportYY() {
		exportYYs();
	}

	/**
	 * 多张凭证导出为一个用友数据文件：entitys 为所选凭证（逐条结果），fileName 为服务端文件夹 用友凭证 下的文件名（客户端随后下载）
	 */
	public void exportYYs() {
		List<TozwAccountDoc> entitys = (List<TozwAccountDoc>) getParamFromReq("entitys");
		try {
			String fileName = ((TozwAccountDocService) service).exportYYs(entitys);
			// Any row not marked -1 counts as done. With 3 vouchers and one marked -1, okCount is
			// 2 and the failed count passed on is 3 - 2 = 1.
			int okCount = 0;
			String errorMsg = null;
			for (TozwAccountDoc doc : entitys) {
				if (doc.getEot_result() == -1) {
					// Each failure overwrites errorMsg, so the message reported is the last
					// failing voucher's.
					errorMsg = doc.getEot_message();
				} else {
					okCount++;
				}
			}
			// The file name goes into the response param map, where the client reads it for the
			// download.
			getRespCourier().getParamMap().put("fileName", fileName);
			setExecuteResult(okCount, entitys.size() - okCount, entitys, errorMsg);
		} catch (Exception e) {
			logger.error(e);
			failed(entitys, analyzeException(e));
		}
	}
}
