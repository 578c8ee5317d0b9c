/*
 * Transactional Spring service for the goods set header records. It mirrors the detail service and
 * differs only in the DAO it returns from getDao, which is the bean entryGoodsSetDao.
 */
package com.meldavan.scm.pub.base.goodsset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系列商品集合主要信息 : 设置明细
 */
@Service("entryGoodsSetService")
@Transactional
public class EntryGoodsSetService extends PubService {

    Logger logger =Logger.getLogger(EntryGoodsSetService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier must match the DAO bean name exactly, or injection fails because several
	 * EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("entryGoodsSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
