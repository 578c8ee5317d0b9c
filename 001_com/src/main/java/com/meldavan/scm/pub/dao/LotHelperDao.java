/*
 * Hibernate DAO registered as lotHelperDao for LotNumber; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for LotHelperService, which asks for it by name.
 */
package com.meldavan.scm.pub.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lotHelperDao")
public class LotHelperDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LotHelperDao.class);

	@Override
	public Class getEntityClass() {
		return LotNumber.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
