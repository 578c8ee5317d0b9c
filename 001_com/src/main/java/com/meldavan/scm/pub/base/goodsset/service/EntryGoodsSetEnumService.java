/*
 * Transactional Spring service for the detail rows of a goods set. It adds no operations to
 * PubService and only supplies the DAO bean named entryGoodsSetEnumDao, which getDao hands back to
 * the inherited code.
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
 * 系列商品集合明细信息
 */
@Service("entryGoodsSetEnumService")
@Transactional
public class EntryGoodsSetEnumService extends PubService {

    Logger logger =Logger.getLogger(EntryGoodsSetEnumService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection with a qualifier picks this DAO bean out of the other EOTDao beans, so the
	 * field stays null until Spring calls this setter.
	 */
	@Autowired
	@Qualifier("entryGoodsSetEnumDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
