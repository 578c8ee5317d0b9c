/*
 * Server-side action for the supply outbound order detail lines (供货出库单明细). It mirrors the header
 * action: Spring injects the bean named proxiesOutOrderDtlService through the setter, and
 * EOTServerAction supplies every operation.
 */
package com.meldavan.scm.st.order.proxiesoutorder.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>
 * ClassName ProxiesOutOrderDtl
 * </p>
 * <p>
 * Description 供货出库单明细
 * </p>
 */
@Component 
 
public class ProxiesOutOrderDtlAction extends EOTServerAction {
	
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(ProxiesOutOrderDtlAction.class);
	
	
	/** 供货出库单明细 Service */
	public EOTService service;
	
	
	
	/**
	 * getService 获取 供货出库单明细 Service 对象
	 * 
	 * @return 供货出库单明细 Service 对象
	 */
	public EOTService getService() {
		return this.service;
	}
	
	/**
	 * setService 设置 供货出库单明细 Service 对象
	 * 
	 * @param service
	 *            供货出库单明细 Service 对象
	 */
	@Autowired(required = true)
    @Qualifier("proxiesOutOrderDtlService")
	public void setService(EOTService service) {
		// The qualifier picks the detail service by bean name, which must match the @Service name
		// declared on ProxiesOutOrderDtlService.
		this.service = service;
	}

}
