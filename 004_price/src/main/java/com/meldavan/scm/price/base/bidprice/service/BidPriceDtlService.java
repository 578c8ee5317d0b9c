/*
 * Transactional Spring service for bid price detail rows. It adds nothing to PriceService beyond
 * returning the DAO injected as "bidPriceDtlDao" from its overridden getDao. BidPriceDtlAction
 * exposes it through getService.
 */
package com.meldavan.scm.price.base.bidprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bidPriceDtlService")
@Transactional
public class BidPriceDtlService extends PriceService {
	
	private EOTDao dao ;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("bidPriceDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger= LoggerFactory.getLogger(BidPriceDtlService.class);
}
