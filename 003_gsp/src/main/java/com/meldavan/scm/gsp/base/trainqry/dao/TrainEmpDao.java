/*
 * Hibernate DAO registered as trainEmpDao for TrainEmp; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for TrainEmpService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.trainqry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.trainqry.domain.TrainEmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("trainEmpDao")
public class TrainEmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TrainEmpDao.class);

	@Override
	public Class getEntityClass() {
		return TrainEmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
