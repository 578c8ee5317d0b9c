/*
 * Hibernate DAO registered as officeDao for Office; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OfficeService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.office.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.office.domain.Office;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("officeDao")
public class OfficeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OfficeDao.class);

	@Override
	public Class getEntityClass() {
		return Office.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
