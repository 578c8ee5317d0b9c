/*
 * Hibernate DAO registered as supplyerFirstOpDao for SupplyerFirstOp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SupplyerFirstOpService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerFirstOpDao")
public class SupplyerFirstOpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerFirstOpDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerFirstOp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
