/*
 * Hibernate DAO registered as agreementDefaultRecordDao for AgreementDefaultRecord; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * AgreementDefaultRecordService, which asks for it by name.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("agreementDefaultRecordDao")
public class AgreementDefaultRecordDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AgreementDefaultRecordDao.class);

	@Override
	public Class getEntityClass() {
		return AgreementDefaultRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
