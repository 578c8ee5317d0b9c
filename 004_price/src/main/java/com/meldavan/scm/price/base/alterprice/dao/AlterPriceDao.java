/*
 * Hibernate DAO registered as alterPriceDao for AlterPrice; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for AlterPriceService, which asks for it by
 * name.
 */
package com.meldavan.scm.price.base.alterprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("alterPriceDao")
public class AlterPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AlterPriceDao.class);

	@Override
	public Class getEntityClass() {
		return AlterPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
