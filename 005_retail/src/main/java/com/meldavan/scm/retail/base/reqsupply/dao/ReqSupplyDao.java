/*
 * Hibernate DAO registered as reqSupplyDao for ReqSupply; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for ReqSupplyService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.reqsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("reqSupplyDao")
public class ReqSupplyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ReqSupplyDao.class);

	@Override
	public Class getEntityClass() {
		return ReqSupply.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
