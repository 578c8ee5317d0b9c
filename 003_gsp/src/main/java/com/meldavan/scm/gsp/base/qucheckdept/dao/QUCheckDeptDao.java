/*
 * Hibernate DAO registered as qUCheckDeptDao for QUCheckDept; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QUCheckDeptService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.qucheckdept.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qUCheckDeptDao")
public class QUCheckDeptDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QUCheckDeptDao.class);

	@Override
	public Class getEntityClass() {
		return QUCheckDept.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
