/*
 * Spring service bean named retLossOrderService. It reuses StLossOrderService unchanged and wraps
 * its public methods in transactions. Its only own state is the DAO, which Spring injects through
 * setDao as the retLossOrderDao bean.
 */
package com.meldavan.scm.retail.base.retailloss.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retLossOrderService")
@Transactional
public class RetLossOrderService extends StLossOrderService{
	Logger logger = Logger.getLogger(RetLossOrderService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retLossOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
