/*
 * Server-side action for the supply outbound order header (供货出库单). It holds a single EOTService,
 * and Spring injects the bean named proxiesOutOrderService into it through the setter. All request
 * handling is inherited from EOTServerAction, which presumably reaches the service via getService.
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
 * ClassName ProxiesOutOrder
 * </p>
 * <p>
 * Description 供货出库单
 * </p>
 */
@Component 
 
public class ProxiesOutOrderAction extends EOTServerAction {
	
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(ProxiesOutOrderAction.class);
	
	
	/** 供货出库单 Service */
	public EOTService service;
	
	
	
	/**
	 * getService 获取 供货出库单 Service 对象
	 * 
	 * @return 供货出库单 Service 对象
	 */
	public EOTService getService() {
		return this.service;
	}
	
	/**
	 * setService 设置 供货出库单 Service 对象
	 * 
	 * @param service
	 *            供货出库单 Service 对象
	 */
	@Autowired(required = true)
    @Qualifier("proxiesOutOrderService")
	public void setService(EOTService service) {
		// The setter is marked required, so the Spring context fails to start if no
		// proxiesOutOrderService bean exists.
		this.service = service;
	}

}
