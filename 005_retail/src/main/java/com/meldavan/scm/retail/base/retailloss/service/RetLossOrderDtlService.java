/*
 * Spring service bean named retLossOrderDtlService. Its public methods run in transactions, and it
 * inherits all loss-order detail behaviour from StLossOrderDtlService. It differs only in the DAO
 * it holds, which Spring injects through setDao as the retLossOrderDtlDao bean.
 */
package com.meldavan.scm.retail.base.retailloss.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderDtlService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retLossOrderDtlService")
@Transactional
public class RetLossOrderDtlService extends StLossOrderDtlService{
	Logger logger = Logger.getLogger(RetLossOrderDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retLossOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
