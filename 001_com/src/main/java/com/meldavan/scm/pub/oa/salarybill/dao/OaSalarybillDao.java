/*
 * Hibernate DAO registered as oaSalarybillDao for OaSalarybill; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaSalarybillService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.salarybill.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaSalarybillDao")
public class OaSalarybillDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaSalarybillDao.class);

	@Override
	public Class getEntityClass() {
		return OaSalarybill.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
