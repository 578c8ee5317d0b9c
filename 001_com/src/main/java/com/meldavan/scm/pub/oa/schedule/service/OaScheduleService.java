/*
 * Spring transactional service for schedules; all its behaviour comes from AbstractEOTService,
 * which reaches the database through getDao. The DAO is injected through the setter from the bean
 * named oaScheduleDao, so getDao returns null until Spring has wired this bean.
 */
package com.meldavan.scm.pub.oa.schedule.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaScheduleService")
@Transactional
public class OaScheduleService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(OaScheduleService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao()
	{
		return dao;
	}

	@Autowired
	@Qualifier("oaScheduleDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}

}
