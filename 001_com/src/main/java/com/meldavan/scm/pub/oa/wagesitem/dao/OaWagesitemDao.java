/*
 * Hibernate DAO registered as oaWagesitemDao for OaWagesitem; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaWagesitemService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.wagesitem.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.wagesitem.domain.OaWagesitem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaWagesitemDao")
public class OaWagesitemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaWagesitemDao.class);

	@Override
	public Class getEntityClass() {
		return OaWagesitem.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
