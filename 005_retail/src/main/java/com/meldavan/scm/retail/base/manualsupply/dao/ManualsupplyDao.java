/*
 * Hibernate DAO registered as manualsupplyDao for Manualsupply; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ManualsupplyService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.manualsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("manualsupplyDao")
public class ManualsupplyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ManualsupplyDao.class);

	@Override
	public Class getEntityClass() {
		return Manualsupply.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
