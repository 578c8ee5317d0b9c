/*
 * Hibernate DAO registered as examinePrtypeDao for ExaminePrtype; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ExaminePrtypeService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.examineprtype.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtype;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("examinePrtypeDao")
public class ExaminePrtypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ExaminePrtypeDao.class);

	@Override
	public Class getEntityClass() {
		return ExaminePrtype.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
