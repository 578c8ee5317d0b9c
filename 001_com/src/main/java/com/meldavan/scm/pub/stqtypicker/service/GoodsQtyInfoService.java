/*
 * Spring transactional service bound to the DAO registered as goodsQtyInfoDao. It adds no
 * operations of its own, so everything it offers comes from AbstractEOTService working through the
 * DAO that getDao returns.
 */
package com.meldavan.scm.pub.stqtypicker.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsQtyInfoService")
@Transactional
public class GoodsQtyInfoService extends AbstractEOTService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("goodsQtyInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsQtyInfoService.class);
}
