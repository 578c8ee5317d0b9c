/*
 * Hibernate DAO registered as stockBusiaccDao for StockBusiacc; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for StockBusiaccService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.base.stockbusiacc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stockBusiaccDao")
public class StockBusiaccDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StockBusiaccDao.class);

	@Override
	public Class getEntityClass() {
		return StockBusiacc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
