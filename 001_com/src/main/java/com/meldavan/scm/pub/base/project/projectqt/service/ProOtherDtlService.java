/*
 * Gives ProOtherDtl detail rows the generic AbstractEOTService behaviour on the DAO injected as
 * proOtherDtlDao. It adds no rules of its own, so detail saves get none of the header's status
 * checks or total recomputation.
 */
package com.meldavan.scm.pub.base.project.projectqt.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proOtherDtlService")
@Transactional
public class ProOtherDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ProOtherDtlService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("proOtherDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
