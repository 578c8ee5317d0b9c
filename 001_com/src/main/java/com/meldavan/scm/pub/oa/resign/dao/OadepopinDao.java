/*
 * Hibernate DAO registered as oadepopinDao for Oadepopin; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OadepopinService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.resign.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.resign.domain.Oadepopin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oadepopinDao")
public class OadepopinDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OadepopinDao.class);

	@Override
	public Class getEntityClass() {
		return Oadepopin.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
