/*
 * Hibernate DAO registered as supplyerTrPosDao for SupplyerTrPos; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyerTrPosService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerTrPosDao")
public class SupplyerTrPosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerTrPosDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerTrPos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
