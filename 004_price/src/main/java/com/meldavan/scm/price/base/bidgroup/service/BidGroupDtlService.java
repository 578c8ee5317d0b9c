/*
 * Spring transactional service for BidGroupDtl records. It adds nothing to PriceService except the
 * DAO, which the inherited operations read through getDao and which is injected by bean name.
 */
package com.meldavan.scm.price.base.bidgroup.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 括展现  BidGroupDtl对象的逻辑处理接口
 */
@Service("bidGroupDtlService")
@Transactional
public class BidGroupDtlService  extends PriceService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier picks the bidGroupDtlDao bean, so getDao gives the inherited service methods
     * that DAO and not some other EOTDao bean.
     */
    @Autowired
	@Qualifier("bidGroupDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupDtlService.class);

}
