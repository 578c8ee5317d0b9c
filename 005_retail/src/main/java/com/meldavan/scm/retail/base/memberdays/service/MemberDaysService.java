/*
 * Transactional Spring service registered as memberDaysService, which the member-days action
 * receives by that name; it extends PubService and adds only an EOTDao injected under the
 * memberDaysDao qualifier.
 */
package com.meldavan.scm.retail.base.memberdays.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("memberDaysService")
@Transactional
public class MemberDaysService extends PubService{
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("memberDaysDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
