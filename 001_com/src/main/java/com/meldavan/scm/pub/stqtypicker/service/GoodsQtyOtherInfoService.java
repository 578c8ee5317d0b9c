/*
 * Transactional Spring service that only wires the DAO registered as goodsQtyOtherInfoDao into
 * AbstractEOTService through getDao. All its behaviour is inherited, so the injected DAO must be
 * set before any inherited operation runs.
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

@Service("goodsQtyOtherInfoService")
@Transactional
public class GoodsQtyOtherInfoService extends AbstractEOTService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsQtyOtherInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsQtyOtherInfoService.class);
}
