/*
 * Spring service bean for su-goods-records with no logic of its own. It holds the injected
 * data-access object and exposes it through getDao. The class-level annotation makes every public
 * method run inside a transaction.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suGoodsRecordService")
@Transactional
public class SuGoodsRecordService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SuGoodsRecordService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
		/**
		 * The bean is chosen by the name suGoodsRecordDao, so that bean must exist for wiring to
		 * succeed.
		 */
		@Autowired
    @Qualifier("suGoodsRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
