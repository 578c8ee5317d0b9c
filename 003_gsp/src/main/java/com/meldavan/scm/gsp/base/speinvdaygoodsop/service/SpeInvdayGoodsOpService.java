/*
 * Transactional business service for near-expiry goods records, registered under the bean name the
 * action looks up. Its save hook rejects records that lack a near-expiry day count before the
 * parent hook runs.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("speInvdayGoodsOpService")
@Transactional
public class SpeInvdayGoodsOpService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("speInvdayGoodsOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	 

	/**
	 * Runs for every saved entity, but only SpeInvdayGoodsOp instances are checked. A null
	 * toinvdayswarn throws an EOTException saying the near-expiry period may not be empty, so
	 * super.afterSaveEntity is skipped; zero or negative values pass.
	 */
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		
		if(entity instanceof SpeInvdayGoodsOp){
			SpeInvdayGoodsOp speop=(SpeInvdayGoodsOp)entity;
			Long toinvdayswarn=speop.getToinvdayswarn();
			if(toinvdayswarn==null){
				throw new EOTException("近效期不能为空");
			}
		}
		super.afterSaveEntity(entity);
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpService.class);

}
