/*
 * Spring transactional service that plugs the DAO bean qualified as itemDtlDao into the
 * AbstractEOTService base class, which reaches storage only through getDao, so all item-detail
 * persistence goes through that bean.
 */
package com.meldavan.scm.pub.base.item.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemDtlService")
@Transactional
public class ItemDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ItemDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("itemDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
