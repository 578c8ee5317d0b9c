/*
 * Spring service bean for the detail records, run inside transactions because the whole class is
 * @Transactional; it holds only an injected data-access object and exposes it through getDao,
 * leaving all behaviour to PubService.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能: 商品拣货位默认设置DTL.service
 */
@Service("goodsDefaultPosDtlService")
@Transactional
public class GoodsDefaultPosDtlService extends PubService {
	Logger logger = Logger.getLogger(GoodsDefaultPosDtlService.class);
	
	private EOTDao dao; 
	
	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection is by bean name, so a DAO bean called goodsDefaultPosDtlDao must exist or the
	 * service cannot be built.
	 */
	@Autowired
	@Qualifier("goodsDefaultPosDtlDao")
	public void setDao(EOTDao dao ) {
		this.dao = dao;
	}
}
