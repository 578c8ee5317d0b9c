/*
 * Fetches waybills and their monthly settlement from the logistics partner's interface for the
 * waybill screens: doPost for the waybills of a time window, doPostdtl for the lines of one
 * waybill, doPostSet for the settlement of one month into a set document. The partner's address,
 * request format and answer mapping are not in the checkout, so each call reports that instead of
 * writing partial data.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saveInterfacexl1TaskService")
@Transactional
public class SaveInterfacexl1TaskService extends PubService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("sawaybillDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void doPost(String startdate, String enddate) throws Exception {
		throw notInCheckout("SaveInterfacexl1TaskService.doPost");
	}

	public void doPostdtl(String waybillno) throws Exception {
		throw notInCheckout("SaveInterfacexl1TaskService.doPostdtl");
	}

	public SawaySet doPostSet(String startdate, String enddate, Long docid, SawaySet sawaySet) throws Exception {
		throw notInCheckout("SaveInterfacexl1TaskService.doPostSet");
	}
}
