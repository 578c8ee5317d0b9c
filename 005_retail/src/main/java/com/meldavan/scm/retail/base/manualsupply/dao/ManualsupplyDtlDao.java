/*
 * Hibernate DAO registered as manualsupplyDtlDao for ManualsupplyDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ManualsupplyDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.manualsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("manualsupplyDtlDao")
public class ManualsupplyDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ManualsupplyDtlDao.class);

	@Override
	public Class getEntityClass() {
		return ManualsupplyDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
