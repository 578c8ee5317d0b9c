/*
 * Transactional service for SpeGoodsFirstOp records that adds one save rule on top of GspService:
 * after an entity is saved, a SpeGoodsFirstOp whose day count is null is refused with an
 * EOTException. Data access goes through the DAO bean injected by the qualified setter.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("speGoodsFirstOpService")
@Transactional
/**
 * class description of spe_goods_first_op
 */
public class SpeGoodsFirstOpService extends GspService{

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("speGoodsFirstOpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	
	
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof  SpeGoodsFirstOp){
			SpeGoodsFirstOp speop = (SpeGoodsFirstOp)entity;
			Long firstsudays = speop.getFirstsudays();
			// The check runs before the superclass hook, so a null count stops the rest of the
			// after-save chain. Entities of any other type skip the check and go straight to the
			// superclass.
			if(firstsudays==null){
				throw new EOTException("首营天数不能为空");
			}
		}
		super.afterSaveEntity(entity);
	}

	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpService.class);

}
