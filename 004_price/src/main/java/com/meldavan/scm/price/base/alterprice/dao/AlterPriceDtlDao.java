/*
 * Hibernate DAO registered as alterPriceDtlDao for AlterPriceDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for AlterPriceDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.alterprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("alterPriceDtlDao")
public class AlterPriceDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AlterPriceDtlDao.class);

	@Override
	public Class getEntityClass() {
		return AlterPriceDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
